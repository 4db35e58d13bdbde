// Stand-in for AppCompatActivity (obfuscated f.i_2): an Activity whose fragment manager follows its lifecycle.
package f;

import androidx.fragment.app.J;
import androidx.fragment.app.q_2;
import androidx.lifecycle.n_2;

public class i_2 extends ui.HostActivity {
    private final J fragments = new J(this);

    // getSupportFragmentManager
    public J w() {
        return fragments;
    }

    @Override
    public void onBackPressed() {
        for (q_2 fragment : fragments.c.added) {
            if (fragment.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.moveTo(n_2.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.moveTo(n_2.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.moveTo(n_2.STARTED);
    }
}
