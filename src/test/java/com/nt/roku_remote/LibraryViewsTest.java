/*
 * Exercises DispatchHolder, the loaders, the carousel, the Binder proxy, the click and touch
 * listeners, and the utility helpers on views, windows and Binders built inside each test. Real
 * Robolectric objects are used throughout. Fields on framework classes are set directly to reach
 * the wanted state, and anonymous subclasses count or record callbacks. Posted work is run by
 * advancing the main looper clock with idleFor, so timing checks are exact to the millisecond.
 * Changed static state such as Build.VERSION.SDK_INT is restored in finally blocks.
 */
package com.nt.roku_remote;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.*;
import android.text.method.PasswordTransformationMethod;
import android.view.*;
import android.widget.*;

import androidx.activity.result.ActivityResultRegistry;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.cardview.widget.RoundRectDrawable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.*;
import androidx.fragment.app.FragmentManager;
import androidx.mediarouter.app.MediaRouteDynamicControllerDialog;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.model.ModelLoader;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.datepicker.MaterialCalendar;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.carousel.*;
import app.channellist.DrawableLoader;
import app.channellist.ViewClickListener;
import app.dispatch.DispatchHolder;
import app.main.AppHelper;
import app.util.CommonUtils;
import glide.loader.*;
import roku.listeners.*;
import textfield.*;
import viewsupport.InsetsCompat;

/** Job 12: the first commit's library-shaped code paths, on input made here. */
public class LibraryViewsTest extends Harness {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper's clock by the given time, running every message due by then.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * setup() drives the activity through to resumed and visible, so its decor view is attached
     * and can anchor popups.
     */
    private static Activity shown() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The view is 300 px wide and its direction is forced. A dismiss slides it a full width away,
     * to -300 left-to-right or +300 right-to-left, unless the behavior refuses.
     */
    private View swiped(SwipeDismissBehavior behavior, boolean rtl) {
        View view = new View(ctx) {
            @Override public int getLayoutDirection() { return rtl ? 1 : 0; }
        };
        view.layout(0, 0, 300, 10);
        behavior.swipeDirection = 1;
        new DispatchHolder(0, behavior).dismissView(view);
        return view;
    }

    /**
     * Builds insets with only a top system-window inset.
     */
    private static InsetsCompat insets(int top) {
        return new InsetsCompat(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build());
    }

    @Test
    public void dispatchHolderMovesViewsAppliesInsetsAndRoutesMenus() {
        assertEquals(-300, swiped(new SwipeDismissBehavior(), false).getLeft());
        assertEquals(300, swiped(new SwipeDismissBehavior(), true).getLeft());
        View refused = swiped(new SwipeDismissBehavior() {
            @Override public boolean canSwipeDismissView(View view) { return false; }
        }, false);
        assertTrue(refused.getLeft() == 0 && refused.getAlpha() == 1f);

        var layout = new CoordinatorLayout(ctx, null);
        var coordinator = new DispatchHolder(0, layout);
        InsetsCompat statusBar = insets(24);
        coordinator.onApplyWindowInsets(layout, statusBar);
        // Equal but new insets keep the first instance as mLastInsets. A nonzero top turns on the
        // status-bar background and drawing, and a zero top turns both off.
        coordinator.onApplyWindowInsets(layout, insets(24));
        assertTrue(layout.mLastInsets == statusBar && layout.mDrawStatusBarBackground && !layout.willNotDraw());
        coordinator.onApplyWindowInsets(layout, insets(0));
        assertTrue(!layout.mDrawStatusBarBackground && layout.willNotDraw());
        List<View> seen = new ArrayList<>();
        // Both children's behaviors consume the insets. Only the first is reached, which shows
        // dispatch stops once the insets are consumed.
        for (int i = 0; i < 2; i++) {
            View child = new View(ctx);
            child.setFitsSystemWindows(true);
            layout.addView(child);
            ((shared.BehaviorLayoutParams) child.getLayoutParams()).behavior = new CoordinatorLayout.Behavior() {
                @Override public InsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View view, InsetsCompat in) {
                    seen.add(view);
                    return new InsetsCompat(in.impl.insets.consumeSystemWindowInsets());
                }
            };
        }
        assertTrue(coordinator.onApplyWindowInsets(layout, insets(12)).impl.isConsumed());
        assertEquals(List.of(layout.getChildAt(0)), seen);

