/*
 * Carries out the settings screen actions, chosen by type. 0 opens the device search screen. 1
 * opens an email chooser whose subject contains the app label. 2 opens a chooser that shares a
 * fixed text. 3 marks the app as reviewed and opens its store page, falling back to a browser
 * link. Any other type records a purchase source and opens PurchaseActivity. Both choosers catch
 * any exception and log it, so a failed launch only writes a debug line.
 */
package roku.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.nt.roku_remote.PurchaseActivity;
import com.nt.roku_remote.fragments.settings;
import com.nt.roku_remote.searchDevice;

import prefs.AppPreferences;

import tracking.PurchaseTracker;

import ui.HostActivity;

public final class SettingsActionListener implements View.OnClickListener {

    /**
     * Chosen at construction; each value maps to one branch in onClick.
     */
    public final int type;

    public final settings fragment;

    public SettingsActionListener(settings settingsFragment, int i2) {
        this.type = i2;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Fragment searchFragment = this.fragment;
                HostActivity searchHost = searchFragment.getActivity();
                // The fragment's activity is the context for the intent, and the fragment starts
                // it.
                searchFragment.startActivity(new Intent(searchHost, (Class<?>) searchDevice.class));
                return;
            case 1:
                settings contactSettings = this.fragment;
                HostActivity contactHost = contactSettings.getActivity();
                String[] recipients = {"contact@support.example"};
                StringBuilder builder = new StringBuilder("Regarding Android - ");
                ApplicationInfo applicationInfo = contactHost.getApplicationInfo();
                // A labelRes of 0 means the label is not a resource, so nonLocalizedLabel is used.
                // Any other value is looked up as a localized string.
                int labelRes = applicationInfo.labelRes;
                // For example, an app labelled "Remote" gets the subject "Regarding Android -
                // Remote".
                String subject = builder.append(labelRes == 0 ? applicationInfo.nonLocalizedLabel.toString() : contactHost.getString(labelRes)).toString();
                try {
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // SENDTO with a bare mailto: URI limits the chooser to email apps; the
                    // recipient and subject go in extras.
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", recipients);
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    // Any exception from the launch is caught below and only logged.
                    contactHost.startActivity(Intent.createChooser(intent, "Choose an application"));
                    return;
                } catch (Exception e) {
                    Log.d("ContactTAG", String.valueOf(e));
                    return;
                }
            case 2:
                Activity shareHost = this.fragment.getActivity();
                try {
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The text/plain type lets any app that accepts plain text appear in the share
                    // chooser.
                    intent2.setType("text/plain");
                    intent2.putExtra("android.intent.extra.SUBJECT", "Best Roku Remote App");
                    intent2.putExtra("android.intent.extra.TEXT", "Best Roku Remote App!! \n\nI found one of the best app works as Remote. Please download from this link : \nhttps://play.google.com/store/apps/details?id=com.nt.roku_remote\n\n");
                    shareHost.startActivity(Intent.createChooser(intent2, "Choose an application"));
                    return;
                } catch (Exception e2) {
                    Log.d("ShareAppTAG", String.valueOf(e2));
                    return;
                }
            case 3:
                HostActivity reviewHost = this.fragment.getActivity();
                try {
                    // The flag is set before the launch and set again in the fallback, so it is
                    // true whichever page opens.
                    AppPreferences.putBoolean("isAppReviewed", true);
                    Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + reviewHost.getPackageName()));
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    reviewHost.startActivity(intent3);
                    return;
                } catch (ActivityNotFoundException e3) {
                    // No store app installed: open the store page in a browser instead.
                    AppPreferences.putBoolean("isAppReviewed", true);
                    Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + reviewHost.getPackageName()));
                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    reviewHost.startActivity(intent4);
                    return;
                }
            default:
                // The source is set before track, which receives only the context.
                PurchaseTracker.source = "settings_purchase_tap";
                Fragment purchaseFragment = this.fragment;
                PurchaseTracker.track(purchaseFragment.requireContext());
                HostActivity purchaseHost = purchaseFragment.getActivity();
                purchaseFragment.startActivity(new Intent(purchaseHost, (Class<?>) PurchaseActivity.class));
                return;
        }
    }
}
