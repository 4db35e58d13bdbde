/*
 * One class implements many unrelated callback and factory interfaces, and each instance serves
 * one role set by its int kind. Most methods cast target to the one type they expect, so calling a
 * method on an instance built for another role throws ClassCastException. Only createModelLoader,
 * dismissPopups, toString and onMenuItemSelected switch on kind; the rest assume a single role.
 * The int-only constructor fills target with an empty container chosen by kind, while the other
 * constructors take the target from the caller or leave it null.
 */
package app.dispatch;

import runtime.DispatchRunnable;
import runtime.FrameMetricsTracker;

import encoding.Encoder;

import tasks.DelayedTask;

import modelloading.AssetFetcherFactory;
import modelloading.LoaderFactory;
import modelloading.LocalResourceLoader;
import modelloading.ModelCache;
import modelloading.ModelLoader;
import modelloading.MultiLoaderFactory;
import modelloading.UriFetcherFactory;
import modelloading.UriLoader;

import viewsupport.InsetsCompat;
import viewsupport.InsetsImpl;
import viewsupport.InsetsListener;
import viewsupport.ViewCompat;

import accessibility.ViewCommand;

import measurement.ResponseCallback;
import measurement.ResponseHandler;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.A_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.channellist.BillingManager;

import billing.BillingResult;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.load.data.AssetPathFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.LocalUriFetcher;
import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.nt.roku_remote.MainActivity;
import com.nt.roku_remote.PurchaseActivity;
import com.nt.roku_remote.splash;

import prefs.AppPreferences;

import tracking.PurchaseTracker;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import menu.MenuBuilder;
import menu.MenuCallback;

import menuview.ActionMenuPresenter;
import menuview.MenuItemClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import supply.SnapshotFactory;

import device.DeviceCallback;

import analytics.EventLogger;

import result.ResultCallback;

import registry.EncoderEntry;

import shared.BehaviorLayoutParams;
import shared.FragmentStore;

import crashreport.AnalyticsConnector;
import crashreport.AnalyticsConnectorImpl;

import settings.Settings;

import defaults.DefaultTransform;

import versioned.VersionedTransform;

import time.TimeProvider;

import events.MeasurementEventListener;

import engine.Job;
import engine.JobFactory;
import engine.JobPool;

import pool.CacheSource;

import toolbarsupport.ToolbarMenuClickListener;

import config.ConfigBuilder;

