// Stand-in for RecyclerView.ViewHolder under a readable name (widgets.ItemHolder).
package widgets;

import android.view.View;

import q0.V_2;

public class ItemHolder extends V_2 {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
