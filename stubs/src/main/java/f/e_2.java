// Stand-in for AppCompat AlertController (obfuscated f.e_2): only the members the app calls.
package f;

import android.os.Handler;
import android.widget.Button;

public class e_2 {
    public Object b; // the dialog
    public Button f;
    public Handler w; // button handler
}
