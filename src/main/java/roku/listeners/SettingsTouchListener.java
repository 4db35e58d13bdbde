/*
 * Handles touches for two targets, chosen by type. Type 0 passes every event to the interaction
 * fragment's gesture detector and consumes it. Any other type watches a ListPopup: a press inside
 * the shown popup schedules pendingRunnable, and lifting the finger cancels it.
 */
package roku.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.nt.roku_remote.fragments.interaction;

import popup.ListPopup;

public final class SettingsTouchListener implements View.OnTouchListener {

    public final int type;

    public final Object target;

    public SettingsTouchListener(int i2, Object obj) {
        this.type = i2;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                ((interaction) this.target).detector.onTouchEvent(motionEvent);
                // Returning true consumes the event, so the view's own touch handling never runs.
                return true;
            default:
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                ListPopup listPopup = (ListPopup) this.target;
                // A press inside the popup's width and height schedules
                // pendingRunnable after 250 ms.
                if (action == MotionEvent.ACTION_DOWN) {
                    PopupWindow popupWindow = listPopup.popupWindow;
                    // The coordinates are relative to the touched view. With a popup 300 wide, x =
                    // 299 counts as inside and x = 300 does not.
                    if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < listPopup.popupWindow.getWidth() && y >= 0 && y < listPopup.popupWindow.getHeight()) {
                        listPopup.handler.postDelayed(listPopup.pendingRunnable, 250L);
                        break;
                    }
                }
                // Cancelling here means the runnable fires only when the press is held for 250 ms.
                if (action == MotionEvent.ACTION_UP) {
                    listPopup.handler.removeCallbacks(listPopup.pendingRunnable);
                }
                break;
        }
        // Returning false lets the view handle the event as usual after the popup check.
        return false;
    }
}
