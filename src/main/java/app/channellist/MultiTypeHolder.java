/*
 * One class serves many callback and factory roles: `type` tells which role an instance plays and
 * `delegate` holds the object that role works on. Each method casts `delegate` to what its role
 * expects, so calling a method meant for another role fails with ClassCastException. Constructors
 * pick the delegate, often by API level. getInstance keeps one shared instance whose delegate is a
 * request queue running a cache thread and four network threads. The roles include device and
 * channel-list response handling, Task listeners that release a latch, content builders,
 * measurement session tracking, cached settings reads and stream-to-file copying.
 */
package app.channellist;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import billing.SetupResult;

import cache.RequestCache;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.nt.roku_remote.MainActivity;
import com.nt.roku_remote.fragments.channels;
import com.nt.roku_remote.splash;

import common.EditTextHelper;
import common.IoUtils;

import components.Assembly;
import components.SharedHolder;
import components.StoreModule;
import components.WorkModule;

import content.ContentBuilder;
import content.ContentCompat;
import content.ContentPayload;
import content.InsetsHandler;

import ads.ironsource.TypedHandler;

import deferred.DeferredHandler;

import delivery.MainDelivery;

import app.dispatch.DispatchHolder;

import encoder.DataEncoder;
import encoder.EncodeOptions;

import files.FileStore;

import guard.Guard;

import input.ContentInfoImpl;

import lazy.ValueSource;

import loader.ContextLoader;
import loader.FetcherFactory;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderOptions;
import loader.MultiLoaderFactory;
import loader.StreamOpener;
import loader.UriModelLoader;
import loader.WrappingLoader;

import measurement.EventListener;
import measurement.EventLogger;
import measurement.Flags;
import measurement.Logger;
import measurement.MeasurementHost;
import measurement.MeasurementPrefs;
import measurement.MeasurementService;
import measurement.MeasurementWorker;
import measurement.SessionComponent;

import glide.loader.CachedModelLoader;

import modules.ModuleBundle;

import network.StackConfig;

import pool.BytePool;

import prefs.AppPreferences;

import provider.ApplicationHolder;
import provider.DeferredValue;
import provider.ValueProvider;

import queue.DeviceRequestQueue;

import request.CacheThread;
import request.ErrorListener;
import request.RequestError;
import request.RequestThread;
import request.ResponseListener;

import result.ResultCallback;
import result.ResultData;

import supplier.InstanceFactory;

import tasks.TaskRunnable;

import timing.ClockModule;

