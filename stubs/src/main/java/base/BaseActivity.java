// Stand-in for AppCompatActivity under its second name (base.BaseActivity): adds nothing to AppCompatActivity.
package base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
