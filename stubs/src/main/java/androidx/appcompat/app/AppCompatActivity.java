// Stand-in for AppCompatActivity: an Activity whose fragment manager follows its lifecycle.
package androidx.appcompat.app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public class AppCompatActivity extends ui.HostActivity {
    private final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    public void onBackPressed() {
        for (Fragment fragment : fragments.mFragmentStore.added) {
            if (fragment.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.moveTo(Lifecycle.State.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.moveTo(Lifecycle.State.RESUMED);
    }

    /**
     * After stop, fragments stay STARTED here; androidx moves them to CREATED.
     */
    @Override
    protected void onPause() {
        super.onPause();
        fragments.moveTo(Lifecycle.State.STARTED);
    }
}
