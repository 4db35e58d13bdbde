// Stand-in for RecyclerView.ItemDecoration (obfuscated q0.D_2): only the members the app calls.
package q0;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class D_2 {
    // Draws over the list's items; nothing by default.
    public void c(Canvas canvas, RecyclerView parent) {
    }
}
