// Stand-in for Glide's LocalUriFetcher: opens a content Uri.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;

public class LocalUriFetcher implements DataFetcher {
    private final ContentResolver resolver;
    private final Uri uri;
    private final int mode;

    public LocalUriFetcher(ContentResolver resolver, Uri uri, int mode) {
        this.resolver = resolver;
        this.uri = uri;
        this.mode = mode;
    }

    // Mode 0 opens an AssetFileDescriptor, any other mode an InputStream.
    @Override
    public Object load() throws IOException {
        // Glide's is abstract; subclasses choose stream or descriptor, here mode does.
        return mode == 0 ? resolver.openAssetFileDescriptor(uri, "r") : resolver.openInputStream(uri);
    }
}
