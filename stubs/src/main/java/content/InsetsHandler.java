// Stand-in for WindowInsetsControllerCompat.Impl30 (content.InsetsHandler): only the members the app calls.
package content;

import android.view.View;
import android.view.WindowInsetsController;

import app.dispatch.DispatchHolder;

public class InsetsHandler extends DispatchHolder {
    public View view;
    public WindowInsetsController controller;

    /**
     * Sets neither field; Impl30 keeps its controller.
     */
    public InsetsHandler(int kind, Object target) {
        super(kind, target);
    }
}
