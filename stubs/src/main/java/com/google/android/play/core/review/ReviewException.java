// Stand-in for Play review ReviewException: an exception with a Status's code and message.
package com.google.android.play.core.review;

import com.google.android.gms.common.api.Status;

public class ReviewException extends Exception {
    public ReviewException(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
    }
}
