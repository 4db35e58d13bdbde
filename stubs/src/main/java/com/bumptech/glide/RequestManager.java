// Stand-in for Glide's RequestManager: only the members the app calls.
package com.bumptech.glide;

import android.content.Context;
import com.bumptech.glide.request.RequestOptions;

public class RequestManager {
    // Options for the GIF decode type (asGif).
    public static final RequestOptions DECODE_TYPE_GIF = new RequestOptions();
    public final Glide glide;
    public final Context context;

    /**
     * Glide's constructor also takes a lifecycle and tree node.
     */
    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
