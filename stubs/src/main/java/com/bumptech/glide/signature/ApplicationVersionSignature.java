// Stand-in for Glide's ApplicationVersionSignature: version keys by package name.
package com.bumptech.glide.signature;

import java.util.concurrent.ConcurrentHashMap;

public final class ApplicationVersionSignature {
    /**
     * Nothing fills this map here; Glide's obtain(Context) does.
     */
    public static final ConcurrentHashMap PACKAGE_NAME_TO_KEY = new ConcurrentHashMap();
}
