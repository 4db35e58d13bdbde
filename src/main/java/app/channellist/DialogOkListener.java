/*
 * Stores the dialog's id as PurchaseTracker.source, calls track with the activity, and then starts
 * PurchaseActivity from that activity.
 */
package app.channellist;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.nt.roku_remote.PurchaseActivity;

import tracking.PurchaseTracker;

/**
 * OK on the premium dialog: records where the purchase screen was opened from and opens it.
 */
public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String id;

    public DialogOkListener(Activity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // source is assigned before track runs and before the purchase screen opens.
        PurchaseTracker.source = id;
        PurchaseTracker.track(activity);
        activity.startActivity(new Intent(activity, PurchaseActivity.class));
    }
}
