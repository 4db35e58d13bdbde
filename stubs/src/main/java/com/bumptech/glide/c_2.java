// Stand-in for ActivityResultLauncher merged with Glide's Preconditions/MediaStoreUtil (obfuscated com.bumptech.glide.c_2).
package com.bumptech.glide;

import android.net.Uri;

public abstract class c_2 {

    public static Object f(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    // True for content://media/... Uris.
    public static boolean k(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
