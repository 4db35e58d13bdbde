/*
 * Exercises TypedHandler and MultiTypeHolder, whose constructors take an int selector or a target
 * object, against real collaborators under Robolectric. The areas covered are byte-stream header
 * reading and parser pooling, breadcrumb logging, settings fetches and expiry, upload-result
 * bookkeeping on a SQLite queue, log-level choice, fragment result routing, future failure, crash
 * writing, content-info building, pooled stream copying, session starts and loader building. Each
 * test makes its own input. Local HttpServer instances bind to a free port and are stopped in
 * finally blocks. Background work is awaited with the inherited waitFor rather than fixed sleeps.
 */
package com.nt.roku_remote;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;

import activityresult.Result;
import ads.ironsource.TypedHandler;
import androidx.fragment.app.*;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.channellist.MultiTypeHolder;
import app.dispatch.DispatchHolder;
import com.sun.net.httpserver.HttpServer;
import compat.ContentInfoAccessor;
import concurrent.SettableFuture;
import content.ContentPayload;
import core.SettingsManager;
import crashlytics.common.*;
import crashlytics.settings.*;
import files.FileStore;
import futures.FutureBase;
import glide.gif.HeaderParser;
import glide.header.EndOfStreamException;
import httpfactory.RequestFactory;
import loader.Loader;
import measurement.*;
import pool.BytePool;
import result.ResultData;
import time.TimeProvider;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Job 12: the library-shaped paths of TypedHandler and MultiTypeHolder. */
public class LibraryPathsTest extends Harness {
    /**
     * Application context from Robolectric, used for the files directory, the content resolver and
     * system services.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Returns the newest entry logged under the tag. An empty list makes get(-1) throw, so call it
     * only after the code under test has logged.
     */
    private static ShadowLog.LogItem last(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1);
    }

    @Test
    public void headerReaderStopsAtEndOfStreamAndPoolsClearedParsers() throws Exception {
        // The first two bytes read big-endian give 0x1234, and the third byte (-1) read unsigned
        // gives 255, which leaves 1 to 5 in the stream.
        var reader = new TypedHandler(0, new ByteArrayInputStream(new byte[]{0x12, 0x34, -1, 1, 2, 3, 4, 5}));
        assertEquals(0x1234, reader.readUInt16());
        assertEquals(255, reader.readUInt8());
        // The two skips together must advance exactly 2 bytes, leaving only 3, 4 and 5 unread.
        assertEquals(0, reader.skip(-1) + reader.skip(2) - 2);
        byte[] buffer = new byte[8];
        // Asking for zero bytes returns 0 without touching the stream; asking for 8 then yields
        // only the 3 bytes that remain.
        assertEquals(0, reader.read(buffer, 0));
        assertEquals(3, reader.read(buffer, 8));
        // Skipping on an exhausted stream reports 0 instead of throwing, while the reads below do
        // throw EndOfStreamException.
        assertEquals(0, reader.skip(10));
        assertThrows(EndOfStreamException.class, () -> reader.read(buffer, 1));
        assertThrows(EndOfStreamException.class, reader::readUInt8);
        // This stream's skip never advances, so the reader must consume bytes another way; the
        // answer of 4 is capped by the stream length, not by the 10 asked for.
        var noSkip = new TypedHandler(0, new ByteArrayInputStream(new byte[4]) {
            public synchronized long skip(long n) { return 0; }
        });
        assertEquals(4, noSkip.skip(10)); // counted by single reads
        // Selector 1 builds a pool whose payload is an ArrayDeque. returnToPool nulls data and
        // header before queuing, so a reused parser carries no state from its last use.
        var pool = new TypedHandler(1);
        var parser = new HeaderParser();
        parser.data = ByteBuffer.allocate(4);
        parser.header = "header";
        pool.returnToPool(parser);
        assertTrue(parser.data == null && parser.header == null);
        assertSame(parser, ((ArrayDeque<?>) pool.payload).poll());
    }

    @Test
    public void breadcrumbsCarryTheEventJsonOnceAHandlerIsRegistered() throws Exception {
        // NaN cannot be written by org.json, so the second bundle makes buildEventJson throw
        // JSONException.
        Bundle params = new Bundle(), nan = new Bundle();
        params.putInt("a", 1);
        nan.putDouble("d", Double.NaN);
        String json = "{\"name\":\"open\",\"parameters\":{\"a\":1}}";
        assertEquals(json, TypedHandler.buildEventJson("open", params));
        assertThrows(JSONException.class, () -> TypedHandler.buildEventJson("x", nan));
        // The event sent before a handler is registered is not written later. The NaN event fails
        // to encode and is skipped too, so the file ends up holding a single line.
        var crumbs = new TypedHandler(3, false);
        crumbs.onEvent("early", params);
        File dir = new File(ctx.getFilesDir(), "crumbs"), log = new File(dir, "userlog");
        crumbs.registerBreadcrumbHandler(new BreadcrumbHandler(new CrashCore(new CrashController(dir))));
        crumbs.onEvent("bad", nan);
        crumbs.onEvent("open", params);
        // The breadcrumb is written off the calling thread, so the test polls for the file to
        // grow.
        assertTrue(waitFor(() -> log.length() > 0));
        // The line is "<number> $A$:<json>". Splitting at the first space only keeps the JSON
        // whole, and the number is only bounded below one minute here.
        String[] line = Files.readString(log.toPath()).trim().split(" ", 2);
        assertEquals("$A$:" + json, line[1]);
        assertTrue(Long.parseLong(line[0]) < 60_000);
    }

    @Test
    public void settingsFetchCachesAndPublishesTheAnswerWithItsExpiry() throws Exception {
        // Slot 0 is the body the server returns and slot 1 records the query string and User-Agent
        // of the last request.
        String[] answer = {"{\"settings_version\":3,\"cache_duration\":60}", ""};
        // Port 0 lets the system choose a free port, which is read back from getAddress() for the
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            answer[1] = exchange.getRequestURI().getQuery() + " " + exchange.getRequestHeaders().getFirst("User-Agent");
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(answer[0].getBytes());
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/s";
        var cache = new MultiTypeHolder(new FileStore(ctx));
        var manager = new SettingsManager(ctx, new SettingsClient(url, new RequestFactory()),
                new SettingsQuery("1:app", "7", "1.0", "inst", "install", 4), new DispatchHolder(0, (TimeProvider) () -> 1000L), cache);
        var fetch = new TypedHandler(0, manager);
        try {
            // then(null) fetches synchronously, since the assertions that follow read its results
            // at once.
            fetch.then(null);
            assertTrue(answer[1], answer[1].contains("instance=inst") && answer[1].endsWith(" Crashlytics Android SDK/18.3.7"));
            assertEquals(61_000L, cache.readCachedSettings().getLong("expires_at"));
            assertEquals(61_000L, ((SettingsData) manager.settings.get()).expiresAt);
            // With settings_version 2 and the same 60 s duration, the stored expiry becomes 3 601
            // 000, that is 1000 + 3 600 000, so the version changes how expires_at is derived.
            answer[0] = "{\"settings_version\":2,\"cache_duration\":60}";
            fetch.then(null);
            assertEquals(3_601_000L, cache.readCachedSettings().getLong("expires_at"));
            answer[0] = "{}";
            // A body without the expected fields makes then throw JSONException to the caller.
            assertThrows(JSONException.class, () -> fetch.then(null));
        } finally {
            server.stop(0);
        }
        // With the server stopped and the cache file (cache.delegate) deleted, a fetch yields a
        // null result and nothing is cached.
        assertTrue(((File) cache.delegate).delete());
        assertNull(fetch.then(null).getResult());
        assertNull(cache.readCachedSettings());
    }

    /**
     * Marks ids as in flight, delivers one upload result through the "upload" handler, and checks
     * that both in-flight fields are cleared whatever the outcome.
     */
    private static void answer(MeasurementService service, int code, IOException error, Long... ids) {
        service.pendingUploadIds = List.of(ids);
        service.uploadInProgress = true;
        new TypedHandler(service, "upload").onUploadResult("http://upload", code, error, null, null);
        assertTrue(service.pendingUploadIds == null && !service.uploadInProgress);
    }

    @Test
    public void uploadResultDeletesTheSentRowsOnlyOn200Or204() {
        var service = new MeasurementService(ctx, Looper.getMainLooper());
        MeasurementPrefs state = service.uploadState;
        SQLiteDatabase db = service.store.getDatabase();
        var row = new ContentValues();
        row.put("data", new byte[]{1});
        long a = db.insert("queue", null, row), b = db.insert("queue", null, row);
        // A 500 deletes nothing and plans a retry.
        answer(service, 500, null, a);
        assertTrue(service.scheduledUploadTime > 0); // a retry is planned
        // A 200 that arrives with an IOException counts as a failure. Row a's retry_count reaches
        // 2 after this and the earlier 500, and a failure time is set without a backoff.
        answer(service, 200, new IOException("reset"), a);
        assertEquals(2, DatabaseUtils.longForQuery(db, "SELECT retry_count FROM queue WHERE rowid=?", new String[]{"" + a}));
        assertTrue(state.lastFailureTime.get() > 0 && state.lastBackoffTime.get() == 0);
        // Both 503 and 429 set a backoff time, so it is reset before each to see each one set it
        // again.
        for (int throttled : new int[]{503, 429}) {
            state.lastBackoffTime.set(0);
            answer(service, throttled, null, a);
            assertTrue(state.lastBackoffTime.get() > 0);
        }
        answer(service, 200, null, a, 999L); // a missing row rolls the deletes back
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "queue"));
        // The rolled-back delete also disables uploads for a time.
        assertTrue(service.uploadDisabledTime > 0);
        // With 999 listed in retryIds, its missing row no longer rolls the batch back: the 204
        // deletes a and b, clears the disable and failure times, records success and clears
        // retryIds.
        service.retryIds = List.of(999L);
        answer(service, 204, null, a, b, 999L);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "queue"));
        assertEquals(0, service.uploadDisabledTime + state.lastFailureTime.get());
        assertTrue(state.lastSuccessTime.get() > 0 && service.retryIds == null);
    }

    @Test
    public void anUploadWithMoreRowsQueuedIsFollowedAtOnceByTheNext() throws Exception {
        var service = new MeasurementService(ctx, Looper.getMainLooper());
        SQLiteDatabase db = service.store.getDatabase();
        var row = new ContentValues();
        row.put("data", new byte[]{1});
        // There are 103 one-byte rows. The two request bodies of 100 and 3 bytes show that a batch
        // carries at most 100 rows and that the rest goes in a second request with no further
        // call.
        for (int i = 0; i < 103; i++) db.insert("queue", null, row);
        List<Integer> posts = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            posts.add(exchange.getRequestBody().readAllBytes().length);
            // A length of -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            service.uploadUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/upload";
            service.uploadCallback = new TypedHandler(service, "upload");
            service.uploadPending();
            // Uploads run off the test thread; an empty queue means both batches were
            // acknowledged.
            assertTrue(waitFor(() -> DatabaseUtils.queryNumEntries(db, "queue") == 0));
        } finally {
            server.stop(0);
        }
        assertEquals(List.of(100, 3), posts);
    }

    @Test
    public void logEventForPicksTheLevelByPriorityAndForwardsOneToThreeParams() {
        var log = new TypedHandler(0, new LogBridge(new MeasurementCore()));
        // Expected level for priorities 1 to 6, in order.
        int[] levels = {Log.DEBUG, Log.ERROR, Log.INFO, Log.VERBOSE, Log.WARN, Log.INFO};
        for (int i = 0; i < 24; i++) { // each priority as emulator or not, develop or not
            // i / 4 + 1 walks priorities 1 to 6, i % 2 toggles the emulator flag and i % 4 > 1 the
            // develop flag. All four flag combinations must give the same level, so the flags
            // never change it.
            log.logEventFor(i / 4 + 1, "m", List.of(), i % 2 == 1, i % 4 > 1);
            assertEquals(levels[i / 4], last("FA").type);
        }
        // Zero to three params are joined with the message, and a third param moves the message to
        // the front. Four params log the message alone.
        String[] lines = {"m", "a, m", "a, b, m", "m, a, b, c", "m"};
        for (int count = 0; count <= 4; count++) {
            log.logEventFor(3, "m", List.of("a", "b", "c", "d").subList(0, count), false, false);
            assertEquals(lines[count], last("FA").msg);
        }
    }

    /**
     * Records each delivered result as text, so the test can check both which fragment received it
     * and in what order.
     */
    public static class Asker extends Fragment {
        final List<String> results = new ArrayList<>();

        public void onActivityResult(int requestCode, int resultCode, Intent data) { results.add(requestCode + ":" + resultCode); }

        @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            results.add(requestCode + ":" + permissions[0] + "=" + grantResults[0]);
        }
    }

    @Test
    public void resultsReachTheFragmentThatAskedAndOthersAreDropped() {
        // Results are matched to the queued LaunchedFragmentInfo entries by fragment id. The
        // "gone" id has no added fragment, so its results are dropped with a log.
        var manager = new FragmentManager(null);
        var asker = new Asker();
        manager.mFragmentStore.added.add(asker);
        manager.mLaunchedFragments.addAll(List.of(new FragmentManager.LaunchedFragmentInfo(asker.mWho, 1), new FragmentManager.LaunchedFragmentInfo("gone", 2), new FragmentManager.LaunchedFragmentInfo(asker.mWho, 3)));
        var senders = new TypedHandler(0, manager);
        // The first sender result takes request 1. The activity-result path then delivers request
        // 3, while the "gone" entry stays queued for the next sender result.
        senders.onResult(new Result(-1, null));
        new MultiTypeHolder(0, manager).onActivityResult(new ResultData(0, null));
        assertEquals(List.of("1:-1", "3:0"), asker.results);
        senders.onResult(new Result(-1, null));
        assertEquals("Intent Sender result delivered for unknown Fragment gone", last("FragmentManager").msg);
        // With the queue empty, a further sender result only logs that no IntentSenders were
        // started.
        senders.onResult(new Result(-1, null));
        assertTrue(last("FragmentManager").msg.startsWith("No IntentSenders were started"));
        manager.mLaunchedFragments.addAll(List.of(new FragmentManager.LaunchedFragmentInfo("gone", 4), new FragmentManager.LaunchedFragmentInfo(asker.mWho, 5)));
        // The permission result takes the "gone" entry, logs it and drops it, which leaves request
        // 5 at the head. The next result grants "p" as -1 because its value is false.
        new DispatchHolder(0, manager).onRequestPermissionsResult(Map.of("p", true));
        assertEquals("Permission request result delivered for unknown Fragment gone", last("FragmentManager").msg);
        assertEquals(5, manager.mLaunchedFragments.peek().mRequestCode);
        new DispatchHolder(0, manager).onRequestPermissionsResult(Map.of("p", false));
        assertEquals(List.of("1:-1", "3:0", "5:p=-1"), asker.results);
    }

    @Test
    public void setFailureKeepsTheFirstValue() throws Exception {
        // A SettableFuture accepts only its first outcome: a second failure, or a failure after a
        // value was set by compare-and-set, is ignored.
        SettableFuture future = new SettableFuture(), done = new SettableFuture();
        var first = new Exception();
        new TypedHandler(0, future).setFailure(first);
        new TypedHandler(0, future).setFailure(new Exception());
        assertSame(first, assertThrows(ExecutionException.class, future::get).getCause());
        FutureBase.atomics.compareAndSetValue(done, null, "ok");
        new TypedHandler(0, done).setFailure(first);
        assertEquals("ok", done.get());
    }

    @Test
    public void uncaughtExceptionIsWrittenBeforeTheCallReturns() throws Exception {
        var dir = new File(ctx.getFilesDir(), "crashes");
        // The report file exists as soon as reportUncaughtException returns, with the thread name
        // on the first line followed by the exception.
        var crashes = new TypedHandler(0, new CrashController(dir));
        crashes.reportUncaughtException(null, new Thread("worker-7"), new IllegalStateException("boom"));
        File[] reports = dir.listFiles();
        assertTrue(reports.length == 1 && Files.readString(reports[0].toPath()).startsWith("thread: worker-7\njava.lang.IllegalStateException: boom"));
        assertTrue(reports[0].delete() && dir.delete());
        // The crash directory was deleted above, and this second report ends in a logged error
        // instead of an exception escaping the call.
        crashes.reportUncaughtException(null, Thread.currentThread(), new RuntimeException("x"));
        assertEquals("Error handling uncaught exception", last("FirebaseCrashlytics").msg);
    }

    @Test
    public void builtContentInfoKeepsClipSourceFlagsAndLink() {
        ClipData clip = ClipData.newPlainText("label", "hello");
        // The builder keeps the clip instance, source, flags and link. toString wraps the platform
        // ContentInfo's own text.
        var builder = new MultiTypeHolder(clip, ContentInfo.SOURCE_INPUT_METHOD);
        builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        builder.setLinkUri(Uri.parse("https://h/a"));
        builder.setExtras(Bundle.EMPTY);
        ContentPayload payload = builder.build();
        ContentInfoAccessor info = payload.compat;
        assertSame(clip, info.getClip());
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, info.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertEquals("https://h/a", info.getWrapped().getLinkUri().toString());
        assertEquals("ContentInfoCompat{" + info.getWrapped() + "}", payload.toString());
    }

    @Test
    public void encodeCopiesTheStreamThroughAPooledBufferAndGivesItBack() throws Exception {
        var pool = new BytePool();
        // The data is larger than the 65 536-byte pooled buffer, so the copy has to loop more than
        // once.
        byte[] buffer = new byte[65536], data = new byte[100_000];
        pool.put(buffer);
        new Random(1).nextBytes(data);
        var encoder = new MultiTypeHolder(0, pool);
        var file = new File(ctx.getFilesDir(), "copy");
        assertTrue(encoder.encode(new ByteArrayInputStream(data), file, null));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // A path under a regular file cannot be created, so encode returns false instead of
        // throwing.
        assertFalse(encoder.encode(new ByteArrayInputStream(data), new File(file, "inside"), null));
        // The same buffer instance is back in the pool after both the successful and the failed
        // copy.
        assertSame(buffer, pool.get(65536, byte[].class));
    }

    @Test
    public void sessionsStartAfterThirtyIdleMinutesAndEventsGoThroughTheWorker() {
        var service = new MeasurementService(ctx, Looper.getMainLooper());
        var sessions = new MultiTypeHolder(0, service.monitor);
        List<EventLogger.Event> events = service.eventLogger.events;
        service.config.values.put(Flags.aibFlag, true);
        // t is in milliseconds. With aibFlag on, the first session's _sid is t / 1000 in seconds
        // and its _aib is 1, which is why the assert subtracts 1.
        long t = 10_000_000_000L;
        sessions.beginSession(t, true);
        assertEquals(t / 1000, events.get(0).params().getLong("_sid") + events.get(0).params().getLong("_aib") - 1);
        // A start only 29 minutes after the last logs no new session. The second _s and the _ssr
        // both come from the 60-minute call, and _ssr carries the stored rollout string r1.
        sessions.beginSession(t + 29 * 60_000, true);
        service.config.values.put(Flags.ffrFlag, true);
        service.prefs.prefs.edit().putString("firebase_feature_rollouts", "r1").commit();
        sessions.beginSession(t + 60 * 60_000, false);
        assertEquals("[_s, _s, _ssr]", events.stream().map(EventLogger.Event::name).toList().toString());
        assertFalse(events.get(1).params().containsKey("_aib"));
        assertEquals("r1", events.get(2).params().getString("_ffr"));
        // While the service is disabled even startSession logs nothing, so the count stays at 3.
        service.enabled = false;
        sessions.startSession(2 * t, false);
        assertEquals(3, events.size());
        service.enabled = true;
        // With no recorded activity, the foreground check starts a session now, and its id is the
        // current time in seconds within 5.
        service.prefs.lastActivityTime.set(0);
        sessions.checkForegroundSession(); // Robolectric's process is in the foreground
        assertEquals(System.currentTimeMillis() / 1000, service.prefs.sessionId.get(), 5);
        var listener = new MultiTypeHolder(0, new MeasurementHost(service, service.worker));
        // An empty event name through a host with a service logs the missing AppId. A host with no
        // service must accept null arguments without throwing.
        listener.onEvent("", Bundle.EMPTY);
        assertEquals("AppId not known when logging event, _err", last("FA").msg);
        new MultiTypeHolder(0, new MeasurementHost(null, service.worker)).onEvent(null, null);
        events.clear();
        // Events are posted to the worker on the main looper, so none appear until the looper is
        // idled.
        listener.onEvent("open", Bundle.EMPTY); // logged on the worker
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("app open", events.get(0).origin() + " " + events.get(0).name());
    }

    @Test
    public void builtLoadersOpenResourcesAndContentUris() throws Exception {
        // Selector 9 with a Context builds a resource-id loader, and selector 12 with a
        // ContentResolver builds one for content URIs.
        var opener = new MultiTypeHolder(9, ctx);
        Loader resources = opener.buildLoader(null);
        assertTrue(resources.handles(R.drawable.app_icon));
        InputStream icon = (InputStream) resources.buildLoadData(R.drawable.app_icon, 1, 1, null).fetcher.load();
        assertEquals(0x8950, new TypedHandler(0, icon).readUInt16()); // a PNG
        assertEquals(InputStream.class, opener.getDataClass());
        opener.close(icon);
        Uri uri = Uri.parse("content://media/item/1");
        shadowOf(ctx.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{7}));
        Loader content = new MultiTypeHolder(12, ctx.getContentResolver()).buildLoader(null);
        assertEquals(7, ((InputStream) content.buildLoadData(uri, 1, 1, null).fetcher.load()).read());
    }
}
