// Stand-in for material NavigationBarItemView (obfuscated l2.c_2): a label for one item, with the item's id.
package l2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import k.n_2;

public class c_2 extends TextView {
    private final n_2 itemData;

    public c_2(Context context, n_2 item) {
        super(context);
        this.itemData = item;
        setId(item.getItemId());
        setText(item.getTitle());
        setGravity(Gravity.CENTER);
        setPadding(0, 36, 0, 36);
        update();
    }

    public n_2 getItemData() {
        return itemData;
    }

    void update() {
        boolean checked = itemData.isChecked();
        setSelected(checked);
        setTextColor(checked ? 0xFFFFFFFF : 0xFF9A9AB0);
        setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
    }
}
