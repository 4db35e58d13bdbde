// Stand-in for ActionMenuView.OnMenuItemClickListener (menuview.MenuItemClickListener).
package menuview;

public interface MenuItemClickListener {
}
