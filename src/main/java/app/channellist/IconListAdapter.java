/*
 * Shows a list of IconTextItem entries as icon-and-title rows in a RecyclerView, inflating each
 * row from item_feature and filling its views on bind. The list is used as given, so changes to it
 * need an adapter notification before they show.
 */
package app.channellist;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import com.nt.roku_remote.R;

public final class IconListAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList items;
    /**
     * Maps each bound position to the last holder bound there; entries are replaced on rebind and
     * this class never removes them, so a recycled holder may still appear under an old position.
     */
    public final SparseArray viewsByPosition = new SparseArray();

    public IconListAdapter(Activity activity, ArrayList arrayList) {
        this.activity = activity;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View iconLinear = LayoutInflater.from(this.activity).inflate(R.layout.item_feature, viewGroup, false);
        IconViewHolder iconViewHolder = new IconViewHolder(iconLinear);
        iconViewHolder.icon = iconLinear.findViewById(R.id.feature_icon);
        iconViewHolder.title = iconLinear.findViewById(R.id.feature_title);
        return iconViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        IconViewHolder iconViewHolder = (IconViewHolder) holder;
        int resource = ((IconTextItem) this.items.get(i)).iconRes;
        iconViewHolder.icon.setImageResource(resource);
        String text = ((IconTextItem) this.items.get(i)).label;
        iconViewHolder.title.setText(text);
        this.viewsByPosition.put(i, holder);
    }
}
