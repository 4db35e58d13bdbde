// Stand-in for AppCompat ListPopupWindow (popup.ListPopup): only the members the app calls.
package popup;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

public class ListPopup {
    public PopupWindow popupWindow;
    public final Handler handler = new Handler(Looper.getMainLooper());
    // Run after a held press: the popup stops waiting for the keyboard and re-lays itself out.
    public final Runnable pendingRunnable = () -> {
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        popupWindow.update();
    };
}
