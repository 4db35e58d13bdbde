// Stand-in for the Activity base of AppCompatActivity's chain (activity.HostActivity): adds nothing.
package activity;

import android.app.Activity;

public class HostActivity extends Activity {
}