// Behaviour depends on kind; target holds the object that kind works on.
public class DispatchHolder
        implements
        InsetsListener,
        DeviceCallback,
        SnapshotFactory,
        LoaderFactory,
        AssetFetcherFactory,
        UriFetcherFactory,
        EventLogger,
        ResponseCallback,
        ViewCommand,
        ResultCallback,
        MenuCallback
{
    /**
     * Volatile, so a reference written by one thread is seen by reads on other threads without
     * locking.
     */
    public static volatile DispatchHolder instance;
    public final int kind;
    /**
     * Not final, and the (int, boolean) constructor leaves it null, so methods that dereference it
     * fail until it is assigned.
     */
    public Object target;

    public DispatchHolder(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    /**
     * Copying into a new HashMap before wrapping means later changes to builder.values do not show
     * here, and the wrapper rejects writes through target.
     */
    public DispatchHolder(ConfigBuilder builder) {
        this.kind = 22;
        this.target = Collections.unmodifiableMap(new HashMap(builder.values));
    }

    /**
     * Kind 2 gets a FrameMetricsTracker, 4 an ArrayDeque, 8 a ModelCache built with 500L, and 17
     * an ArrayList; every other value, including 0, gets an empty HashSet.
     */
    public DispatchHolder(int val) {
        this.kind = val;
        switch (val) {

            case 2: {
                this.target = new FrameMetricsTracker();
                break;
            }
            case 4: {
                this.target = new ArrayDeque();
                break;
            }
            case 8: {
                this.target = new ModelCache(500L);
                break;
            }
            case 17: {
                this.target = new ArrayList();
                break;
            }
            default: {
                this.target = new HashSet();
            }
        }
    }

    /**
     * The flag is ignored and target stays null.
     */
    public DispatchHolder(int val, boolean flag) {
        this.kind = val;
    }

    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior)this.target;
        boolean rslt = behavior.canSwipeDismissView(view);
        if (!rslt) {
            return false;
        }
        WeakHashMap weakHashMap = ViewCompat.animatorMap;
        // A layout direction of 1 is right-to-left.
        boolean isRtl = view.getLayoutDirection() == 1;
        int direction = behavior.swipeDirection;
        int toLeft = 0;
        // Direction 0 in right-to-left layouts and direction 1 in left-to-right layouts move the
        // view left; any other combination moves it right. For example, a 200 px wide view in
        // left-to-right layout with direction 1 is offset by -200.
        if (direction == 0 && isRtl || direction == 1 && !isRtl) {
            toLeft = 1;
        }
        view.offsetLeftAndRight((toLeft != 0 ? -1 : 1) * view.getWidth());
        // The view is moved off by its full width and made fully transparent, so it disappears
        // immediately without animation.
        view.setAlpha(0.0f);
        return true;
    }

    /**
     * Synchronized, so the scan does not overlap other synchronized calls on this holder. The
     * first entry whose dataClass is the class itself or a supertype wins, so order matters: if an
     * Object entry comes before a String entry, asking for String returns the Object encoder. The
     * method returns null when nothing matches.
     */
    public synchronized Encoder findProvider(Class<?> clazz) {
        int n = ((ArrayList)this.target).size();
        for (int i = 0; i < n; ++i) {
            EncoderEntry entry = (EncoderEntry)((ArrayList)this.target).get(i);
            if (!entry.dataClass.isAssignableFrom(clazz)) continue;
            return entry.encoder;
        }
        return null;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)this.target;
        // Insets equal to the last ones cause no work and no relayout; Objects.equals also handles
        // a null mLastInsets.
        if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
            coordinatorLayout.mLastInsets = insets;
            boolean drawStatusBar = insets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.mDrawStatusBarBackground = drawStatusBar;
            // The layout skips drawing only when there is no status bar background to paint and no
            // background drawable.
            boolean willNotDraw = !drawStatusBar && coordinatorLayout.getBackground() == null;
            coordinatorLayout.setWillNotDraw(willNotDraw);
            InsetsImpl impl = insets.impl;
            // Consumed insets are not passed to any child.
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    view = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = ViewCompat.animatorMap;
                    // The cast assumes that every child's layout params are BehaviorLayoutParams.
                    CoordinatorLayout.Behavior behavior = ((BehaviorLayoutParams)view.getLayoutParams()).behavior;
                    // A behavior may consume the insets; later children then see none.
                    if (view.getFitsSystemWindows() && behavior != null && (insets = behavior.onApplyWindowInsets(coordinatorLayout, view, insets)).impl.isConsumed()) {
                        break;
                    }
                }
            }
            // Layout is requested only when the insets changed, and even when they arrived
            // consumed.
            coordinatorLayout.requestLayout();
        }
        // Returns the insets as last changed by a child behavior, or the input when none applied.
        return insets;
    }

    @Override
    public void logEvent(Bundle bundle) {
        ((AnalyticsConnectorImpl)(AnalyticsConnector)this.target).logEvent("clx", "_ae", bundle);
    }

    /**
     * Code 0 with a non-null list handles each purchase, 1 is a user cancel and 7 is an item
     * already owned. Code 0 with a null list falls through to the final branch.
     */
    public void onPurchasesUpdated(BillingResult result, List list) {
        int n = result.responseCode;
        Activity activity = (Activity)this.target;
        if (n == 0 && list != null) {
            Log.e((String)"IAPCheckNewTAG", (String)("purchaseUpdateListener-- purchases-- " + list));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = (Purchase)iterator.next();
                BillingManager.handlePurchase(purchase, activity);
            }
        } else if (n == 1) {
            Log.e((String)"IAPCheckNewTAG", (String)"purchaseUpdateListener-- USER_CANCELED-- ");
            // Failure events are logged only when the flow began from the purchase screen.
            if (!BillingManager.fromPurchaseScreen) return;
            // init runs before place and logger are read.
            PurchaseTracker.init(activity);
            Bundle bundle = new Bundle();
            bundle.putString("Place", PurchaseTracker.place);
            PurchaseTracker.logger.logEvent("PurchaseFail", bundle);
        } else if (n == 7) {
            Log.e((String)"IAPCheckNewTAG", (String)"purchaseUpdateListener-- ITEM_ALREADY_OWNED-- ");
            // The owned flag is stored before the purchase-screen check, so it is saved whatever
            // screen started the flow.
            AppPreferences.putBoolean("isPurchasedAdvertisement", true);
            if (!BillingManager.fromPurchaseScreen) return;
            // Finishes the purchase screen only if it still exists and is not already finishing.
            if (PurchaseActivity.instance == null || PurchaseActivity.instance.isFinishing()) return;
            PurchaseActivity.instance.finish();
        } else {
            Log.e((String)"IAPCheckNewTAG", (String)("purchaseUpdateListener-- OTHER-- " + result.responseCode));
            if (!BillingManager.fromPurchaseScreen) return;
            PurchaseTracker.init(activity);
            Bundle bundle = new Bundle();
            bundle.putString("Place", PurchaseTracker.place);
            PurchaseTracker.logger.logEvent("PurchaseFail", bundle);
        }
    }

    @Override
    public ModelLoader createModelLoader(MultiLoaderFactory factory) {
        // Kind 7 wraps the AssetManager target; kind 9 leaves the switch and builds a
        // Uri-to-InputStream loader from factory, wrapped with the Resources target; every other
        // kind returns a UriLoader backed by this holder.
        switch (this.kind) {
            
            default: {
                return new UriLoader(this);
            }
            case 7: {
                return new LocalResourceLoader((AssetManager)this.target, 0, this);
            }
            case 9: 
        }
        ModelLoader uriLoader = factory.build(Uri.class, InputStream.class);
        return new LocalResourceLoader(((Resources)this.target), uriLoader);
    }

    @Override
    public void onRequestPermissionsResult(Object object) {
        Map map = (Map)object;
        // Keys and values come from the same unchanged map, so position i in permissions matches
        // position i in grants.
        String[] permissions = (String[])map.keySet().toArray(new String[0]);
        ArrayList grants = new ArrayList(map.values());
        int[] grantResults = new int[grants.size()];
        for (int i = 0; i < grants.size(); ++i) {
            // false becomes -1 (denied) and true becomes 0 (granted).
            grantResults[i] = (Boolean)grants.get(i) == false ? -1 : 0;
        }
        FragmentManager fragmentManager = (FragmentManager)this.target;
        // Removes the oldest pending launch, so results are matched to requests in first-in,
        // first-out order.
        FragmentManager.LaunchedFragmentInfo info = fragmentManager.mLaunchedFragments.pollFirst();
        if (info == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            FragmentStore store = fragmentManager.mFragmentStore;
            String who = info.mWho;
            Fragment fragment = store.findFragmentByWho(who);
            // The requesting fragment may no longer be in the store, in which case the result is
            // dropped with a warning.
            if (fragment == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            } else {
                fragment.onRequestPermissionsResult(info.mRequestCode, permissions, grantResults);
            }
        }
    }

    public Settings parseSettingsJson(JSONObject json) throws JSONException {
        int n;

        // getInt throws JSONException if the key is missing or not numeric. Only version 3 uses
        // VersionedTransform, and any other version falls back to DefaultTransform; both receive 9
        // and the TimeProvider target.
        if ((n = json.getInt("settings_version")) != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + n + ". Using default settings values.", null);
            return new DefaultTransform(9).buildFromJson((TimeProvider)this.target, json);
        }
        return new VersionedTransform(9).buildFromJson((TimeProvider)this.target, json);
    }

    public void addEventListener(MeasurementEventListener listener) {
        h0_2 sdk = (h0_2)this.target;
        ArrayList listeners = sdk.e;
        d0_2 wrapper;
        // The duplicate check and the add share one lock on the list, so two threads cannot both
        // register the same listener.
        synchronized (listeners) {
            for (int i = 0; i < sdk.e.size(); i++) {
                if (listener.equals(((Pair)sdk.e.get(i)).first)) {
                    Log.w(sdk.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new d0_2(listener);
            sdk.e.add(new Pair(listener, wrapper));
        }
        // A successful direct registration returns early; if h is null or the call throws one of
        // the listed exceptions, the wrapper is passed to b inside an S_2 instead.
        if (sdk.h != null) {
            try {
                sdk.h.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        sdk.b(new S_2(sdk, wrapper, 1));
    }

    @Override
    public DataFetcher createContentFetcher(Uri uri) {
        // Ignores kind and builds the fetcher from the ContentResolver target with tag 1.
        return new LocalUriFetcher(((ContentResolver)this.target), uri, 1);
    }

    public void detachActivity(Activity activity) {
        FrameMetricsTracker tracker = (FrameMetricsTracker)this.target;
        ArrayList activities = tracker.activities;
        Iterator iterator = activities.iterator();
        while (iterator.hasNext()) {
            Reference reference = (WeakReference)iterator.next();
            if (reference.get() == activity) {
                // The loop breaks right after removing, so the iterator is not advanced over the
                // changed list, which would throw ConcurrentModificationException.
                activities.remove(reference);
                break;
            }
        }
        // The listener is removed from the window even when no matching reference was found.
        activity.getWindow().removeOnFrameMetricsAvailableListener(tracker.listener);
    }

    @Override
    public void dismissPopups(MenuBuilder menu) {
        switch (this.kind) {
            // Kind 28 forwards to the ActionMenuView's own callback, if one is set.
            case 28: {
                MenuCallback callback = ((ActionMenuView)this.target).mMenuBuilderCallback;
                if (callback != null) {
                    callback.dismissPopups(menu);
                }
                return;
            }
            default: {
                Toolbar toolbar = (Toolbar)this.target;
                ActionMenuPresenter presenter = toolbar.mMenuView.mPresenter;
                // Providers are re-prepared only when no overflow menu is showing or there is no
                // presenter.
                if (presenter == null || !presenter.isOverflowMenuShowing()) {
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added during
                    // the loop are not visited.
                    for (A_2 provider : (CopyOnWriteArrayList<A_2>)toolbar.mMenuHostHelper.mMenuProviders) {
                        provider.a.dispatchPrepareOptionsMenu();
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onDeviceSelected(String string) {
        splash.deviceReady = true;
        MainActivity.parseDeviceInfoXml(string);
        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one. The task runs 500 ms after the flag is set and the XML is parsed.
        new Handler().postDelayed(new DelayedTask(3, this), 500L);
    }

    @Override
    public Object createSnapshot() {
        // Each call builds a new Job from the factory's current cacheSource and jobPool.
        return new Job((CacheSource)((JobFactory)this.target).cacheSource, (JobPool)((JobFactory)this.target).jobPool);
    }

    public void refocusCurrentView() {
        View view = (View)this.target;
        if (view == null) {
            return;
        }
        View focused;
        // A view in edit mode or a text editor takes focus itself; otherwise the current focus in
        // its window is used.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focused = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            focused = view;
        }
        View candidate = focused;
        if (focused == null) {
            // With no focused view, the window's content view is used instead.
            candidate = view.getRootView().findViewById(android.R.id.content);
        }
        if (candidate == null) return;
        // Nothing is posted unless the chosen view's window has focus.
        if (!candidate.hasWindowFocus()) return;
        candidate.post(new DispatchRunnable(4, candidate));
    }

    @Override
    public String toString() {
        // Only kind 25 formats its ComponentName target; every other kind uses Object.toString.
        switch (this.kind) {
            
            default: {
                return super.toString();
            }
            case 25: 
        }
        return "ProviderMetadata{ componentName=" + ((ComponentName)this.target).flattenToShortString() + " }";
    }

    @Override
    public DataFetcher createAssetFetcher(AssetManager assetManager, String string) {
        // Ignores target and kind and builds the fetcher from the arguments with tag 1.
        return new AssetPathFetcher(assetManager, string, 1);
    }

    @Override
    public void reportResponse(String string, int n, IOException iOException, byte[] body, Map map) {
        ((ResponseHandler)this.target).handleResponse(string, n, iOException, body, map);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        switch (this.kind) {
            // The listener is cast to ToolbarMenuClickListener. The loop returns true at the first
            // provider whose dispatchOptionsItemSelected returns true, and false if none does or
            // no listener is set.
            case 28: {
                MenuItemClickListener listener = ((ActionMenuView)this.target).mOnMenuItemClickListener;
                if (listener == null) return false;
                Iterator iterator = ((ToolbarMenuClickListener)listener).toolbar.mMenuHostHelper.mMenuProviders.iterator();
                do {
                    if (!iterator.hasNext()) return false;
                } while (!((A_2)iterator.next()).a.dispatchOptionsItemSelected());
                return true;
            }
            default: {
                ((Toolbar)this.target).getClass();
                return false;
            }
        }
    }
}
