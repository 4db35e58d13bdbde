// Stand-in for the measurement SDK event-listener wrapper (obfuscated d0_2): forwards events to the listener.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import events.MeasurementEventListener;

public class d0_2 {
    public final MeasurementEventListener listener;

    public d0_2(MeasurementEventListener listener) {
        this.listener = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        listener.onEvent(origin, name, params, timestamp);
    }
}
