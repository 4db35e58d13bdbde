// Stand-in for Glide's RequestManager: only the members the app calls.
package com.bumptech.glide;

import android.content.Context;
import com.bumptech.glide.request.RequestOptions;

public class RequestManager {
    // Options for the GIF decode type (asGif).
    public static final RequestOptions l = new RequestOptions();
    public final Glide a;
    public final Context b;

    public RequestManager(Glide glide, Context context) {
        this.a = glide;
        this.b = context;
    }
}
