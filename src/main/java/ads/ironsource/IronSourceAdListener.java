/*
 * Receives the ad SDK's callbacks for initialization, banners and interstitials, and turns them
 * into log lines, UI-thread work and purchase-tracker reports. One instance serves one role,
 * chosen by kind: 1 sends the shared callbacks down the banner branch, and any other value sends
 * them down the interstitial branch. When initialization completes, a UiTask with tag 2 is posted
 * to the activity's UI thread, and a failed banner load posts a ViewAction with tag 3 on the
 * owner's banner container. After an interstitial closes or fails to show, the owner sets up the
 * next interstitial before the tracker hears outcome 1 or 2; a failed interstitial load reports
 * outcome 3 and does not reload.
 */
package ads.ironsource;

import actions.ViewAction;

import android.app.Activity;
import android.util.Log;

import tracking.PurchaseTracker;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.util.Objects;

import uitasks.UiTask;

public final class IronSourceAdListener implements InitializationListener, LevelPlayBannerListener, LevelPlayInterstitialListener {
    // 1 = banner callbacks, otherwise interstitial callbacks
    public final int kind;
    public final IronSourceAds owner;
    public final Activity activity;
    /**
     * All three fields are final, so the role and the activity used for every UI-thread post are
     * fixed here; tag becomes kind.
     */
    public IronSourceAdListener(IronSourceAds ad, Activity activity,int tag) {
        this.kind = tag;
        this.owner = ad;
        this.activity = activity;
    }
    //InitializationListener
    @Override
    public void onInitializationComplete() {
        Log.d("IronSourceAdsTAG", "initIronSource:<---IronSource init Success--->");
        // Follow-up work is handed to the activity's UI thread instead of running inside the SDK
        // callback; the task receives this listener, tag 2 and the activity.
        this.activity.runOnUiThread(new UiTask(this, 2, this.activity));
    }


    @Override
    public void onAdClicked(AdInfo info) {
        switch (kind) {
            case 1:
                Log.d("IronSourceAdsTAG", "onBannerAdClicked:<---IronSource BannerAd Clicked--->");
                break;
            default:
                Log.d("IronSourceAdsTAG", "onAdClicked:<---IronSource interstitialAd clicked--->");
                break;
        }
    }
    @Override

    public void onAdClosed(AdInfo info) {
        Log.d("IronSourceAdsTAG", "onAdClosed:<---IronSource interstitialAd closed--->");
        // This null check only gates a log line; nothing is called on the listener.
        if (IronSourceAds.adEndListener!=null) {
            Log.d("MainActivityTAG", "onIronSourceAdEnd:<---IronSourceCheck End--->");
        }
        owner.setupInterstitial(activity);
        PurchaseTracker.onInterstitialFinished(activity, 1);
    }
    @Override
    public void onAdLeftApplication(AdInfo info) {
        Log.d("IronSourceAdsTAG", "onBannerAdLeftApplication:<---IronSource BannerAd LeftApp--->");
    }
    @Override
    public void onAdLoadFailed(IronSourceError error) {
        switch (kind) {
            case 1:
                Log.d("IronSourceAdsTAG", "onBannerAdLoadFailed:<---IronSource BannerAd loadFailed--->\n" + error);
                // requireNonNull throws NullPointerException here if the owner has no banner
                // container, so nothing is posted in that case; tag 3 selects the view action.
                ViewAction c = new ViewAction(3, Objects.requireNonNull(this.owner.bannerContainer));
                this.activity.runOnUiThread(c);
                break;
            default:
                Log.d("IronSourceAdsTAG", "onAdLoadFailed:<---IronSource interstitialAd Failed--->\n" + error);
                // Unlike a close or a show failure, a load failure reports outcome 3 without
                // setting the interstitial up again.
                PurchaseTracker.onInterstitialFinished(activity, 3);
                break;
        }
    }
    @Override
    public void onAdLoaded(AdInfo info) {
        Log.d("IronSourceAdsTAG", "onBannerAdLoaded:<---IronSource BannerAd Loaded--->");
    }
    @Override
    public void onAdOpened(AdInfo info) {
        Log.d("IronSourceAdsTAG", "onAdOpened:<---IronSource interstitialAd Opened--->");
    }
    @Override
    public void onAdReady(AdInfo info) {
        Log.d("IronSourceAdsTAG", "onAdReady:<---IronSource interstitialAd Ready--->");
    }
    @Override
    public void onAdScreenDismissed(AdInfo info) {
        Log.d("IronSourceAdsTAG", "onBannerAdScreenDismissed:<---IronSource BannerAd screenDismissed--->");
    }
    @Override
    public void onAdScreenPresented(AdInfo info) {
        Log.d("IronSourceAdsTAG", "onBannerAdScreenPresented:<---IronSource BannerAd screenPresented--->");
    }
    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo info) {
        Log.d("IronSourceAdsTAG", "onAdShowFailed:<---IronSource interstitialAd showFailed--->\n" + error);
        if (IronSourceAds.adEndListener!=null) {
            Log.d("MainActivityTAG", "onIronSourceAdEnd:<---IronSourceCheck End--->");
        }
        // Same order as onAdClosed: the next interstitial is prepared first, then outcome 2 is
        // reported.
        owner.setupInterstitial(activity);
        PurchaseTracker.onInterstitialFinished(activity, 2);
    }
    @Override
    public void onAdShowSucceeded(AdInfo info) {
        Log.d("IronSourceAdsTAG", "onAdShowSucceeded:<---IronSource interstitialAd Shown Successfully--->");
    }
}
