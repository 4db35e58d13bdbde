/*
 * A single instance, made by init from the application context. Providers are created by
 * reflection, one per class. start registers a Wi-Fi receiver once and starts every provider.
 * Providers report devices and the end of a search from their own threads. Both reports are posted
 * to the main thread, where the address-keyed map is updated and the listeners are called. The
 * receiver clears the map when Wi-Fi is lost.
 */
package discovery;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import app.channellist.ConnectivityReceiver;

import helpers.DeviceDiscoveryListener;

import provider.TvDiscoveryProvider;

import service.TvService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the devices found on the network (by address) and tells the listeners about new ones on
 * the main thread.
 */
public class DiscoveryManager {
    public static DiscoveryManager instance;

    public final Context context;
    /**
     * Keyed by address, so a device found again replaces the older entry instead of adding a
     * second one.
     */
    public final Map devices = new ConcurrentHashMap();
    /**
     * Copy-on-write, so a listener can remove itself while onDeviceFound loops over this list.
     */
    public final List discoveryListeners = new CopyOnWriteArrayList();
    public List providers;
    public boolean searching;
    public boolean receiverRegistered;
    public final ConnectivityReceiver receiver;
    public final WifiManager.MulticastLock lock;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DiscoveryManager(Context context) {
        this.context = context;
        this.receiver = new ConnectivityReceiver(2, this);
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        this.lock = wifiManager.createMulticastLock("DiscoveryManager");
        // Not reference counted: one release frees the lock however many times it was acquired.
        this.lock.setReferenceCounted(false);
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            // Uses the application context, so the instance does not keep the first calling
            // screen. Later calls keep the first instance.
            instance = new DiscoveryManager(context.getApplicationContext());
        }
    }

    public static synchronized DiscoveryManager getInstance() {
        // Null until init has run.
        return instance;
    }

    /**
     * Adds one provider of the given class; registering the same class again does nothing.
     */
    public void registerDeviceService(Class service, Class provider) {
        if (providers == null) {
            providers = new ArrayList();
        }
        for (Object registered : providers) {
            // Only an exact class match counts, so a subclass of a registered provider is added as
            // new.
            if (registered.getClass() == provider) {
                return;
            }
        }
        try {
            // The provider needs a public constructor that takes a DiscoveryManager. Any
            // reflective failure is rethrown unchecked.
            providers.add(provider.getConstructor(DiscoveryManager.class).newInstance(this));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs on the main thread: watches Wi-Fi and starts every provider's search.
     */
    public void start() {
        // Locks the class object, the same monitor as the static synchronized init and
        // getInstance, so the receiver is registered only once.
        synchronized (DiscoveryManager.class) {
            if (!receiverRegistered) {
                context.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                receiverRegistered = true;
            }
        }
        for (Object provider : providers) {
            ((TvDiscoveryProvider) provider).start();
        }
    }

    /**
     * Called by a provider from its own thread.
     */
    public void onDeviceFound(TvService device) {
        // Posting moves the map write and the listener calls onto the main thread, so listeners
        // can update views directly.
        mainHandler.post(() -> {
            devices.put(device.address, device);
            for (Object listener : discoveryListeners) {
                ((DeviceDiscoveryListener) listener).onDeviceFound(device);
            }
        });
    }

    /**
     * Called by a provider from its own thread when its search has ended.
     */
    public void onSearchFinished() {
        // Posted to the same handler as the device reports, so any devices already queued are
        // handled before searching ends.
        mainHandler.post(() -> {
            searching = false;
            if (lock.isHeld()) {
                lock.release();
            }
        });
    }
}
