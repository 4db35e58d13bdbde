// Stand-in for Glide (obfuscated com.bumptech.glide.b_2): singleton with the manager retriever, URL loader and memory cache.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import app.dispatch.DispatchHolder;

import cache.BoundedCache;

import glide.loader.CachedModelLoader;

import java.util.Map;
import java.util.WeakHashMap;

public final class b_2 {
    private static b_2 instance;
    public final Retriever e = new Retriever();
    final Context app;
    final CachedModelLoader urlLoader = new CachedModelLoader(new DispatchHolder(8));
    final BoundedCache memory = new BoundedCache(50);
    // The model each view was last asked to show (main thread only), so late results for recycled views are dropped.
    final Map<ImageView, Object> targets = new WeakHashMap<>();

    private b_2(Context app) {
        this.app = app;
    }

    public static synchronized b_2 a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new b_2(app);
        }
        return instance;
    }

    // Stand-in for RequestManagerRetriever.
    public final class Retriever {
        public m_2 b(Context context) {
            return new m_2(b_2.this, context);
        }

        public m_2 c(Activity activity) {
            return new m_2(b_2.this, activity);
        }
    }
}
