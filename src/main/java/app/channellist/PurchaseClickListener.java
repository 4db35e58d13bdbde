/*
 * Routes taps on the purchase screen by the index given at construction: indexes 0 to 2 start the
 * billing flow for the weekly, monthly and remove-ads products, 3 opens the terms page and any
 * other index opens the privacy policy, both in WebViewActivity.
 */
package app.channellist;

import android.content.Intent;
import android.view.View;

import com.nt.roku_remote.PurchaseActivity;
import com.nt.roku_remote.WebViewActivity;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int index;
    public final PurchaseActivity activity;

    public PurchaseClickListener(PurchaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PurchaseActivity purchaseActivity = this.activity;
        // Each listener is bound to one index, so each button needs its own instance; an index
        // outside 0 to 3 falls through to the privacy policy rather than failing.
        switch (this.index) {
            case 0:
                PurchaseActivity instance = PurchaseActivity.instance;
                purchaseActivity.launchPurchaseFlow("com.nt.roku_remote.weekly");
                return;
            case 1:
                PurchaseActivity instance2 = PurchaseActivity.instance;
                purchaseActivity.launchPurchaseFlow("com.nt.roku_remote.monthly");
                return;
            case 2:
                PurchaseActivity instance3 = PurchaseActivity.instance;
                purchaseActivity.launchPurchaseFlow("com.nt.roku_remote.removead");
                return;
            case 3:
                PurchaseActivity instance4 = PurchaseActivity.instance;
                purchaseActivity.getClass();
                // The page address is passed under the url extra key; the terms and privacy
                // branches differ only in that value.
                Intent intent = new Intent(purchaseActivity, WebViewActivity.class);
                intent.putExtra("url", "https://policies.example/termsconditions");
                purchaseActivity.startActivity(intent);
                return;
            default:
                PurchaseActivity instance5 = PurchaseActivity.instance;
                purchaseActivity.getClass();
                Intent intent2 = new Intent(purchaseActivity, WebViewActivity.class);
                intent2.putExtra("url", "https://policies.example/privacy-policy");
                purchaseActivity.startActivity(intent2);
                return;
        }
    }
}
