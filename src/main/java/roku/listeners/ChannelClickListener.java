/*
 * Handles clicks on the channels screen. Type 0 reloads the app list through the fragment's
 * loadApps. Any other type records a purchase source, calls PurchaseTracker.track and then opens
 * PurchaseActivity.
 */
package roku.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.nt.roku_remote.PurchaseActivity;
import com.nt.roku_remote.fragments.channels;

import tracking.PurchaseTracker;

public final class ChannelClickListener implements View.OnClickListener {

    public final int type;

    public final channels fragment;

    public ChannelClickListener(channels channels, int i2) {
        this.type = i2;
        this.fragment = channels;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.loadApps();
                return;
            default:
                Fragment host = this.fragment;
                host.getClass();
                // The static source is set before track runs, because track receives only the
                // context.
                PurchaseTracker.source = "channels_purchase_btn";
                PurchaseTracker.track(host.requireContext());
                host.startActivity(new Intent(host.requireContext(), (Class<?>) PurchaseActivity.class));
                return;
        }
    }
}
