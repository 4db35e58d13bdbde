// Stand-in for MenuBuilder.Callback (menu.MenuCallback): only the members the app calls.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void dismissPopups(MenuBuilder menu);
}
