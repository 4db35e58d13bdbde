/*
 * Holds one channel row's icon and title views and its adapter, whose context binding uses; a
 * click on the row goes to a ViewClickListener built with code 1.
 */
package app.channellist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nt.roku_remote.R;

import widgets.ItemHolder;

public final class ChannelViewHolder extends ItemHolder {
	
	public final ImageView icon;
	public final TextView title;
	public final ChannelAdapter adapter;

	public ChannelViewHolder(final ChannelAdapter adapter, View its) {
        super(its);
        this.adapter = adapter;

        icon = its.findViewById(R.id.channelIcon);
        title = its.findViewById(R.id.channelTitle);
        its.setOnClickListener(new ViewClickListener(1, this));
    }
}
