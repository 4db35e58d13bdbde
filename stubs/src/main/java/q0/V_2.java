// Stand-in for RecyclerView.ViewHolder (obfuscated q0.V_2): only the members the app calls.
package q0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class V_2 {
    public final View itemView;
    // The RecyclerView showing this holder, set when it is added.
    public RecyclerView r;

    public V_2(View itemView) {
        this.itemView = itemView;
    }
}