import widgets.ValueBox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class MultiTypeHolder implements 
	OnSuccessListener, 
	OnFailureListener, 
	OnCanceledListener, 
	ValueSource,
	ResponseListener,
	ErrorListener,
	LoaderFactory,
	StreamOpener, 
	DataEncoder, 
	FetcherFactory,
	InstanceFactory,
	ValueProvider,
	ContentBuilder,
	EventListener,
	Continuation,
	ResultCallback,
	DeferredHandler,
	RequestManagerTreeNode{
	/**
	 * Volatile so the unlocked first check in getInstance sees a fully built instance written by
	 * another thread.
	 */
	public static volatile MultiTypeHolder instance;
	public final int type;
	public final Object delegate;

	/**
	 * Double-checked locking builds the instance at most once; only the first caller's context is
	 * used, and later calls return the same object whatever they pass. Type 0 takes the default
	 * branch of the (Context, int) constructor.
	 */
	public static MultiTypeHolder getInstance(Context mContext) {
		if (instance == null) {
			synchronized (MultiTypeHolder.class) {
				if (instance == null) {
					instance = new MultiTypeHolder(mContext, 0);
				}
			}
		}
		return instance;
	}

	/**
	 * Type 4 only wraps a measurement object; every other type builds and starts a request queue.
	 */
	public MultiTypeHolder(Context context, int type) {
		this.type = type;
		switch (type) {
			case 4:{
				this.delegate = new com.google.android.gms.internal.measurement.i1_2(context, 9);
				break;
			}
			default:{
				// The queue's context box holds the application context, not the caller's, so the
				// long-lived shared queue does not keep the passed context itself.
				Context applicationContext = context.getApplicationContext();
				ValueBox networkBox = new ValueBox(new StackConfig(20));
				Context applicationContext1 = applicationContext.getApplicationContext();
				ValueBox contextBox = new ValueBox(applicationContext1, 15);
				RequestCache requestCache = new RequestCache(contextBox);
				Looper mainLooper = Looper.getMainLooper();
				Handler handler = new Handler(mainLooper);
				MainDelivery mainDelivery = new MainDelivery(handler);
				DeviceRequestQueue queue = new DeviceRequestQueue();
				// The queue's collections and collaborators are set field by field; all must be in
				// place before the threads below are made, as each thread takes them at
				// construction.
				queue.sequence = new AtomicInteger();
				queue.currentRequests = new HashSet();
				queue.cacheQueue = new PriorityBlockingQueue();
				queue.networkQueue = new PriorityBlockingQueue();
				queue.finishedListeners = new ArrayList();
				queue.eventListeners = new ArrayList();
				queue.cache = requestCache;
				queue.network = networkBox;
				// Four slots, so four network threads start in the loop below.
				queue.dispatchers = new RequestThread[4];
				queue.delivery = mainDelivery;
				// stop any dispatchers that are still running before starting new ones
				CacheThread oldCacheThread = (CacheThread) queue.cacheDispatcher;
				// On this freshly made queue the cache dispatcher and every slot are still null,
				// so nothing is stopped here.
				if (oldCacheThread != null) {
					oldCacheThread.quit();
				}
				RequestThread[] oldDispatchers = queue.dispatchers;
				int index = 0;
				for (RequestThread oldDispatcher : oldDispatchers)
					if (oldDispatcher != null) {
						oldDispatcher.quit = true;
						oldDispatcher.interrupt();
					}
				// The cache thread shares both queues, the cache and main-thread delivery, and
				// starts before the network threads.
				Thread thread = new CacheThread(queue.cacheQueue, queue.networkQueue, queue.cache, queue.delivery);
				queue.cacheDispatcher = thread;
				thread.start();
				// `index` starts at 0 from above; each slot gets its own RequestThread over the
				// same network queue, network box, cache and delivery, started as soon as it is
				// stored.
				for(;index<queue.dispatchers.length;index++){
					PriorityBlockingQueue networkQueue = queue.networkQueue;
					ValueBox network = queue.network;
					RequestCache cache = queue.cache;
					MainDelivery delivery = queue.delivery;
					RequestThread dispatcher = new RequestThread(networkQueue, network, cache, delivery);
					queue.dispatchers[index] = dispatcher;
					dispatcher.start();
				}
				this.delegate = queue;
			}
		}

	}

	public MultiTypeHolder(int type, Object delegate) {
		this.type = type;
		this.delegate = delegate;
	}

	/**
	 * Type 8 gives the LoaderOptions that buildLoader case 8 wraps, type 13 the DispatchHolder
	 * that its default branch casts, and any type not listed gets a latch of count 1 for the Task
	 * listeners.
	 */
	public MultiTypeHolder(int type) {
		this.type = type;
		switch (type) {
		case 8:
			this.delegate = new LoaderOptions(7);
			break; 
		case 10: 
			this.delegate = new HashMap();			
			break;
		case 13: {
			this.delegate = new DispatchHolder(8);
			break;
		}
		default: {
			this.delegate = new CountDownLatch(1);
			break;
		}
		}
	}

	@Override
	public ContentPayload build(){
		// The delegate must be a platform ContentInfo.Builder, as for setExtras, setFlags and
		// setLinkUri; its result is wrapped twice.
		return new ContentPayload(new TypedHandler(((ContentInfo.Builder) this.delegate).build()));
	}

	/**
	 * A null or empty name drops the event, logging "_err" only when the host has a service; any
	 * other name is posted to the host's scheduler as a TaskRunnable with code 14 instead of being
	 * handled inline.
	 */
	@Override public void onEvent(String eventName, Bundle bundle){
		MeasurementHost host = (MeasurementHost) delegate;
		if(TextUtils.isEmpty(eventName)){
			MeasurementService measurement;
			measurement = host.service;
			if(measurement != null){
				Logger logger = measurement.logger;
				MeasurementService.checkLogger(logger);
				logger.error.logWith("_err","AppId not known when logging event");
			}  return;
		} host.getScheduler().post(new TaskRunnable(this, eventName, bundle, 14, false));
	}

	@Override
	public Loader buildLoader(MultiLoaderFactory request) {
		// Type picks the loader: 8 wraps LoaderOptions, 9 needs a Context delegate, 12 hands back
		// this object, and any other type needs a DispatchHolder delegate.
		switch (type) {
			case 8:
				return new WrappingLoader(1, (LoaderOptions) this.delegate);
			case 9:
				return new ContextLoader((Context) this.delegate, this);
			case 12:
				return new UriModelLoader(this);
			default:
				return new CachedModelLoader((DispatchHolder) this.delegate);
		}
	}

	@Override
	public Object get(){
		// The delegate is another provider whose value must be an Application; each call wraps it
		// in a new ApplicationHolder.
		return new ApplicationHolder((Application) ((ValueProvider) this.delegate).get());
	}

	@Override
	public Object create() {
		ModuleBundle modules = (ModuleBundle) this.delegate;
		ClockModule first = (ClockModule) modules.first;
		StoreModule store = (StoreModule) modules.store;
		WorkModule work = (WorkModule) modules.work;
		ClockModule second = (ClockModule) modules.second;
		ClockModule third = (ClockModule) modules.third;
		ClockModule fourth = (ClockModule) modules.fourth;
		SharedHolder shared = (SharedHolder) modules.shared;
		// Assembly takes the four clock modules first, then store, work and shared, an order
		// unlike the bundle's field order above.
		return new Assembly(first, second, third, fourth, store, work, shared);
	}

	@Override
	public void onActivityResult(Object result){
		ResultData callback = (ResultData) result;
		FragmentManager fragmentManager = (FragmentManager) this.delegate;
		// pollLast takes the most recently launched record, so results are matched last-in
		// first-out; a missing record or fragment only logs a warning and the result is dropped.
		FragmentManager.LaunchedFragmentInfo fragmentId = fragmentManager.mLaunchedFragments.pollLast();
		if(fragmentId == null){
			Log.w("FragmentManager","No Activities were started for result for " + this);
			return;
		} Fragment fragment = fragmentManager.mFragmentStore.findFragmentByWho(fragmentId.mWho);
		if(fragment == null) {
			Log.w("FragmentManager","Activity result delivered for unknown Fragment " + fragmentId.mWho);
			return;
		} int requestCode = callback.resultCode;
		// The fragment gets the request code saved at launch, plus the result code and data from
		// the callback.
		fragment.onActivityResult(fragmentId.mRequestCode, requestCode, callback.data);
		return;
	}

	public MultiTypeHolder(Uri uri, ClipDescription clipDescription, Uri linkUri){
		this.type = 24;
		// API 25 and up uses ContentInfoImpl; older levels use SharedHolder, both given the same
		// three values.
		this.delegate = (Build.VERSION.SDK_INT >= 25) ? new ContentInfoImpl(uri, clipDescription, linkUri) : new SharedHolder(uri, clipDescription, linkUri, 15);
		return;
	}

public MultiTypeHolder(View view){
	this.type = 18;
	DispatchHolder holder;
	// Both branches yield a DispatchHolder; from API 30 it is an InsetsHandler that also has the
	// view stored on it.
	if (Build.VERSION.SDK_INT >= 30) {
		InsetsHandler insetsHandler = new InsetsHandler(12, view);
		insetsHandler.view = view;
		holder = insetsHandler;
	} else {
		holder = new DispatchHolder(12, view);
	}
	this.delegate = holder;
}
public MultiTypeHolder(WindowInsetsController insetsController){
	this.type = 18;
	// Same type as the View constructor, but the handler gets no view and uses the given
	// controller directly.
	InsetsHandler controller = new InsetsHandler(12, null);
	controller.controller = insetsController;
	this.delegate = controller;
}

public MultiTypeHolder(EditText editText) {
    this.type = 26;
    // A null EditText fails here with the given message before the helper is built.
    com.bumptech.glide.c_2.f(editText, "editText cannot be null");
    this.delegate = new EditTextHelper(editText);
}

public MultiTypeHolder(MeasurementWorker worker) {
	this.type =19;
	Guard.notNull(worker);
	this.delegate = worker;
}
public MultiTypeHolder(FileStore fileStore) {
	this.type = 25;
	// readCachedSettings reads this file; it need not exist yet.
	this.delegate =new File(fileStore.filesDir, "com.crashlytics.settings.json");
}
public MultiTypeHolder(ClipData clip, int flags){
	this.type = 17;
	// Type 17 holds a content builder that setExtras, setFlags and setLinkUri change and build
	// finishes.
	this.delegate = ContentCompat.newBuilder(clip, flags);
	return;
}
	@Override
	public void setExtras(Bundle bundle){
		ContentCompat.setExtras((ContentInfo.Builder) this.delegate, bundle);
		return;
	}
	@Override
	public void onErrorResponse(RequestError event){
		splash splash;
		splash = (splash) this.delegate;
		splash.splashLayout.setVisibility(View.GONE);
		AppPreferences.preferences.edit().remove("ipaddress").apply();
		splash.openMainActivity(splash, true);
	}
	@Override
	public void onResponse(String response){
		channels channels;
		// Type 6 handles device info: it marks the device ready, parses the XML through
		// MainActivity and shows a toast using the delegate as Context; every other type treats
		// the delegate as the channels fragment and reads an app list.
		switch(this.type){
		case 6:
			splash.deviceReady = true;
			MainActivity.parseDeviceInfoXml(response);
			String connected = "Connected to " + MainActivity.ipAddress;
			Toast.makeText((Context) delegate, connected, Toast.LENGTH_SHORT).show();
		break;
		default:
			channels = (channels) this.delegate;
			DocumentBuilder documentBuilder = null;
			try {
				DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
				// Entity references stay as nodes and are not replaced by their content.
				documentBuilderFactory.setExpandEntityReferences(false);
				documentBuilder = documentBuilderFactory.newDocumentBuilder(); 
			} catch (ParserConfigurationException e) {
				e.printStackTrace();
			}
			InputSource is = new InputSource();
			is.setCharacterStream(new StringReader(response));
			Document doc = null;
			try {
				if (documentBuilder != null) {
					doc = documentBuilder.parse(is);
				}
			} catch (IOException | SAXException e) {
				e.printStackTrace();
			}

			NodeList appNodeList = null;
			if (doc != null) {
				// Every <app> element at any depth counts, in document order.
				appNodeList = doc.getElementsByTagName("app");
			}
			ArrayList<String> idArr = channels.appIds;
			// Lists are cleared before refilling so a repeated response replaces the channels
			// rather than appending duplicates.
			idArr.clear();
			ArrayList<String> nameArr = channels.appNames;
			nameArr.clear();
			if (appNodeList != null) {
				int j = 0;
				for (; j < appNodeList.getLength(); j++) {
					Node node = appNodeList.item(j);
					// Each <app> must carry an id attribute, since getNamedItem returns null
					// without one and the call on it fails. For <app id="12">News</app> the id is
					// "12" and the name "News".
					idArr.add(node.getAttributes().getNamedItem("id").getTextContent());
					nameArr.add(node.getTextContent());
				}
			}
			String icnBaseUrl = "http://" + channels.ipAddress.trim() + ":8060/query/icon/";
			ArrayList<String> iconArr = channels.iconUrls;
			iconArr.clear();
			int i_server=0;
			for(;i_server < idArr.size();i_server++) {
				iconArr.add(icnBaseUrl + idArr.get(i_server));
			}
			ArrayList<ChannelItem> list = channels.channelItems;
			list.clear();
			int i_list=0;
			// The three lists are joined by index; they match in length because each <app> adds
			// one id and one name and each id adds one icon URL.
			for(;i_list < idArr.size();i_list++) {
				String appId = idArr.get(i_list);
				String iconUrl = iconArr.get(i_list);
				String appName = nameArr.get(i_list);
				ChannelItem item = new ChannelItem();
				item.appId = appId;
				item.iconUrl = iconUrl;
				item.appName = appName;
				list.add(item);
			}
			// Each response builds a new adapter over the refilled list and shows it in a
			// three-column grid.
			channels.channelAdapter = new ChannelAdapter(list, channels.getActivity(), channels);
			RecyclerView channelList = channels.channelList;
			channelList.setLayoutManager(new GridLayoutManager(channels.getActivity(), 3));
			channels.channelList.setHasFixedSize(true);
			channels.channelList.setAdapter(channels.channelAdapter);
		break;
		}
		return;
	}
	public void onBillingSetup(SetupResult billingResult) {
        Log.i("IAPCheckNewTAG", "onBillingSetupFinished:Billing Setup Success");
        // Code 0 means setup succeeded; purchases of type "inapp" are queried only when the client
        // is also ready, and any other code marks setup failed.
        if (billingResult.responseCode == 0){
            if(BillingManager.billingClient.isReady()){
                BillingManager.querying = false;
                BillingManager.queryPurchases((Activity) this.delegate, "inapp");
            }
        }else{
            BillingManager.setupFailed = true;
            BillingManager.onSetupFailed();
        }
    }
	@Override
	public String toString() {
		switch(this.type){
		case 29:
			// Type 29 adds the delegate fragment, which the FragmentManager warnings above print
			// through `this`.
			return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) this.delegate) + "}";
		default:			
			return super.toString();
		}
	}
	@Override
	public void setFlags(int flags){
		ContentCompat.setFlags((ContentInfo.Builder) this.delegate, flags);
	}
	@Override
	public void setLinkUri(Uri linkUri){
		ContentCompat.setLinkUri((ContentInfo.Builder) this.delegate, linkUri);
	}
	@Override
	public void handle(DeferredValue value){
		((AtomicReference) this.delegate).set(value);
	}

	@Override
	public void onSuccess(Object result){
		((CountDownLatch) this.delegate).countDown();
	}
	@Override
	public void onFailure(Exception e){
		((CountDownLatch) this.delegate).countDown();
	}
	@Override
	public void onCanceled(){
		((CountDownLatch) this.delegate).countDown();
	}
	@Override
	public void close(Object data) throws IOException {
			((InputStream) data).close();
	}
	@Override
	public DataFetcher buildFetcher(Uri uri){
		// The delegate must be a ContentResolver; the fetcher is created with code 1 for the given
		// uri.
		return new StreamLocalUriFetcher(1, uri, (ContentResolver) this.delegate);
	}
	@Override
	public Object open(Resources res, int id, Resources.Theme theme){
		// The theme is not used; the resource opens as an InputStream, matching getDataClass and
		// close.
		return res.openRawResource(id);
	}

	@Override
	public Class getDataClass(){
		return InputStream.class;
	}
	@Override
	public Object then(Task task) throws Exception {
		// The task's outcome is not read; the result, or any exception, comes from the delegate
		// Callable.
		return ((Callable) this.delegate).call();
	}

	/**
	 * Returns null when the file is missing or on any failure, such as a read error or invalid
	 * JSON; the stream is closed in finally either way.
	 */
	public JSONObject readCachedSettings() {
		if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
		}
		JSONObject settings = null;
		FileInputStream stream = null;
		try {
			File settingsFile = (File) this.delegate;
			if (settingsFile.exists()) {
				stream = new FileInputStream(settingsFile);
				settings = new JSONObject(IoUtils.streamToString(stream));
			} else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
				Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
			}
		} catch (Exception e) {
			Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
		} finally {
			IoUtils.closeQuietly(stream, "Error while closing settings cache file.");
		}
		return settings;
	}

	/**
	 * Runs on the worker after init. An expired session at this time sets the new-session flag,
	 * and the monitor is told only when the reset flag is on. The last activity time is then
	 * always recorded, and a session starts when the flag is set, whether it was set now or
	 * earlier.
	 */
	public void beginSession(long timestampMillis, boolean isColdStart) {
		SessionComponent component = (SessionComponent) this.delegate;
		component.checkOnWorker();
		component.checkInitialized();
		MeasurementService service = (MeasurementService) component.service;

		MeasurementPrefs prefs = service.prefs;
		MeasurementService.checkPrefs(prefs);
		if (prefs.isSessionExpired(timestampMillis)) {
			MeasurementPrefs expiredPrefs = service.prefs;
			MeasurementService.checkPrefs(expiredPrefs);
			expiredPrefs.newSessionFlag.set(true);
			j4_2.c();
			if(service.config.isFlagEnabled(null, Flags.sessionResetFlag)) {
				service.getMonitor().onSessionExpired();
			}
		} prefs = service.prefs;
		MeasurementService.checkPrefs(prefs);
		prefs.lastActivityTime.set(timestampMillis);
		prefs = service.prefs;
		MeasurementService.checkPrefs(prefs);

		if(prefs.newSessionFlag.get()) {
			startSession(timestampMillis, isColdStart);
		}
	}
	public boolean isLoggingDisabled(){
		MeasurementService service = (MeasurementService) this.delegate;
		// True only when the app id is empty and the logger's tag is loggable at DEBUG (3); every
		// other case gives false.
		if (TextUtils.isEmpty(service.appId)){
			Logger logger = service.logger;
			MeasurementService.checkLogger(logger);
			if(Log.isLoggable(logger.getTag(), 3)){
				return true;
			}
		}
		return false;
	}
	
	public void checkForegroundSession() {
		SessionComponent component = (SessionComponent) this.delegate;
		component.checkOnWorker();
		MeasurementService service = (MeasurementService) component.service;
		MeasurementPrefs prefs = service.prefs;
		MeasurementService.checkPrefs(prefs);
		// Uses the current wall-clock time. A session starts only when the process importance is
		// 100 (foreground); otherwise the flag stays set and the next beginSession starts it.
		if(prefs.isSessionExpired(System.currentTimeMillis())) {
			MeasurementPrefs sessionPrefs = service.prefs;
			MeasurementService.checkPrefs(sessionPrefs);
			sessionPrefs.newSessionFlag.set(true);
			ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
			ActivityManager.getMyMemoryState(appProcessInfo);
			if(appProcessInfo.importance == 100) {
				Logger logger = service.logger;
				MeasurementService.checkLogger(logger);
				logger.verbose.log("Detected application was in foreground");
				startSession(System.currentTimeMillis(), false);
			}
		}
	}

	public void startSession(long timestampMillis, boolean isColdStart) {
		SessionComponent component = (SessionComponent) this.delegate;
		component.checkOnWorker();
		MeasurementService service = (MeasurementService) component.service;
		// A disabled service returns before any pref is touched, so a pending new-session flag is
		// kept.
		if(!service.isEnabled()) {
			return;
		}
		MeasurementPrefs activityPrefs = service.prefs;
		MeasurementService.checkPrefs(activityPrefs);
		activityPrefs.lastActivityTime.set(timestampMillis);
		long elapsedRealtime = SystemClock.elapsedRealtime();
		Logger logger = service.logger;
		MeasurementService.checkLogger(logger);
		logger.verbose.logWith(elapsedRealtime, "Session started, time");
		// The session id is whole seconds: 12_345_678 ms gives 12_345, stored both as the "_sid"
		// user property and in prefs.
		long sessionId = timestampMillis / 1000L;
		EventLogger propertyLogger = service.eventLogger;
		MeasurementService.checkEventLogger(propertyLogger);
		propertyLogger.setUserProperty(timestampMillis, sessionId, "auto", "_sid");
		MeasurementPrefs idPrefs = service.prefs;
		MeasurementService.checkPrefs(idPrefs);
		idPrefs.sessionId.set(sessionId);
		MeasurementPrefs flagPrefs = service.prefs;
		MeasurementService.checkPrefs(flagPrefs);
		// The flag is cleared before the "_s" event is logged; "_aib" = 1 is added only when its
		// flag is on and this is a cold start.
		flagPrefs.newSessionFlag.set(false);
		Bundle bundle = new Bundle();
		bundle.putLong("_sid", sessionId);
		if(service.config.isFlagEnabled(null, Flags.aibFlag) && isColdStart) {
			bundle.putLong("_aib", 1L);
		}
		EventLogger sessionLogger = service.eventLogger;
		MeasurementService.checkEventLogger(sessionLogger);
		sessionLogger.logEvent(timestampMillis, bundle, "auto", "_s");
		h3_2.b.a.a();
		// When that flag is on, a non-empty stored value is sent once more as "_ffr" in a separate
		// "_ssr" event.
		if(service.config.isFlagEnabled(null, Flags.ffrFlag)) {
			MeasurementPrefs ffrPrefs = service.prefs;
			MeasurementService.checkPrefs(ffrPrefs);
			String ffr = ffrPrefs.storedFfr.get();
			if(!TextUtils.isEmpty(ffr)) {
				Bundle ffrBundle = new Bundle();
				ffrBundle.putString("_ffr", ffr);
				EventLogger ffrLogger = service.eventLogger;
				MeasurementService.checkEventLogger(ffrLogger);
				ffrLogger.logEvent(timestampMillis, ffrBundle, "auto", "_ssr");
			}
		}
	}

	@Override
	public boolean encode(Object data, File file, EncodeOptions options) {
		InputStream stream = (InputStream) data;
		BytePool pool = (BytePool) this.delegate;
		// A 65536-byte buffer is borrowed from the pool and always returned in finally, whether or
		// not the copy succeeds.
		byte[] buffer = (byte[]) pool.get(65536, byte[].class);
		OutputStream os = null;
		boolean z = false;
		try {
			os = new FileOutputStream(file);
			// Copies in chunks until read gives -1; an empty stream still creates an empty file
			// and returns true.
			while(true) {
				int read = stream.read(buffer);
				if (read == -1) {
					break;
				}
				os.write(buffer, 0, read);
			}
			os.close();
			// True only after every chunk is written and the first close succeeds; an IOException
			// is logged at DEBUG and the method returns false.
			z = true;
		} catch (IOException e) {
			if(Log.isLoggable("StreamEncoder", 3)) {
				Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
			}
		} finally {
			if (os != null) {
				try {
					// This close runs on both paths; its errors are ignored, so a stream already
					// closed after success does not change the result.
					os.close();
				} catch (IOException e2) {
				}
			}
			pool.put(buffer);
		}
		return z;
	}
}
