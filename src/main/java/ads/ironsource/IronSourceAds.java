/*
 * Keeps one lazily created ad helper that sets up the IronSource SDK for banner and interstitial
 * units, then loads interstitials for a given activity. getInstance builds the object and calls
 * initSdk once, and only then publishes it in the static instance field. setupInterstitial should
 * run after that: it stores the activity as the static ad-end callback, registers an interstitial
 * listener and starts a load.
 */
package ads.ironsource;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

import tracking.PurchaseTracker;

public final class IronSourceAds {

    public static AdEndListener adEndListener;

    public static IronSourceAds instance = null;

    public IronSourceBannerLayout bannerLayout;

    public ViewGroup bannerContainer;

    public static int interstitialCounter = 0;

    /**
     * The context must be an Activity, because it is cast before initSdk. Only the first
     * successful call uses its context; later calls return the stored object and ignore theirs.
     */
    public static IronSourceAds getInstance(Context context) {
        if (instance == null) {
            synchronized (IronSourceAds.class) {
                if (instance == null) {
                    IronSourceAds ads = new IronSourceAds();
                    ads.initSdk((Activity) context);
                    instance = ads;
                }
            }
        }
        return instance;
    }

    public final void initSdk(Activity activity) {
        if (activity == null) {
            return;
        }
        // An exception from init is only logged, so getInstance still stores and returns the
        // object even though the SDK did not start.
        try {
            String appKey = "YOUR_IRONSOURCE_APP_KEY";
            // The listener here gets code 0, while setupInterstitial passes 2 for its interstitial
            // listener.
            IronSource.init(activity, appKey, new IronSourceAdListener(this, activity, 0), IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.INTERSTITIAL);
        } catch (Exception e) {
            Log.e("IronSourceAdsTAG", "initIronSource:<---Exception--->" + e.getMessage());
        }
    }

    public final void setupInterstitial(Activity activity) {
        if (activity == null) {
            return;
        }
        // The activity must implement AdEndListener, or this cast throws ClassCastException before
        // any listener is registered.
        adEndListener = (AdEndListener) activity;
        PurchaseTracker.init(activity);
        //Set LevelPlayInterstitialListener
        IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(this, activity, 2));
        //Load Interstitial
        IronSource.loadInterstitial();
        // validateIntegration will help you check that you're properly integrated.
        IntegrationHelper.validateIntegration(activity);
    }

}
