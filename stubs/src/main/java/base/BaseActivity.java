// Stand-in for AppCompatActivity under its second name (base.BaseActivity): adds nothing to f.i_2.
package base;

import f.i_2;

public class BaseActivity extends i_2 {
}
