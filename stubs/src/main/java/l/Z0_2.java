// Stand-in for Toolbar's expanded action view presenter (obfuscated l.Z0_2): only the members the app calls.
package l;

public class Z0_2 {
    // The expanded menu item.
    public k.n_2 b;
}
