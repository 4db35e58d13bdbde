// Stand-in for ActionMode: only the members the app calls.
package androidx.appcompat.view;

public abstract class ActionMode {
    // Finishes the action mode.
    public abstract void finish();
}
