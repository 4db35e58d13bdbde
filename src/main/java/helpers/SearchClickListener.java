/*
 * Handles the search screen's buttons by kind. Kind 1 trims the typed address and stops with a
 * toast if nothing is left. Otherwise it shows the progress dialog and connects; failures go to a
 * TypedHandler of kind 5. Any kind other than 0 and 1 closes the screen.
 */
package helpers;

import android.view.View;
import android.widget.Toast;

import ads.ironsource.TypedHandler;

import com.nt.roku_remote.searchDevice;

/**
 * Kind 0 refresh, kind 1 connect to the typed address, kind 2 close.
 */
public class SearchClickListener implements View.OnClickListener {
    public final searchDevice activity;
    public final int kind;

    public SearchClickListener(searchDevice activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                searchDevice.startSearch(activity);
                break;
            case 1:
                String ip = activity.devicePinEt.getText().toString().trim();
                if (ip.isEmpty()) {
                    Toast.makeText(activity, "Please enter the IP address of your device.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Shown before the request. WifiDevicesAdapter.connect dismisses it only when the
                // device answers.
                activity.progress.show();
                WifiDevicesAdapter.connect(activity, ip, new TypedHandler(5, activity));
                break;
            default:
                activity.finish();
        }
    }
}
