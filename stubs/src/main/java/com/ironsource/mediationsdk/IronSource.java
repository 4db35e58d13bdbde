// Stand-in for the IronSource SDK entry point: only the calls the app makes; no ad is ever served.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class IronSource {
    public enum AD_UNIT { BANNER, INTERSTITIAL }

    private static LevelPlayInterstitialListener interstitialListener;

    public static void init(Activity activity, String appKey, InitializationListener listener, AD_UNIT... units) {
        // Reports completion for any app key and contacts no ad network, unlike the real SDK.
        post(listener::onInitializationComplete);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    // No fill: the banner's listener hears a load failure, unless the banner is gone by then.
    public static void loadBanner(IronSourceBannerLayout banner) {
        post(() -> {
            if (!banner.isDestroyed() && banner.listener != null) {
                banner.listener.onAdLoadFailed(new IronSourceError(509, "No ads to show"));
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroyed = true;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        LevelPlayInterstitialListener listener = interstitialListener;
        if (listener != null) {
            post(() -> listener.onAdLoadFailed(new IronSourceError(509, "No ads to show")));
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static boolean isInterstitialReady() {
        // Always false here; the real SDK returns true once an interstitial has loaded.
        return false;
    }

    public static void showInterstitial() {
        LevelPlayInterstitialListener listener = interstitialListener;
        if (listener != null) {
            post(() -> listener.onAdShowFailed(new IronSourceError(509, "No ads to show"), null));
        }
    }
}
