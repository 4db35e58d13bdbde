/*
 * Packs many unrelated callback roles into one class: each instance holds an int kind and an
 * untyped payload, and each interface method casts payload to the type its role needs, so calling
 * a method that doesn't match how the instance was built fails with ClassCastException. The roles
 * cover stream reading for image headers, Glide loader and fetcher factories, delivery of fragment
 * activity results, completion of measurement uploads and log routing, Crashlytics breadcrumbs,
 * the settings fetch and uncaught-exception handling, billing acknowledgement and request-error
 * toasts. Constructors fix kind and payload; the plain int constructor gives tag 28 an empty
 * HashMap and every other tag an empty ArrayDeque, which returnToPool fills. Kind itself is read
 * only by build, onErrorResponse and toString.
 */
package ads.ironsource;

import activityresult.Result;
import activityresult.ResultCallback;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.channellist.BillingManager;
import app.channellist.MultiTypeHolder;

import app.dispatch.DispatchHolder;

import app.main.Checks;

import prefs.AppPreferences;

import tracking.PurchaseTracker;

import billing.BillingResponse;

import callbacks.TaggedCallback;

import com.bumptech.glide.load.data.AssetPathFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.LocalUriFetcher;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.nt.roku_remote.PurchaseActivity;
import com.nt.roku_remote.fragments.channels;
import com.nt.roku_remote.searchDevice;

import compat.ContentInfoAccessor;

import components.DeferredHandler;

import concurrent.SettableFuture;

import core.Component;
import core.InstanceProvider;
import core.ScopedInstance;
import core.SettingsManager;
import core.StoreProvider;

import crashlytics.analytics.EventReceiver;
import crashlytics.breadcrumbs.BreadcrumbRegistry;
import crashlytics.common.BreadcrumbHandler;
import crashlytics.common.CommonUtils;
import crashlytics.common.CrashController;
import crashlytics.common.CrashCore;
import crashlytics.common.LogWriteTask;
import crashlytics.common.SettingsClient;
import crashlytics.common.TaskUtils;
import crashlytics.common.UncaughtExceptionTask;
import crashlytics.settings.SettingsData;
import crashlytics.settings.SettingsQuery;

import futures.FailureValue;
import futures.FutureBase;

import glide.gif.HeaderParser;
import glide.header.ByteReader;
import glide.header.EndOfStreamException;
import glide.model.AssetFetcherFactory;
import glide.model.DataLoader;
import glide.model.LoaderFactory;
import glide.model.LocalLoader;
import glide.model.MultiLoaderFactory;
import glide.model.UriFetcherFactory;
import glide.model.UriResourceLoader;
import glide.util.Utils;

import httpclient.GetRequest;


import inject.ValueProvider;

import measurement.ErrorEventLogger;
import measurement.EventLogger;
import measurement.EventStore;
import measurement.LogBridge;
import measurement.LogChannel;
import measurement.Logger;
import measurement.LongPreference;
import measurement.MeasurementCore;
import measurement.MeasurementService;
import measurement.NetworkMonitor;
import measurement.UploadCallback;

import request.ErrorListener;
import request.RequestError;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import textview.TextViewWrapper;

public final class TypedHandler  implements ErrorListener, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, ByteReader, InstanceProvider, DeferredHandler, ContentInfoAccessor, EventReceiver, BreadcrumbRegistry, UploadCallback, ErrorEventLogger, SuccessContinuation, ResultCallback {
    // selects which of the implemented roles this instance plays
    public final int kind;
    // role-specific target, cast according to the called method
    public Object payload;
    /**
     * Tag 28 gets an empty HashMap; any other tag gets an ArrayDeque with initial capacity 0, used
     * later as the pool that returnToPool offers parsers into.
     */
    public TypedHandler(int tag) {
        kind = tag;
        switch (tag) {
            case 28:
                payload = new HashMap();
                break;
            default:
                char[] chars = Utils.CHARS;
                payload = new ArrayDeque(0);
        }
    }
    /**
     * Builds {"name":name,"parameters":{...}} with one entry per bundle key; for example name
     * "open" with params {screen:"home"} gives {"name":"open","parameters":{"screen":"home"}}.
     * Values go through JSONObject.put(String, Object), so a value it rejects, such as a
     * non-finite Double, throws JSONException, which onEvent catches. An empty bundle gives an
     * empty parameters object.
     */
    public static String buildEventJson(String name, Bundle params) throws JSONException {
        JSONObject eventJsonObj = new JSONObject();
        JSONObject paramsJsonObj = new JSONObject();

        for (String key : params.keySet()) {
            paramsJsonObj.put(key, params.get(key));
        }

        eventJsonObj.put("name", name);
        eventJsonObj.put("parameters", paramsJsonObj);

        return eventJsonObj.toString();
    }
    public static TypedHandler current;

