package app.channellist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import q0.V_2;

public final class IconViewHolder extends V_2 {
    public ImageView icon;
    public TextView title;

    /**
     * icon and title stay null until IconListAdapter.f assigns them.
     */
    public IconViewHolder(View view) {
        super(view);
    }
}
