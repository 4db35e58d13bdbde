// Stand-in for the measurement SDK service: session state, event queue and its upload to uploadUrl.
package measurement;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import time.TimeProvider;

public class MeasurementService {
    public static final long UPLOAD_INTERVAL = 60 * 60 * 1000L;
    public final MeasurementCore core = new MeasurementCore();
    public final Logger logger = core.logger;
    public final MeasurementWorker worker;
    public final MeasurementPrefs prefs;
    public final MeasurementPrefs uploadState;
    public final EventStore store;
    public final NetworkMonitor network;
    public final Flags config = new Flags();
    public final EventLogger eventLogger = new EventLogger(core);
    public final SessionComponent monitor = new SessionComponent(this);
    public String appId;
    public boolean enabled = true;
    // Where queued bundles are posted, and who hears the answer; no upload happens while either is null.
    public String uploadUrl;
    public UploadCallback uploadCallback;
    public List pendingUploadIds;
    public List retryIds;
    public long scheduledUploadTime = -1L;
    public long uploadDisabledTime;
    public boolean uploadInProgress;
    // Work that waited for the running upload to finish.
    public final List<Runnable> pendingTasks = new ArrayList<>();

    public MeasurementService(Context context, Looper workerLooper) {
        worker = new MeasurementWorker(workerLooper);
        prefs = new MeasurementPrefs(context);
        uploadState = prefs;
        store = new EventStore(context, core, worker);
        network = new NetworkMonitor(context);
    }

    public static void requireInitialized(Object component) {
        MeasurementCore.requireInitialized(component);
    }

    public static void checkLogger(Logger logger) {
        MeasurementCore.requireInitialized(logger);
    }

    public static void checkPrefs(MeasurementPrefs prefs) {
        MeasurementCore.requireInitialized(prefs);
    }

    public static void checkEventLogger(EventLogger eventLogger) {
        MeasurementCore.requireInitialized(eventLogger);
    }

    public MeasurementWorker scheduler() {
        return worker;
    }

    public Logger logger() {
        return logger;
    }

    public TimeProvider clock() {
        return core.clock;
    }

    public SessionComponent getMonitor() {
        return monitor;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void checkReady() {
        requireInitialized(store);
    }

    public boolean hasPendingWork() {
        return DatabaseUtils.queryNumEntries(store.getDatabase(), "queue") > 0;
    }

    // Plans the next upload one interval after the last attempt, if anything is queued; the planned
    // upload runs only if none is running then.
    public void scheduleUpload() {
        if (!hasPendingWork()) {
            scheduledUploadTime = -1L;
            return;
        }
        long now = System.currentTimeMillis();
        long last = Math.max(uploadState.lastSuccessTime.get(), uploadState.lastFailureTime.get());
        scheduledUploadTime = Math.max(now, last + UPLOAD_INTERVAL);
        long due = scheduledUploadTime;
        worker.postDelayed(() -> {
            if (scheduledUploadTime == due && !uploadInProgress) uploadPending();
        }, due - now);
    }

    // Posts the queued bundles; the answer reaches uploadCallback on the worker. During an upload it
    // waits as a pending task.
    public void uploadPending() {
        if (uploadInProgress) {
            pendingTasks.add(this::uploadPending);
            return;
        }
        if (uploadUrl == null || uploadCallback == null) return;
        List<Long> ids = new ArrayList<>();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (Cursor cursor = store.getDatabase().rawQuery("SELECT rowid, data FROM queue ORDER BY rowid LIMIT 100", null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
                body.writeBytes(cursor.getBlob(1));
            }
        }
        if (ids.isEmpty()) return;
        pendingUploadIds = ids;
        uploadInProgress = true;
        String url = uploadUrl;
        UploadCallback callback = uploadCallback;
        new Thread(() -> {
            int code = 0;
            IOException error = null;
            byte[] response = null;
            Map headers = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toByteArray());
                }
                code = connection.getResponseCode();
                headers = connection.getHeaderFields();
                try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    response = in == null ? null : in.readAllBytes();
                }
                connection.disconnect();
            } catch (IOException e) {
                error = e;
            }
            int finalCode = code;
            IOException finalError = error;
            byte[] finalResponse = response;
            Map finalHeaders = headers;
            worker.post(() -> callback.onUploadResult(url, finalCode, finalError, finalResponse, finalHeaders));
        }).start();
    }

    public void runPendingTasks() {
        List<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (Runnable task : tasks) task.run();
    }
}
