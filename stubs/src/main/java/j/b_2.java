// Stand-in for ActionMode (obfuscated j.b_2): only the members the app calls.
package j;

public abstract class b_2 {
    // Finishes the action mode.
    public abstract void a();
}
