// Stand-in for androidx ActionMenuView: only the members the app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import menu.MenuCallback;
import menuview.ActionMenuPresenter;
import menuview.MenuItemClickListener;

public class ActionMenuView extends LinearLayout {
    public MenuCallback mMenuBuilderCallback;
    public MenuItemClickListener mOnMenuItemClickListener;
    /**
     * This stays null in this stub, while androidx creates the presenter on the first getMenu()
     * call.
     */
    public ActionMenuPresenter mPresenter;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
