/*
 * Logs the end of an in-app review task under the ConstantsTAG tag: a done message on success, or
 * the task's exception otherwise. Both branches only write a debug log line, so the review's
 * outcome never changes what the app does next.
 */
package app.dispatch;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Runs when the in-app review request ends. Kind 4 is the review-flow request; the outcome is only
 * logged, as the app goes on the same way either way.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final Object reviewManager;
    public final int kind;
    public final Activity activity;

    public ReviewCompleteListener(Object reviewManager, int kind, Activity activity) {
        this.reviewManager = reviewManager;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        // isSuccessful is false for both failed and cancelled tasks, so both end up in the error
        // line.
        if (task.isSuccessful()) {
            Log.d("ConstantsTAG", "showRateApp: <-- In-App REVIEW request done -->");
        } else {
            Log.d("ConstantsTAG", "showRateApp: <-- In-App REVIEW ERROR --> " + task.getException());
        }
    }
}
