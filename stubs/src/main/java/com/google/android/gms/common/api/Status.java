// Stand-in for gms Status: a status code and its message.
package com.google.android.gms.common.api;

public class Status {
    public final int statusCode;
    public final String statusMessage;

    /**
     * Drops pendingIntent and connectionResult, which gms Status keeps.
     */
    public Status(int code, String message, Object pendingIntent, Object connectionResult) {
        statusCode = code;
        statusMessage = message;
    }
}
