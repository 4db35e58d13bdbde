/*
 * Runnable whose work depends on how it was built: with an event name it logs that event through
 * the MultiTypeHolder's measurement service; otherwise kind 4 checks the saved device for a
 * splash, and any other kind starts a DiscoveryManager. The event form returns before the switch,
 * so its kind is never read.
 */
package tasks;

import android.os.Bundle;

import app.channellist.MultiTypeHolder;
import app.dispatch.DispatchHolder;

import com.nt.roku_remote.splash;

import discovery.DiscoveryManager;

import measurement.EventLogger;
import measurement.MeasurementHost;
import measurement.MeasurementService;

import prefs.AppPreferences;

import requests.TextRequest;

/**
 * Behaviour depends on kind: 4 continues the start after the billing check (target splash),
 * 14 starts the device search (target DiscoveryManager). The event form logs one event through
 * the measurement host held by the MultiTypeHolder.
 */
public class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public String eventName;
    public Bundle bundle;
    public boolean flag;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaskRunnable(MultiTypeHolder holder, String eventName, Bundle bundle, int kind, boolean flag) {
        this.kind = kind;
        this.target = holder;
        this.eventName = eventName;
        this.bundle = bundle;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (eventName != null) {
            MeasurementService service = ((MeasurementHost) ((MultiTypeHolder) target).delegate).service;
            EventLogger logger = service.eventLogger;
            MeasurementService.checkEventLogger(logger);
            logger.logEvent(System.currentTimeMillis(), bundle, "app", eventName);
            return;
        }
        switch (kind) {
            case 4: {
                splash activity = (splash) target;
                // getString gives "" for an unsaved key, so a start with no saved device goes
                // straight to openMainActivity with true and sends no request.
                String ip = AppPreferences.getString("ipaddress");
                if (ip.isEmpty()) {
                    splash.openMainActivity(activity, true);
                    return;
                }
                // The URL is plain concatenation of urlPrefix, the saved address, port and
                // deviceInfoPath; no separators are added here.
                String url = activity.urlPrefix + ip + activity.port + activity.deviceInfoPath;
                // The answer goes to a DispatchHolder of kind 5 for the same splash, and a
                // MultiTypeHolder of kind 5 for it is passed alongside.
                activity.appStore.add(new TextRequest(0, url,
                        response -> new DispatchHolder(5, activity).onDeviceSelected(response),
                        new MultiTypeHolder(5, activity)));
                break;
            }
            default:
                ((DiscoveryManager) target).start();
        }
    }
}
