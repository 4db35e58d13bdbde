// Stand-in for RecyclerView.Adapter under readable names (widgets.ItemAdapter): delegates RecyclerView.Adapter's a/f/e.
package widgets;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter extends RecyclerView.Adapter {
    public abstract int getCount();

    public abstract ItemHolder createHolder(ViewGroup parent, int viewType);

    public abstract void bindHolder(ItemHolder holder, int position);

    @Override
    public final int getItemCount() {
        return getCount();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ItemHolder) holder, position);
    }
}