    @Override
    public Object get() {
        // payload must be a Component; the new ScopedInstance wraps that component's parent, not
        // the component itself.
        return new ScopedInstance(((Component)((Component)this.payload).parent));
    }

    @Override
    public ClipData getClip() {
        // The ContentInfo accessors below all read the ContentInfo held as payload, which the
        // ContentInfo constructor stores as kind 16.
        return ((ContentInfo)this.payload).getClip();
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler analyticsConnector) {
        // Replaces payload with the handler that onEvent later casts and reads; onEvent drops
        // events while payload is null. Level 3 is Log.DEBUG.
        payload = analyticsConnector;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable)null);
        }
    }

    @Override
    public long skip(long byteCount) throws IOException {
        if (byteCount < 0L) {
            return 0L;
        } else {
            long toSkip = byteCount;
            while(toSkip > 0L) {
                long skipped = ((InputStream)this.payload).skip(toSkip);
                if (skipped > 0L) {
                    toSkip -= skipped;
                } else {
                    // skip() made no progress: probe with a single read to detect end of stream
                    if (((InputStream)this.payload).read() == -1) {
                        break;
                    }

                    --toSkip;
                }
            }

            return byteCount - toSkip;
        }
    }

    @Override
    public void logErrorEvent(String origin, Bundle params) {
        if (!TextUtils.isEmpty(origin)) {
            ((EventLogger)this.payload).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        } else {
            MeasurementCore core = (MeasurementCore)((EventLogger)this.payload).owner;
            // getClass() here only forces a NullPointerException if clock is null; the timestamp
            // itself comes from System.currentTimeMillis.
            core.clock.getClass();
            ((EventLogger)this.payload).logEvent("auto", "_err", params, true, true, System.currentTimeMillis());
        }
    }

    @Override
    public DataLoader build(MultiLoaderFactory multiFactory) {
        switch (kind) {
            case 6:
                AssetManager assets = (AssetManager) payload;
                return new LocalLoader(assets, 0, this);
            case 7:
                DataLoader loader = multiFactory.build(Uri.class, AssetFileDescriptor.class);
                Resources resources = (Resources) payload;
                return new LocalLoader(resources, loader);
            default:
                return new UriResourceLoader(this);
        }
    }

    @Override
    public void onResult(Object objResult) {
        Result result = (Result) objResult;
        FragmentManager fragmentManager = (FragmentManager) payload;
        FragmentManager.LaunchedFragmentInfo requestInfo = fragmentManager.mLaunchedFragments.pollFirst();
        if (requestInfo == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
        } else {
            String who = requestInfo.mWho;
            Fragment fragment = fragmentManager.mFragmentStore.findFragmentByWho(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            } else {
                int requestCode = requestInfo.mRequestCode;
                fragment.onActivityResult(requestCode, result.resultCode, result.data);
            }
        }
    }

    @Override
    public int read(byte[] buffer, int byteCount) throws IOException {
        int toRead;
        int read;
        for(toRead = byteCount; toRead > 0; toRead -= read) {
            read = ((InputStream)this.payload).read(buffer, byteCount - toRead, toRead);
            if (read == -1) {
                break;
            }
        }

        if (toRead == byteCount && byteCount > 0) {
            throw new EndOfStreamException();
        } else {
            return byteCount - toRead;
        }
    }

    @Override
    public short readUInt8() throws IOException {
        int ch = ((InputStream)this.payload).read();
        if (ch == -1) {
            throw new EndOfStreamException();
        } else {
            return (short)ch;
        }
    }

    @Override
    public DataFetcher buildFetcher(Uri model) {
        ContentResolver contentResolver = (ContentResolver) payload;
        return new LocalUriFetcher(contentResolver, model,0);
    }

    @Override
    public void onUploadResult(String remoteUrl, int code, IOException ioException, byte[] bytes, Map map) {
        MeasurementService service = (MeasurementService) payload;
        service.scheduler().checkOnWorker();
        service.checkReady();
        try {
            // A null response body is treated as empty, so the success log can still read
            // bytes.length.
            if (bytes == null) {
                bytes = new byte[0];
            }

            List list = service.pendingUploadIds;
            Checks.checkNotNull(list);
            // The id list is taken and the field cleared before the outcome is known, so these ids
            // are not left in pendingUploadIds whichever path follows.
            service.pendingUploadIds = null;
            boolean flag = true;
            if (code != 200 && code != 204) {
                flag = false;
            } else if (code == 204) {
                code = 204;
            }

            // On failure, the failure time is recorded; 503 or 429 also records a backoff time.
            // The ids then go back to the store through retryLater and another upload is
            // scheduled. Example: code 500 sets only lastFailureTime, while code 429 sets both
            // times.
            if (!flag || ioException != null) {
                service.logger().verbose.log(code, ioException, "Network upload failed. Will retry later. code, error");
                LongPreference failureTime = service.uploadState.lastFailureTime;
                service.clock().getClass();
                failureTime.set(System.currentTimeMillis());
                boolean throttled = code == 503 || code == 429;
                if (throttled) {
                    LongPreference backoffTime = service.uploadState.lastBackoffTime;
                    service.clock().getClass();
                    backoffTime.set(System.currentTimeMillis());
                }

                EventStore retryStore = service.store;
                MeasurementService.requireInitialized(retryStore);
                retryStore.retryLater(list);
                service.scheduleUpload();
                return;
            }

            try {
                LongPreference successTime = service.uploadState.lastSuccessTime;
                service.clock().getClass();
                successTime.set(System.currentTimeMillis());
                // Success resets the failure time to 0 before the next upload is scheduled.
                service.uploadState.lastFailureTime.set(0L);
                service.scheduleUpload();
                service.logger().verbose.log(code, bytes.length, "Successful upload. Got network response. code, size");
                EventStore store = service.store;
                MeasurementService.requireInitialized(store);
                // All queue deletes share one transaction; setTransactionSuccessful is reached
                // only when the loop finishes, and endTransaction runs in finally so the
                // transaction is closed even when a delete error escapes.
                store.beginTransaction();

                try {
                    Iterator  iterator = list.iterator();

                    while(iterator.hasNext()) {
                        long id = (Long)iterator.next();

                        try {
                            EventStore rowStore = service.store;
                            MeasurementService.requireInitialized(rowStore);
                            rowStore.checkOnWorker();
                            rowStore.checkReady();
                            String[] whereArgs = new String[]{String.valueOf(id)};

                            try {
                                int count = rowStore.getDatabase().delete("queue", "rowid=?", whereArgs);
                                // Each id must delete exactly one row; 0 rows counts as an error,
                                // which is logged and rethrown.
                                if (count != 1) {
                                    throw new SQLiteException("Deleted fewer rows from queue than expected");
                                }
                            } catch (SQLiteException deleteError) {
                                Logger logger = ((MeasurementCore)rowStore.owner).logger;
                                MeasurementCore.requireInitialized(logger);
                                logger.error.log( deleteError, "Failed to delete a bundle in a queue table");
                                throw deleteError;
                            }
                        } catch (SQLiteException rowError) {
                            List retryIds = service.retryIds;
                            // A failed delete is tolerated only for ids listed in retryIds; a
                            // failure on any other id leaves the loop, skips
                            // setTransactionSuccessful and reaches the outer SQLiteException
                            // handler.
                            if (retryIds == null || !retryIds.contains(id)) {
                                throw rowError;
                            }
                        }
                    }

                    EventStore doneStore = service.store;
                    MeasurementService.requireInitialized(doneStore);
                    doneStore.setTransactionSuccessful();
                } finally {
                    EventStore endStore = service.store;
                    MeasurementService.requireInitialized(endStore);
                    endStore.endTransaction();
                }

                service.retryIds = null;
                NetworkMonitor network = service.network;
                MeasurementService.requireInitialized(network);
                // With a connection and more pending work, the next upload starts at once;
                // otherwise scheduledUploadTime is reset to -1 before the upload is rescheduled.
                if (network.isNetworkConnected() && service.hasPendingWork()) {
                    service.uploadPending();
                } else {
                    service.scheduledUploadTime = -1L;
                    service.scheduleUpload();
                }

                // Success clears uploadDisabledTime to 0; the database-error path below sets it to
                // SystemClock.elapsedRealtime() instead.
                service.uploadDisabledTime = 0L;
            } catch (SQLiteException dbError) {
                service.logger().error.log(dbError, "Database error while trying to delete uploaded bundles");
                service.clock().getClass();
                service.uploadDisabledTime = SystemClock.elapsedRealtime();
                service.logger().verbose.log(service.uploadDisabledTime, "Disable upload, time");
            }

        } finally {
            service.uploadInProgress = false;
            service.runPendingTasks();
        }
    }

    /**
     * payload must be a ProviderListener; the provider is forwarded to it unchanged.
     */
    @Override
    public void handle(ValueProvider prioritizedEventListener) {
        ((ProviderListener)this.payload).onProvided(prioritizedEventListener);
    }

    @Override
    public int readUInt16() throws IOException {
        int byte1 = this.readUInt8() & 255;
        int byte2 = this.readUInt8() & 255;
        return byte1 << 8 | byte2;
    }

    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String path) {
        return new AssetPathFetcher(assetManager, path,0);
    }

    @Override
    public int getFlags() {
        return ((ContentInfo)this.payload).getFlags();
    }

    @Override
    public void onErrorResponse(RequestError billingResult) {
        switch (kind) {
            case 5:
                searchDevice s = (searchDevice) payload;
                s.dismissProgress();
                PurchaseTracker.init(s);
                Bundle params = new Bundle();
                params.putString("DeviceName", "manual_ip");
                params.putString("ModelName", "manual_ip");
                params.putString("Manufacturer", "manual_ip");
                PurchaseTracker.logger.logEvent("ConnectFailed", params);
                Toast.makeText((Context) s, "Device Not Reachable.Try Connecting again.", Toast.LENGTH_SHORT).show();
                return;

            default:
                try {
                    channels c = (channels) payload;
                    Toast.makeText((Context) c.requireContext(), "Get Channel" + billingResult, Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.getMessage();
                }
        }
    }

    @Override
    public ContentInfo getWrapped() {
        return ((ContentInfo)this.payload);
    }

    @Override
    public int getSource() {
        return ((ContentInfo)this.payload).getSource();
    }

    @Override
    public void onEvent(String eventName, Bundle params) {
        BreadcrumbHandler handler = (BreadcrumbHandler) payload;
        if (handler != null) {
            try {
                String breadcrumb = "$A$:" + buildEventJson(eventName, params);
                CrashCore core = handler.core;
                core.getClass();
                long timestamp = System.currentTimeMillis() - core.startTime;
                LogWriteTask task = new LogWriteTask(handler.core.controller, timestamp, breadcrumb);
                handler.core.controller.worker.submit(task);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable)null);
            }
        }

    }
    public void commitPending() {
        ((androidx.fragment.app.s_2)payload).d.executePendingTransactions();
    }


    @Override
    public Task then(Object value) throws JSONException {
        Void nullSettings = (Void)value;
        SettingsManager manager = (SettingsManager) this.payload;
        SettingsClient client  = manager.settingsCall;
        SettingsQuery query = manager.request;
        String url = client.url;
        JSONObject settingsJson = null;

        try {
            HashMap queryParams = SettingsClient.queryParams(query);
            client.requestFactory.getClass();
            GetRequest request = new GetRequest(url, queryParams);
            HashMap headers = (HashMap)request.headers;
            headers.put("User-Agent", "Crashlytics Android SDK/18.3.7");
            headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN");
            SettingsClient.applyHeaders(request, query);
            String message = "Requesting settings from " + url;
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, (Throwable)null);
            }

                // The query params are logged only at verbose level (2), whereas the request URL
                // is logged at debug level (3).
                message = "Settings query params were: " + queryParams;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", message, (Throwable)null);
                }
            settingsJson = client.parseResponse(request.execute());
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", (Throwable)e);
        }



        // With a response, the settings are parsed first so their expiry can be written into the
        // cached copy. A failed cache write is only logged, and the instance id, the published
        // settings and the task completion still follow.
        if (settingsJson != null) {
            SettingsData settingsData = ((DispatchHolder) manager.parser).parseSettingsJson(settingsJson);
            long settingsExpiresAt = settingsData.expiresAt;

            MultiTypeHolder cache = (MultiTypeHolder) manager.cache;
            cache.getClass();
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", (Throwable)null);
            }

            FileWriter writer = null;

            try {
                try {
                    // expires_at is added before the write, so the cached file carries the parsed
                    // expiry along with the server fields.
                    settingsJson.put("expires_at", settingsExpiresAt);
                    File file = (File) cache.delegate;
                    writer = new FileWriter(file);
                    writer.write(settingsJson.toString());
                    writer.flush();
                } catch (Exception e) {
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", (Throwable)e);
                }
            } finally {
                // closeOrLog runs in finally, so the writer is closed even when the write fails;
                // writer is still null if the FileWriter constructor threw.
                CommonUtils.closeOrLog(writer, "Failed to close settings writer.");
            }

            SettingsManager.logSettings("Loaded settings: ", settingsJson);
            String instanceId = query.instanceId;
            SharedPreferences.Editor editor = manager.context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit();
            editor.putString("existing_instance_identifier", instanceId);
            editor.apply();
            manager.settings.set(settingsData);
            ((TaskCompletionSource)((AtomicReference)manager.settingsTask).get()).trySetResult(settingsData);
        }

        return Tasks.forResult((Object)null);
    }
    @Override
    public String toString() {
        switch (this.kind) {
            case 16:
                return "ContentInfoCompat{" + ((ContentInfo)this.payload) + "}";
        }
        return super.toString();
    }

    /**
     * Only code 0 marks the purchase, by saving isPurchasedAdvertisement as true. While a purchase
     * flow is active it also logs PurchaseSuccess with the tracked place (payload must be an
     * Activity) and finishes the purchase screen if it isn't already finishing. Every code,
     * including failures, is logged at the end.
     */
    public void onPurchaseAcknowledged(BillingResponse billingResult) {
        if (billingResult.code == 0) {
            Log.e("IAPCheckNewTAG", "onAcknowledgePurchaseResponse-- Success-- ");
            AppPreferences.putBoolean("isPurchasedAdvertisement", true);
            if (BillingManager.purchaseFlowActive) {
                PurchaseTracker.init((Activity) payload);
                Bundle params = new Bundle();
                params.putString("Place", PurchaseTracker.place);
                PurchaseTracker.logger.logEvent("PurchaseSuccess", params);
            }
            if (BillingManager.purchaseFlowActive && PurchaseActivity.instance != null) {
                Activity activity = PurchaseActivity.instance;
                if (!activity.isFinishing()) {
                    PurchaseActivity.instance.finish();
                }
            }
        }

        Log.d("IAPCheckNewTAG", "onAcknowledgePurchaseResponse-- code-- " + billingResult.code);
    }
    /**
     * The failure is stored only if the future still holds null, through compare-and-set, so the
     * first completion wins; later calls change nothing and don't run complete again.
     */
    public void setFailure(Exception exception) {
        SettableFuture future =(SettableFuture) payload;
        future.getClass();
        FailureValue failure = new FailureValue(exception);
        if (FutureBase.atomics.compareAndSetValue(future, (Object)null, failure)) {
            FutureBase.complete(future);
        }

    }
    /**
     * The controller's monitor is held for the whole handling, so concurrent uncaught exceptions
     * are processed one at a time, and the calling thread blocks in TaskUtils.await until the
     * worker task ends. A timeout, or any other Exception, is logged and not rethrown.
     */
    public void reportUncaughtException(SettingsManager settingsProvider,Thread thread,Throwable throwable) {
        CrashController controller = (CrashController) payload;
        synchronized(controller) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, (Throwable)null);
            }

            long timestamp = System.currentTimeMillis();
            UncaughtExceptionTask handlerTask = new UncaughtExceptionTask(controller,timestamp, throwable, thread, settingsProvider);
            Task task = controller.worker.submitTask(handlerTask);

            try {
                TaskUtils.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", (Throwable)null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }

        }
    }

    /**
     * The parser's data and header are cleared before it is pooled, so it keeps no reference to
     * the last image; the method is synchronized because the pool is a plain ArrayDeque.
     */
    public synchronized void returnToPool(HeaderParser imageHeaderParser) {
        imageHeaderParser.data = null;
        imageHeaderParser.header = null;
        ((ArrayDeque)payload).offer(imageHeaderParser);
    }
    /**
     * priority is 1-based: 1 is debug, 2 the error family, 4 verbose, 5 the warning family, and 3
     * or any other value info. For 2 and 5, isEmulator picks the service channel first; otherwise
     * isDevelop picks the local channel, and without it the remote one. Example: priority 5 with
     * both flags false gives remoteWarning.
     */
    public void logEventFor(int priority, String message, List params, boolean isEmulator, boolean isDevelop) {
        LogChannel sendLog;
        int paramSize = params.size();
        LogBridge bridge = (LogBridge) payload;
        switch (priority - 1) {
            case 0:
                Logger debugLogger = ((MeasurementCore)bridge.owner).logger;
                MeasurementCore.requireInitialized(debugLogger);
                sendLog = debugLogger.debug;
                break;
            case 1:
                MeasurementCore errorCore =  ((MeasurementCore)bridge.owner);
                if (isEmulator) {
                    Logger logger = errorCore.logger;
                    MeasurementCore.requireInitialized(logger);
                    sendLog = logger.serviceError;
                } else {
                    if (!isDevelop) {
                        Logger logger = errorCore.logger;
                        MeasurementCore.requireInitialized(logger);
                        sendLog = logger.remoteError;
                    } else {
                        Logger logger = errorCore.logger;
                        MeasurementCore.requireInitialized(logger);
                        sendLog = logger.error;
                    }
                }
                break;
            case 2:
            default:
                Logger infoLogger = ((MeasurementCore)bridge.owner).logger;
                MeasurementCore.requireInitialized(infoLogger);
                sendLog = infoLogger.info;
                break;
            case 3:
                Logger verboseLogger = ((MeasurementCore)bridge.owner).logger;
                MeasurementCore.requireInitialized(verboseLogger);
                sendLog = verboseLogger.verbose;
                break;
            case 4:
                MeasurementCore warningCore = (MeasurementCore)bridge.owner;
                if (isEmulator) {
                    Logger logger = warningCore.logger;
                    MeasurementCore.requireInitialized(logger);
                    sendLog = logger.serviceWarning;
                }else {
                    if (!isDevelop) {
                        Logger logger = warningCore.logger;
                        MeasurementCore.requireInitialized(logger);
                        sendLog = logger.remoteWarning;
                    } else {
                        Logger logger = warningCore.logger;
                        MeasurementCore.requireInitialized(logger);
                        sendLog = logger.warning;
                    }
                }
        }
        // One to three params go to the matching log overload; any other count, including 0 or
        // more than 3, logs the message alone.
        switch (paramSize) {
            case 1:
                sendLog.log(params.get(0), message);
                break;
            case 2:
                sendLog.log(params.get(0), params.get(1), message);
                break;
            case 3:
                sendLog.log(message,params.get(0), params.get(1), params.get(2));
                break;
            default:
                sendLog.log(message);
        }
    }

    /**
     * General form: the caller supplies both the role and the matching payload type.
     */
    public TypedHandler(int tag, Object payload) {
        kind = tag;
        this.payload = payload;
    }

    /**
     * Only kind is set, so payload stays null until something assigns it, as
     * registerBreadcrumbHandler does.
     */
    public TypedHandler(int tag, boolean flag) {
        kind = tag;
    }

    /**
     * Kind 9: payload is set first, then this instance is registered with the dispatcher inside a
     * TaggedCallback with tag 1.
     */
    public TypedHandler(DispatchHolder dispatcher, com.google.android.gms.internal.measurement.i1_2 target) {
        kind = 9;
        payload = target;
        dispatcher.addEventListener(new TaggedCallback(1, this));
    }

    /**
     * Kind 21 with the service as payload, the shape that onUploadResult casts to.
     */
    public TypedHandler(MeasurementService service, String name) {
        kind = 21;
        payload = service;
    }

    /**
     * Kind 0: payload is obtained once from the component's store provider at construction and is
     * not refreshed.
     */
    public TypedHandler(Context context) {
        kind = 0;
        payload = ((StoreProvider) Component.get(context).storeProvider).get();
    }

    /**
     * info.getClass() throws NullPointerException on null before anything is stored; kind 16 is
     * the value that toString checks for this role.
     */
    public TypedHandler(ContentInfo info) {
        kind = 16;
        info.getClass();
        payload = info;
    }

    /**
     * Kind 25: payload is a TextViewWrapper around the view, not the view itself.
     */
    public TypedHandler(TextView view) {
        kind = 25;
        com.bumptech.glide.c_2.f(view, "textView cannot be null");
        payload = new TextViewWrapper(view);
    }
}
