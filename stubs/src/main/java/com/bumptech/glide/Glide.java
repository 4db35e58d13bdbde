// Stand-in for Glide: singleton with the manager retriever, URL loader and memory cache.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import app.dispatch.DispatchHolder;

import cache.BoundedCache;

import glide.loader.CachedModelLoader;

import java.util.Map;
import java.util.WeakHashMap;

public final class Glide {
    private static Glide instance;
    public final Retriever requestManagerRetriever = new Retriever();
    final Context app;
    final CachedModelLoader urlLoader = new CachedModelLoader(new DispatchHolder(8));
    final BoundedCache memory = new BoundedCache(50);
    // The model each view was last asked to show (main thread only), so late results for recycled views are dropped.
    final Map<ImageView, Object> targets = new WeakHashMap<>();

    private Glide(Context app) {
        this.app = app;
    }

    public static synchronized Glide get(Context context) {
        Context app = context.getApplicationContext();
        // Glide never replaces its instance; here a different application context does.
        if (instance == null || instance.app != app) {
            instance = new Glide(app);
        }
        return instance;
    }

    // Stand-in for RequestManagerRetriever.
    public final class Retriever {
        public RequestManager get(Context context) {
            // A new manager on each call; Glide reuses one per Activity.
            return new RequestManager(Glide.this, context);
        }

        public RequestManager get(Activity activity) {
            return new RequestManager(Glide.this, activity);
        }
    }
}
