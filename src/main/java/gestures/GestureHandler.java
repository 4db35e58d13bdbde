/*
 * Turns touch-pad gestures into remote keypresses through MainActivity.sendRemoteRequest. Both
 * context and activity must be set from outside before any event arrives.
 */
package gestures;

import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.nt.roku_remote.MainActivity;

/**
 * Touch pad: a fling sends the arrow key of its main direction, a tap sends Select.
 */
public class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    public Context context;
    public Activity activity;

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true on the down event is what lets GestureDetector go on to report the fling
        // or tap that follows.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        // The first event can be null; no key is sent then.
        if (start == null) {
            return false;
        }
        float dx = end.getX() - start.getX();
        float dy = end.getY() - start.getY();
        String key;
        // Example: dx 120 and dy -40 give Right. Equal sizes take the vertical branch, so dx 50
        // and dy 50 give Down.
        if (Math.abs(dx) > Math.abs(dy)) {
            key = dx > 0 ? "Right" : "Left";
        } else {
            key = dy > 0 ? "Down" : "Up";
        }
        MainActivity.sendRemoteRequest(key, "keypress", context, activity, true);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        MainActivity.sendRemoteRequest("Select", "keypress", context, activity, true);
        return true;
    }
}
