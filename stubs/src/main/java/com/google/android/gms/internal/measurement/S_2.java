// Stand-in for the measurement SDK worker task (obfuscated S_2): kind 1 registers a listener wrapper.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public class S_2 implements Runnable {
    public final h0_2 sdk;
    public final Object arg;

    public S_2(h0_2 sdk, Object arg, int kind) {
        this.sdk = sdk;
        this.arg = arg;
    }

    @Override
    public void run() {
        try {
            sdk.h.registerOnMeasurementEventListener((d0_2) arg);
        } catch (RemoteException e) {
            Log.w(sdk.a, "Failed to register event listener", e);
        }
    }
}
