// Stand-in for AppCompat AlertController: only the members the app calls.
package androidx.appcompat.app;

import android.os.Handler;
import android.widget.Button;

public class AlertController {
    public Object mDialog;
    public Button f;
    public Handler mHandler;
}
