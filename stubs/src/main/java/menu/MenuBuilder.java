// Stand-in for AppCompat MenuBuilder (menu.MenuBuilder): only the members the app calls.
package menu;

public class MenuBuilder {
}
