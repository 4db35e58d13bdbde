// Stand-in for Glide's LocalUriFetcher (obfuscated com.bumptech.glide.load.data.a_2): opens a content Uri.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;

public class a_2 implements e_2 {
    private final ContentResolver resolver;
    private final Uri uri;
    private final int mode;

    public a_2(ContentResolver resolver, Uri uri, int mode) {
        this.resolver = resolver;
        this.uri = uri;
        this.mode = mode;
    }

    // Mode 0 opens an AssetFileDescriptor, any other mode an InputStream.
    @Override
    public Object load() throws IOException {
        return mode == 0 ? resolver.openAssetFileDescriptor(uri, "r") : resolver.openInputStream(uri);
    }
}
