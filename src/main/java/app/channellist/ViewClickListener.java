/*
 * Serves as one click listener for many views, dispatching on the type given at construction and
 * casting the stored target to the matching class. The types cover closing the purchase screen,
 * launching a channel on the connected device, a hint toast on the remote screen, dismissing a
 * dialog, toggling a calendar selector, an alert controller button, ending an action mode,
 * collapsing a toolbar's expanded action view and, by default, selecting a navigation bar item. A
 * target that does not match its type causes a ClassCastException.
 */
package app.channellist;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.nt.roku_remote.MainActivity;
import com.nt.roku_remote.PurchaseActivity;
import com.nt.roku_remote.fragments.channels;
import com.nt.roku_remote.fragments.remote;

import java.util.ArrayList;

import prefs.AppPreferences;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((PurchaseActivity) this.target).finish();
                return;
            case 1:
                ChannelViewHolder channelViewHolder = (ChannelViewHolder) this.target;
                ChannelAdapter channelAdapter = channelViewHolder.adapter;
                channels channelsfragment = channelAdapter.fragment;
                ArrayList items = channelAdapter.items;
                RecyclerView recyclerView = channelViewHolder.mOwnerRecyclerView;
                // The holder's adapter position is looked up twice, once for the app id and once
                // for the name, both read from the adapter's current items; it is -1 when the
                // holder has no owning RecyclerView.
                int position = recyclerView == null ? -1 : recyclerView.getAdapterPositionInRecyclerView(channelViewHolder);
                String appId = ((ChannelItem) items.get(position)).appId;
                ArrayList currentItems = channelViewHolder.adapter.items;
                RecyclerView recyclerView2 = channelViewHolder.mOwnerRecyclerView;
                int namePosition = recyclerView2 != null ? recyclerView2.getAdapterPositionInRecyclerView(channelViewHolder) : -1;
                String appName = ((ChannelItem) currentItems.get(namePosition)).appName;

                channelsfragment.getClass();
                // Only purchased users send the launch request; others see the premium dialog
                // tagged channels_purchase_dialog.
                if (AppPreferences.getBoolean("isPurchasedAdvertisement")) {
                    // The address joins urlPrefix, the trimmed device IP, port and launchPath in
                    // that order, so stray spaces around the stored IP are dropped.
                    String url = channelsfragment.urlPrefix + channels.ipAddress.trim() + channelsfragment.port + channelsfragment.launchPath;
                    Log.d("TAG", "onChannelImageClick: "+appName);
                    requests.TextRequest request = new requests.TextRequest(1, e1.c_2.e(url, appId), new q2.e_2(), new r3.b_2());
                    // The request is queued on the fragment's request queue, and the click returns
                    // at once without waiting for a response.
                    channelsfragment.requestQueue.add(request);
                } else {
                    MainActivity.showPremiumDialog(channelsfragment.requireContext(), "channels_purchase_dialog");
                }
                return;
            case 2:
                Toast.makeText(((remote) this.target).getActivity(), "Select From Options", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                ((Dialog) this.target).dismiss();
                return;
            case 4:
                MaterialCalendar calendar = (MaterialCalendar) this.target;
                int selector = calendar.calendarSelector;
                // Toggles between selector values 2 and 1, so for example 2 becomes 1; any other
                // value is left unchanged.
                if (selector == 2) {
                    calendar.setSelector(1);
                    return;
                } else {
                    if (selector == 1) {
                        calendar.setSelector(2);
                        return;
                    }
                    return;
                }
            case 5:
                AlertController controller = (AlertController) this.target;
                Button button = controller.f;
                // Sends message code 1 carrying the dialog to the controller's handler, so the
                // handling happens later on the handler's thread rather than inside this click.
                controller.mHandler.obtainMessage(1, controller.mDialog).sendToTarget();
                return;
            case 6:
                ((ActionMode) this.target).finish();
                return;
            case 7:
                MenuItemImpl menuItem = null;
                // Collapses only when the toolbar has an expanded-menu presenter and that
                // presenter has a current expanded item; otherwise the click does nothing.
                Toolbar.ExpandedActionViewMenuPresenter presenter = ((Toolbar) this.target).mExpandedMenuPresenter;
                if (presenter != null) {
                    menuItem = presenter.mCurrentExpandedItem;
                }
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    return;
                }
                return;
            default:
                // The clicked view must be an NavigationBarItemView; the item is checked only when E.q returns
                // false.
                MenuItemImpl itemData = ((NavigationBarItemView) view).getItemData();
                NavigationBarMenuView menuView = (NavigationBarMenuView) this.target;
                if (!menuView.menu.performItemAction(itemData, menuView.presenter, 0)) {
                    itemData.setChecked(true);
                    return;
                }
                return;
        }
    }

    public ViewClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
