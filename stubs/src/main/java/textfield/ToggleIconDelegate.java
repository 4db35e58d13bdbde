// Stand-in for Material DropdownMenuEndIconDelegate (textfield.ToggleIconDelegate): only the members the app calls.
package textfield;

public class ToggleIconDelegate {
    public boolean checked;

    public void toggle() {
        checked = !checked;
    }
}
