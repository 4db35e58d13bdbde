// Stand-in for the measurement SDK client (obfuscated h0_2): event-listener list, service and worker.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class h0_2 {
    public final String a = "FA";
    // Pairs of (listener, d0_2 wrapper).
    public final ArrayList e = new ArrayList();
    public Service h = new Service();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    // Runs a task on the SDK's worker thread.
    public void b(Runnable task) {
        worker.execute(task);
    }

    public void logEvent(String origin, String name, Bundle params) {
        h.logEvent(origin, name, params);
    }

    // The measurement service: delivers each logged event to the registered wrappers.
    public static class Service {
        final List<d0_2> listeners = new CopyOnWriteArrayList<>();

        public void registerOnMeasurementEventListener(d0_2 wrapper) throws RemoteException {
            listeners.add(wrapper);
        }

        public void logEvent(String origin, String name, Bundle params) {
            for (d0_2 wrapper : listeners) {
                wrapper.onEvent(origin, name, params, System.currentTimeMillis());
            }
        }
    }
}
