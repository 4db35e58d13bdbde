// Stand-in for WindowInsetsControllerCompat's show-keyboard task (runtime.DispatchRunnable): only the members the app calls.
package runtime;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class DispatchRunnable implements Runnable {
    public final int kind;
    public final View view;

    public DispatchRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    // Kind 4 shows the soft keyboard for the view.
    @Override
    public void run() {
        if (kind == 4) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        }
    }
}
