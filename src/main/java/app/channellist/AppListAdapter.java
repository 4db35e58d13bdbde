/*
 * Adapter over a caller-supplied list of app entries, kept as `apps`, drawn in rows inflated from
 * item_apps with plain EmptyViewHolder holders; the row count always follows the current size of
 * that list.
 */
package app.channellist;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import casts.Casts;

import com.nt.roku_remote.R;

import java.util.ArrayList;

import prefs.AppPreferences;

import widgets.ItemAdapter;
import widgets.ItemHolder;

public final class AppListAdapter extends ItemAdapter {

    public final Context context;

	@Override
	public final ItemHolder createHolder(ViewGroup parent, int viewType) {
		Context context = this.context;
		View mainView = LayoutInflater.from(context).inflate(R.layout.item_apps, parent, false);
		AppPreferences.init(context);
		EmptyViewHolder holder = new EmptyViewHolder(mainView);
		TextView titleView = mainView.findViewById(R.id.app_title);
		TextView detailsView = mainView.findViewById(R.id.app_details);
		Button actionButton = mainView.findViewById(R.id.app_action_btn);
		return holder;
	}

	@Override
	public final void bindHolder(ItemHolder holder, int position) {
		EmptyViewHolder holderType = (EmptyViewHolder) holder;
		Casts.check(apps.get(position));
		throw null;
	}

	@Override
	public final int getCount() {
		return apps.size();
	}

	/**
	 * The list is stored as passed, so later changes to it change getCount; the getInstance call
	 * builds the shared request queue and starts its threads on first use.
	 */
	public AppListAdapter(Context c, Activity activity,
                          ArrayList input) {

		context = c;
		apps = input;
		Object requestQueue = MultiTypeHolder.getInstance(c).delegate;
	}

	public final ArrayList apps;
}
