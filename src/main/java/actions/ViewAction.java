/*
 * Runs one deferred view action chosen by kind. Kind 3 casts target to a ViewGroup and clears all
 * its children. Every other kind returns without doing anything.
 */
package actions;

import android.view.ViewGroup;

/**
 * Kind 3 takes the banner views out of their container after a banner load failed.
 */
public final class ViewAction implements Runnable {
    public final int kind;
    public final Object target;

    public ViewAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((ViewGroup) target).removeAllViews();
                return;
            default:
                return;
        }
    }
}