        // Counts prepare and item-selected dispatches that reach the second provider's
        // FragmentManager; the final check expects exactly one of each.
        int[] calls = new int[2];
        var toolbar = new Toolbar(ctx, null);
        toolbar.mMenuHostHelper.mMenuProviders.addAll(List.of(new A_2(new FragmentManager(null)), new A_2(new FragmentManager(null) {
            @Override public void dispatchPrepareOptionsMenu() { calls[0]++; }
            @Override public boolean dispatchOptionsItemSelected() { return ++calls[1] > 0; }
        })));
        DispatchHolder bar = new DispatchHolder(0, toolbar), menuView = new DispatchHolder(28, toolbar.mMenuView);
        toolbar.mMenuView.mMenuBuilderCallback = bar;
        toolbar.mMenuView.mOnMenuItemClickListener = new toolbarsupport.ToolbarMenuClickListener(toolbar);
        menuView.dismissPopups(null);
        assertTrue(menuView.onMenuItemSelected(null, null));
        toolbar.mMenuView.mPresenter = new menuview.ActionMenuPresenter() {
            @Override public boolean isOverflowMenuShowing() { return true; }
        };
        bar.dismissPopups(null);
        assertFalse(bar.onMenuItemSelected(null, null));
        assertArrayEquals(new int[] {1, 1}, calls);
    }

    @Test
    public void dispatchHolderFindsProvidersBuildsLoadersAndDetaches() {
        var providers = new DispatchHolder(17);
        encoding.Encoder text = (data, file, options) -> true, any = (data, file, options) -> true;
        ((List) providers.target).addAll(List.of(new registry.EncoderEntry(CharSequence.class, text), new registry.EncoderEntry(Object.class, any)));
        assertSame(text, providers.findProvider(String.class));
        assertSame(any, providers.findProvider(Integer.class));
        ((List) providers.target).remove(1);
        assertNull(providers.findProvider(Integer.class));

        // The factory records each model and data class it is asked for. Only one pair is
        // recorded, so only one of the three built loaders consulted it.
        List<Class> asked = new ArrayList<>();
        var content = new DispatchHolder(10, ctx.getContentResolver());
        modelloading.MultiLoaderFactory factory = (model, data) -> asked.addAll(List.of(model, data)) ? content.createModelLoader(null) : null;
        assertTrue(new DispatchHolder(7, ctx.getAssets()).createModelLoader(factory).handles(Uri.parse("file:///android_asset/a")));
        assertTrue(new DispatchHolder(9, ctx.getResources()).createModelLoader(factory).handles(R.drawable.ic_remote));
        assertTrue(content.createModelLoader(factory).handles(Uri.parse("content://x/1")));
        assertEquals(List.of(Uri.class, InputStream.class), asked);
        assertEquals("ProviderMetadata{ componentName=a/.B }", new DispatchHolder(25, new ComponentName("a", "a.B")).toString());

        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // Selector 2 targets a FrameMetricsTracker. Two references to the same activity are
        // queued, and one detach leaves one behind.
        var frames = new DispatchHolder(2);
        var tracker = (runtime.FrameMetricsTracker) frames.target;
        tracker.activities.addAll(List.of(new WeakReference<>(activity), new WeakReference<>(activity)));
        activity.getWindow().addOnFrameMetricsAvailableListener(tracker.listener, new Handler(Looper.getMainLooper()));
        frames.detachActivity(activity);
        assertEquals(1, tracker.activities.size());
    }

    @Test
    public void drawableLoaderBuildsItsComponentAndLoadersPerMode() throws Exception {
        // Without a context the component cannot be built, so an IllegalStateException is thrown.
        assertThrows(IllegalStateException.class, () -> new DrawableLoader().buildComponent());
        ModelLoader drawables = new DrawableLoader(ctx, 1).build(null);
        assertTrue(drawables.buildLoadData(R.drawable.ic_remote, 0, 0, null).fetcher.load() instanceof Drawable);
        List<Class> asked = new ArrayList<>();
        // Mode 2 asks the factory for an Integer-to-InputStream loader and uses it to serve
        // android.resource URIs.
        ModelLoader byUri = new DrawableLoader(ctx, 2).build((model, data) -> asked.addAll(List.of(model, data)) ? drawables : null);
        assertEquals(List.of(Integer.class, InputStream.class), asked);
        assertTrue(byUri.handles(Uri.parse("android.resource://com.nt.roku_remote/drawable/ic_remote")));
        // Mode 0 with false claims only media content URIs.
        ModelLoader media = new DrawableLoader(ctx, 0, false).build(null);
        assertTrue(media.handles(Uri.parse("content://media/x/1")) && !media.handles(Uri.parse("content://x/1")));
        var loader = new DrawableLoader(ctx, 5);
        // Instances share one queue whatever their mode.
        assertSame(loader.getQueue(), new DrawableLoader(ctx, 0).getQueue());
        loader.a(null);
        assertTrue(waitFor(() -> Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("EmojiCompatInitializer"))));
    }

    /**
     * Returns max, min, end, start and padding offsets in that order for a single array
     * comparison.
     */
    private static int[] offsets(ScrollBounds b) {
        return new int[] {b.getMaxOffset(), b.getMinOffset(), b.getEndOffset(), b.getStartOffset(), b.getPaddingOffset()};
    }

    @Test
    public void carouselBoundsScrollTimesLinesAndRelayouts() {
        var list = new RecyclerView(ctx, null);
        list.setPadding(1, 2, 3, 4);
        var manager = new CarouselLayoutManager(0);
        list.setLayoutManager(manager);
        list.layout(0, 0, 100, 200);
        // The list is 100 × 200 with padding 1, 2, 3, 4. In orientation 0 the min is the left
        // padding 1 and the end is 100 - 3 = 97. In orientation 1 the max is 200 - 4 = 196 and the
        // padding offset is the top padding 2.
        assertArrayEquals(new int[] {200, 1, 97, 0, 0}, offsets(manager.orientationHelper));
        manager.orientationHelper.orientation = 1;
        assertArrayEquals(new int[] {196, 0, 100, 0, 2}, offsets(manager.orientationHelper));
        var child = new View(ctx);
        child.layout(1000, 0, 1010, 10);
        // A child laid out far outside the list gives a dx of 0 for scroller mode 0.
        assertEquals(0, new CarouselSmoothScroller(manager, ctx, 0).calculateDxToMakeVisible(child, 0));
        var snapHelper = new LinearSnapHelper();
        snapHelper.mRecyclerView = list;
        var snap = new CarouselSmoothScroller(snapHelper, ctx, 1);
        var action = new RecyclerView.SmoothScroller.Action();
        snap.onTargetFound(child, action);
        assertArrayEquals(new int[] {50, 956, -94, 298}, new int[] {snap.calculateTimeForScrolling(80), action.mDx, action.mDy, action.mDuration});

        var decoration = new CarouselItemDecoration();
        // Drawing over a list with no items leaves the paint stroke at 1.
        decoration.onDrawOver(new Canvas(), list);
        assertEquals(1f, decoration.paint.getStrokeWidth(), 0);
        int[] relayouts = {0};
        var listener = new LayoutChangeListener(new CarouselLayoutManager(0) {
            @Override public void requestLayout() { relayouts[0]++; }
        });
        View view = shown().getWindow().getDecorView();
        // Unchanged bounds request nothing. A bottom that changes from 10 to 12 requests one
        // relayout, which is posted and so needs the looper idled.
        listener.onLayoutChange(view, 0, 0, 10, 10, 0, 0, 10, 10);
        listener.onLayoutChange(view, 0, 0, 10, 12, 0, 0, 10, 10);
        idleFor(10);
        assertEquals(1, relayouts[0]);
    }

    /**
     * Reads the Parcel's private mRecycled flag to check who recycled which parcel.
     */
    private static boolean recycled(Parcel parcel) {
        return ReflectionHelpers.getField(parcel, "mRecycled");
    }

    @Test
    public void remoteProxyReadsRepliesRethrowsAndRecycles() throws Exception {
        Parcel[] reply = new Parcel[1];
        // The local Binder checks the "svc" token, doubles the int for code 1, and throws
        // unchecked for code 2 or RemoteException for code 3. It keeps the reply parcel so its
        // recycling can be checked.
        var proxy = new binder.proxy.RemoteProxy(new Binder() {
            @Override protected boolean onTransact(int code, Parcel data, Parcel out, int flags) throws RemoteException {
                reply[0] = out;
                data.enforceInterface("svc");
                if (code == 2) throw new IllegalStateException();
                if (code == 3) throw new RemoteException();
                out.writeNoException();
                out.writeInt(data.readInt() * 2);
                return true;
            }
        }, "svc", 0) {};
        Parcel data = proxy.obtainRequest();
        data.writeInt(21);
        assertEquals(42, proxy.transact(data, 1).readInt());
        // transact recycles the request but hands back an unrecycled reply that the caller must
        // recycle.
        assertTrue(recycled(data) && !recycled(reply[0]));
        Parcel refused = proxy.obtainData();
        assertThrows(IllegalStateException.class, () -> proxy.transactForResult(refused, 2));
        // When the call throws, transactForResult still recycles both the request and the reply,
        // and transactAndRecycle recycles the reply.
        assertTrue(recycled(refused) && recycled(reply[0]));
        assertThrows(RemoteException.class, () -> proxy.transactUnchecked(proxy.obtainRequest(), 3));
        assertThrows(IllegalStateException.class, () -> proxy.transactAndRecycle(proxy.obtainRequest(), 2));
        assertTrue(recycled(reply[0]));
    }

    @Test
    public void glideLoadersShareEqualUrlsAndClaimOnlyMediaStoreUris() {
        var urls = new CachedModelLoader(new DispatchHolder(8));
        var options = new options.LoaderOptions();
        var icon = new model.ImageUrl("http://tv/icon");
        // A second, equal URL returns the key instance cached by the first call, and building a
        // load sets a 2 500 ms timeout option.
        urls.buildLoadData(icon, 0, 0, options);
        assertSame(icon, urls.buildLoadData(new model.ImageUrl(icon.url()), 0, 0, options).key);
        assertEquals(2500, options.get(CachedModelLoader.timeoutOption));
        var media = new MediaStoreUriLoader(ctx, null, null, InputStream.class);
        Uri photo = Uri.parse("content://media/external/images/media/7");
        assertTrue(media.handles(photo) && !media.handles(Uri.parse("content://other/7")));
        // At SDK 28 the same media URI is not claimed. The SDK level is restored in finally so
        // later tests are not affected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            assertFalse(media.handles(photo));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void registryLauncherLaunchesOnlyRegisteredKeys() {
        List<String> launches = new ArrayList<>();
        // Overriding onLaunch records the request code and the input instead of starting anything.
        var registry = new ActivityResultRegistry() {
            @Override public void onLaunch(int code, com.bumptech.glide.d contract, Object input) {
                launches.add(code + ":" + input.toString());
            }
        };
        var launcher = new app.activityresult.RegistryLauncher(registry, "pick", null, 0);
        assertThrows(IllegalStateException.class, () -> launcher.s("a"));
        registry.mKeyToRc.put("pick", 7);
        launcher.s("a");
        assertThrows(NullPointerException.class, () -> launcher.s(null));
        assertEquals(List.of("7:a"), launches);
        assertEquals(List.of("pick"), registry.mLaunchedKeys);
    }

    @Test
    public void clickListenersActOnTheirTargets() throws Exception {
        var calendar = new MaterialCalendar();
        // Selector 4 toggles the calendar selector between 2 and 1.
        new ViewClickListener(4, calendar).onClick(null);
        assertEquals(2, calendar.calendarSelector);
        new ViewClickListener(4, calendar).onClick(null);
        assertEquals(1, calendar.calendarSelector);
        var alert = new AlertController();
        alert.mDialog = "dialog";
        List<String> seen = new ArrayList<>();
        alert.mHandler = new Handler(Looper.getMainLooper(), m -> seen.add(m.what + " " + m.obj));
        // The alert click posts a message that runs only when the looper is idled, while finish
        // runs at once. That is why "finished" comes before "1 dialog".
        new ViewClickListener(5, alert).onClick(null);
        new ViewClickListener(6, new ActionMode() {
            @Override public void finish() { seen.add("finished"); }
        }).onClick(null);
        new ViewClickListener(7, new Toolbar(ctx, null)).onClick(null);
        idleFor(10);
        assertEquals(List.of("finished", "1 dialog"), seen);

        var field = new EditText(ctx);
        var clear = new ClearTextIconDelegate();
        clear.editText = field;
        clear.endIcon = new View(ctx);
        field.setText("abc");
        // Clicking clear empties the field, and the end icon is then hidden.
        new ButtonClickListener(2, clear).onClick(null);
        assertEquals(View.GONE, clear.endIcon.getVisibility());
        var password = new PasswordIconDelegate();
        password.editText = field;
        password.endIcon = new View(ctx);
        field.setText("abc");
        field.setSelection(2);
        // The first click hides the password and keeps the cursor at 2. The second shows it again
        // and activates the icon.
        new ButtonClickListener(4, password).onClick(null);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod && field.getSelectionEnd() == 2);
        new ButtonClickListener(4, password).onClick(null);
        assertTrue(field.getTransformationMethod() == null && password.endIcon.isActivated());
    }

    /**
     * A touch at (10, 10) with the given action, stamped at time 0.
     */
    private static MotionEvent touch(int action) {
        return MotionEvent.obtain(0, 0, action, 10, 10, 0);
    }

    @Test
    public void routeClickSelectsTheRouteAndHeldPopupPressRunsAfter250ms() {
        var item = new androidx.mediarouter.app.z_2();
        item.x = new androidx.mediarouter.app.z_2.Adapter();
        item.x.i = new MediaRouteDynamicControllerDialog();
        item.u = new View(ctx);
        item.v = new View(ctx);
        var route = new routing.Route();
        // Selector 9 records the clicked route as the dialog's mSelectingRoute.
        new DialogClickListener(item, 9, route).onClick(null);
        assertSame(route, item.x.i.mSelectingRoute);
        assertEquals(View.INVISIBLE, item.u.getVisibility());

        Activity activity = shown();
        var window = new PopupWindow(new View(activity), 100, 50);
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        var popup = new popup.ListPopup();
        popup.popupWindow = window;
        // DOWN is not consumed. A release before 250 ms, or 249 ms of holding, leaves the input
        // mode alone, and a hold reaching 250 ms switches it to NOT_NEEDED.
        var listener = new SettingsTouchListener(1, popup);
        assertFalse(listener.onTouch(null, touch(MotionEvent.ACTION_DOWN)));
        listener.onTouch(null, touch(MotionEvent.ACTION_UP));
        idleFor(300);
        assertEquals(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE, window.getInputMethodMode());
        listener.onTouch(null, touch(MotionEvent.ACTION_DOWN));
        idleFor(249);
        assertEquals(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE, window.getInputMethodMode());
        idleFor(1);
        assertEquals(PopupWindow.INPUT_METHOD_NOT_NEEDED, window.getInputMethodMode());
    }

    @Test
    public void commonUtilsParseFormatAndCheckPermissions() {
        var utils = CommonUtils.INSTANCE;
        // An id with no resource comes back as its decimal string, and a known id as
        // package:type/name.
        assertEquals("12", utils.getResourceName2(ctx, 12));
        assertEquals("com.nt.roku_remote:drawable/ic_remote", utils.getResourceName2(ctx, R.drawable.ic_remote));
        // The HTTP date parses to epoch milliseconds, and the charset is taken from the
        // Content-Type parameter.
        assertEquals(784111777000L, utils.parseHttpDate("Sun, 06 Nov 1994 08:49:37 GMT"));
        assertEquals("UTF-8", utils.getCharsetFromHeaders(Map.of("Content-Type", "text/html; charset=UTF-8")));
        String camera = "android.permission.CAMERA";
        // As with PermissionChecker, the result is -1 when not granted, 0 when granted and -2 when
        // granted but the app op is set to ignored.
        assertEquals(-1, utils.checkPermissionAndOp(ctx, camera));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(camera);
        assertEquals(0, utils.checkPermissionAndOp(ctx, camera));
        shadowOf(ctx.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_CAMERA, android.os.Process.myUid(), ctx.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, utils.checkPermissionAndOp(ctx, camera));
    }

    @Test
    public void appHelperComparesVersionsAndPadsCardsOnlyWhenChanged() {
        var helper = new AppHelper();
        // Each row gives local version, remote version and the expected selection: 3 and 5 give 1,
        // 5 and 5 give -1, and 0 and 0 give 0.
        for (int[] v : new int[][] {{3, 5, 1}, {5, 5, -1}, {0, 0, 0}}) {
            assertEquals(v[2], helper.compareVersion(ctx, "m", new F1.VersionChecker() {
                @Override public int getLocalVersion(Context c, String m) { return v[0]; }
                @Override public int getRemoteVersion(Context c, String m, boolean check) { return v[1]; }
            }).selection);
        }
        int[] redraws = {0};
        boolean[] compat = {true};
        var card = new CardView(ctx, null) {
            @Override public void invalidateDrawable(Drawable drawable) { redraws[0]++; }
            @Override public boolean getUseCompatPadding() { return compat[0]; }
        };
        card.setBackground(new RoundRectDrawable(Color.WHITE, 10f));
        var holder = new Q2.CardViewHolder(card);
        redraws[0] = 0;
        // Repeating an elevation of 4 causes only one redraw and sets padding of 7 left and 9 top.
        // Turning off compat padding then causes one more redraw and resets padding to 0.
        helper.setCardElevation(holder, 4f);
        helper.setCardElevation(holder, 4f);
        assertArrayEquals(new int[] {1, 7, 9}, new int[] {redraws[0], card.getPaddingLeft(), card.getPaddingTop()});
        compat[0] = false;
        helper.setCardElevation(holder, 4f);
        assertArrayEquals(new int[] {2, 0, 0}, new int[] {redraws[0], card.getPaddingLeft(), card.getPaddingTop()});
    }
}
