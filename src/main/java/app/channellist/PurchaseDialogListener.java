/*
 * Handles the buttons of two dialogs. Types 0 and 1 are the Cancel and Retry buttons of the
 * billing error dialog built by PurchaseTaskRunnable, which is their target; every other type
 * takes a keyboard activity as target and sends the user on to PurchaseActivity.
 */
package app.channellist;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;

import com.nt.roku_remote.PurchaseActivity;
import com.nt.roku_remote.keyboard;
import tracking.PurchaseTracker;

public final class PurchaseDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public PurchaseDialogListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ((PurchaseTaskRunnable) obj).activity.finish();
                return;
            case 1:
                PurchaseTaskRunnable purchaseTaskRunnable = (PurchaseTaskRunnable) obj;
                purchaseTaskRunnable.getClass();
                PurchaseActivity instance = PurchaseActivity.instance;
                PurchaseActivity purchaseActivity = purchaseTaskRunnable.activity;
                // When offline, a fresh type 0 task reposts the billing error dialog instead of
                // reconnecting; when online, the ready flag is cleared before connect starts a new
                // attempt.
                if (!purchaseActivity.isDeviceOnline()) {
                    purchaseActivity.runOnUiThread(new PurchaseTaskRunnable(purchaseActivity, 0));
                } else {
                    purchaseActivity.showProgressDialog(purchaseActivity);
                    BillingManager.ready = false;
                    BillingManager.connect(purchaseActivity);
                    dialogInterface.dismiss();
                }
                return;
            default:
                int mode = keyboard.DEFAULT_MODE;
                keyboard keyboardActivity = (keyboard) obj;

                dialogInterface.dismiss();
                // The static source is set before track runs, so track sees this dialog's tag
                // rather than one left by an earlier caller.
                PurchaseTracker.source = "keyboard_purchase_dialog";
                PurchaseTracker.track(keyboardActivity);
                // The window token comes from the focused view, so the soft keyboard is hidden
                // only when some view has focus.
                if (keyboardActivity.getCurrentFocus() != null) {
                    ((InputMethodManager) keyboardActivity.getSystemService("input_method")).hideSoftInputFromWindow(keyboardActivity.getCurrentFocus().getWindowToken(), 0);
                }
                keyboardActivity.startActivity(new Intent(keyboardActivity, PurchaseActivity.class));
                return;
        }
    }
}
