// Stand-in for Glide's RequestBuilder: URL fetched in the background, or a drawable id.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;
import com.bumptech.glide.request.RequestOptions;

import model.ImageUrl;

import options.LoaderOptions;

import java.io.IOException;
import java.io.InputStream;

public class RequestBuilder extends RequestOptions {
    public final Context context;
    private final Glide glide;
    private Object model;

    public RequestBuilder(Glide glide, RequestManager manager, Class resourceClass, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder apply(RequestOptions options) {
        if (options.theme != null) theme = options.theme;
        if (options.signature != null) signature = options.signature;
        if (options.transform != null) applyTransform(options.strategy, options.transform, true);
        return this;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public void into(ImageView view) {
        Object key = model + "|" + signature;
        // There is no main-thread check; Glide's into throws IllegalArgumentException off the main
        // thread.
        glide.targets.put(view, key);
        if (model instanceof Integer) {
            view.setImageDrawable(d.i(context, context, (Integer) model, theme));
            return;
        }
        Bitmap cached = (Bitmap) glide.memory.get(key);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        view.setImageDrawable(null);
        String url = (String) model;
        // The size is read once; Glide waits for layout when the view has no size yet, while here
        // a 0 size decodes without sampling or transform.
        int width = view.getWidth();
        int height = view.getHeight();
        // One new thread per request; Glide uses its shared executors and disk cache.
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = (InputStream) glide.urlLoader.buildLoadData(new ImageUrl(url), width, height, new LoaderOptions()).fetcher.load()) {
                bitmap = decode(in.readAllBytes(), width, height);
            } catch (IOException e) {
                Log.w("Glide", "Load failed for " + url, e);
            }
            Bitmap result = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (result == null) {
                    return;
                }
                glide.memory.put(key, result);
                if (key.equals(glide.targets.get(view))) {
                    view.setImageBitmap(result);
                }
            });
        }, "glide-source").start();
    }

    private Bitmap decode(byte[] bytes, int width, int height) {
        boolean sized = width > 0 && height > 0;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        if (sized && strategy != null) {
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = strategy.sampleSize(opts.outWidth, opts.outHeight, width, height);
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
        return bitmap != null && sized && transform != null ? transform.transform(bitmap, width, height) : bitmap;
    }
}
