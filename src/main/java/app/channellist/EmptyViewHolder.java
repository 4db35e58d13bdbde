/*
 * Holder that only wraps the row view; AppListAdapter uses it.
 */
package app.channellist;

import android.view.View;

import widgets.ItemHolder;

public final class EmptyViewHolder extends ItemHolder {
	public EmptyViewHolder(View itemView) {

		super(itemView);
	}
}
