/*
 * Carries out one step of the purchase screen's billing check, chosen by type;
 * PurchaseDialogListener also posts a type 0 instance to the UI thread to show the error dialog
 * again.
 */
package app.channellist;

import android.app.AlertDialog;
import android.util.Log;

import com.nt.roku_remote.PurchaseActivity;
import prefs.AppPreferences;

/**
 * Type 0 shows the billing error dialog, type 1 ends the purchase check, and any other type posts
 * BillingErrorRunnable to the UI thread.
 */
public final class PurchaseTaskRunnable implements Runnable {
    public final int type;
    public final PurchaseActivity activity;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // The dialog cannot be cancelled, so the user must pick Cancel, which finishes the
                // activity, or Retry; both listeners get this task so they can reach the activity.
                new AlertDialog.Builder(activity).setTitle("Billing Error!")
                        .setMessage("We are unable to fetch billing details at this moment. Would you like to retry?\n\nCheck your internet connection before retrying.")
                        .setNegativeButton("Cancel", new PurchaseDialogListener(0, this)).setPositiveButton("Retry", new PurchaseDialogListener(1, this)).setCancelable(false).create().show();
                return;
            case 1:
                PurchaseActivity purchaseActivity = activity;
                // The progress dialog is dismissed first so that neither the finish nor the price
                // check leaves it showing.
                PurchaseActivity.dismissProgressDialog(purchaseActivity, purchaseActivity);
                if (AppPreferences.getBoolean("isPurchasedAdvertisement")) {
                    purchaseActivity.finish();
                    return;
                } else {
                    Log.e("PurchaseActivityTAG", "run:<---Purchase IAPCheckEnd---> ");
                    purchaseActivity.checkBillingForPrice();
                    return;
                }
            default:
                // Posting through runOnUiThread lets this branch itself run from a background
                // thread.
                activity.runOnUiThread(new BillingErrorRunnable(2, this));
                return;
        }
    }

    public PurchaseTaskRunnable(PurchaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
