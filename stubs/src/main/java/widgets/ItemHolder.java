// Stand-in for RecyclerView.ViewHolder under a readable name (widgets.ItemHolder).
package widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
