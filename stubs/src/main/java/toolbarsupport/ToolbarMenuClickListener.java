// Stand-in for Toolbar's menu item click listener (toolbarsupport.ToolbarMenuClickListener): only the members the app calls.
package toolbarsupport;

import androidx.appcompat.widget.Toolbar;

import menuview.MenuItemClickListener;

public class ToolbarMenuClickListener implements MenuItemClickListener {
    public final Toolbar toolbar;

    public ToolbarMenuClickListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
