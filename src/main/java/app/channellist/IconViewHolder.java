/*
 * Holds one row's icon and title views; both stay null until IconListAdapter.onCreateViewHolder
 * looks them up after construction.
 */
package app.channellist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class IconViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;

    public IconViewHolder(View view) {
        super(view);
    }
}
