// Stand-in for the FragmentActivity link of AppCompatActivity's chain (ui.HostActivity): adds nothing.
package ui;

public class HostActivity extends activity.HostActivity {
}
