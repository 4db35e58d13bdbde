// Stand-in for gms Status: a status code and its message.
package com.google.android.gms.common.api;

public class Status {
    public final int a;
    public final String b;

    public Status(int code, String message, Object pendingIntent, Object connectionResult) {
        a = code;
        b = message;
    }
}
