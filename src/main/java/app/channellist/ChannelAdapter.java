/*
 * Shows channel entries in rows inflated from channel_item, giving each bound row the channel name
 * as its title and an icon loaded through Glide from the channel's icon URL. The list is held by
 * reference, so its size at call time is the row count, and each row's holder links back to this
 * adapter for the context used in image loading.
 */
package app.channellist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import activity.HostActivity;

import checks.Checks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.nt.roku_remote.R;
import com.nt.roku_remote.fragments.channels;

import java.util.ArrayList;

import requests.BaseOptions;

import scaling.FitTransform;
import scaling.ScaleStrategy;

import widgets.ItemAdapter;
import widgets.ItemHolder;

public final class ChannelAdapter extends ItemAdapter {

    public final ArrayList<ChannelItem> items;
    public final Context context;
    public final channels fragment;

    /**
     * In the shown code the list is the fragment's channelItems, cleared and refilled before each
     * new adapter is made.
     */
    public ChannelAdapter(ArrayList<ChannelItem> items, HostActivity context, channels fragment) {
        this.items = items;
        this.context = context;
        this.fragment = fragment;
    }
    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final ItemHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.channel_item, parent, false);
        return new ChannelViewHolder(this, view);
    }

    @Override
    public final void bindHolder(ItemHolder holder, final int position) {
        final ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
        final ChannelItem channel = items.get(position);
        channelViewHolder.title.setText(channel.appName);
        // The context must be non-null, or Checks fails with the message below before Glide is
        // reached; Glide then supplies the request manager, and a Drawable request for iconUrl,
        // fitted by FitTransform, loads into the icon view.
        Context context = channelViewHolder.adapter.context;
        Checks.checkNotNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManager manager = Glide.get(context).requestManagerRetriever.get(context);
        BaseOptions request = new RequestBuilder(manager.glide, manager, Drawable.class, manager.context).load(channel.iconUrl);
        ((RequestBuilder) request.applyTransform(ScaleStrategy.fitMode, new FitTransform(), true)).into(channelViewHolder.icon);
    }

}
