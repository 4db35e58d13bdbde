// Stand-in for AppCompat ActionMenuPresenter (menuview.ActionMenuPresenter): only the members the app calls.
package menuview;

import android.widget.PopupWindow;

public class ActionMenuPresenter {
    public PopupWindow overflowPopup;

    public boolean isOverflowMenuShowing() {
        return overflowPopup != null && overflowPopup.isShowing();
    }
}
