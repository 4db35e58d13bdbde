// Stand-in for LinearSnapHelper (obfuscated q0.v_2): only the members the app calls.
package q0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class v_2 {
    public RecyclerView a;

    // Distance from the view's centre to the list's centre, per axis.
    public int[] b(F_2 manager, View view) {
        int centerX = manager.E() + (manager.n - manager.E() - manager.F()) / 2;
        int centerY = manager.G() + (manager.o - manager.G() - manager.D()) / 2;
        return new int[] {view.getLeft() + view.getWidth() / 2 - centerX, view.getTop() + view.getHeight() / 2 - centerY};
    }
}
