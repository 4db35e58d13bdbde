// Stand-in for material NavigationBarMenuView (obfuscated l2.e_2): the row of item views.
package l2;

import android.content.Context;
import android.widget.LinearLayout;

import app.channellist.ViewClickListener;

import k.n_2;

public class e_2 extends LinearLayout {
    // the menu whose items are shown
    public final k_2 E;
    // presenter handed to performItemAction; this bar needs none
    public Object D;

    public e_2(Context context, k_2 menu) {
        super(context);
        this.E = menu;
    }

    void build() {
        removeAllViews();
        for (n_2 item : E.items) {
            c_2 view = new c_2(getContext(), item);
            // the item click: perform the item's action, check it when accepted
            view.setOnClickListener(new ViewClickListener(8, this));
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void update() {
        for (int i = 0; i < getChildCount(); i++) {
            ((c_2) getChildAt(i)).update();
        }
    }
}
