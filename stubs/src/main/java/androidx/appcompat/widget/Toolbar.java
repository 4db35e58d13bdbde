// Stand-in for androidx Toolbar: only the members the app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.appcompat.view.menu.MenuItemImpl;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends FrameLayout {
    public final ActionMenuView mMenuView;
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();
    // Presenter of the expanded action view, if any.
    public Toolbar.ExpandedActionViewMenuPresenter mExpandedMenuPresenter;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Made at once here; androidx creates the menu view only when a menu is first needed.
        mMenuView = new ActionMenuView(context, null);
        addView(mMenuView);
    }

    // Stand-in for androidx MenuHostHelper: the registered menu providers.
    public static final class MenuHostHelper {
        public final CopyOnWriteArrayList mMenuProviders = new CopyOnWriteArrayList();
    }

    public static class ExpandedActionViewMenuPresenter {
        public MenuItemImpl mCurrentExpandedItem;
    }
}
