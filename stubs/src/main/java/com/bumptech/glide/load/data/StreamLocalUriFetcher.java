// Stand-in for Glide's StreamLocalUriFetcher: see LocalUriFetcher.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class StreamLocalUriFetcher extends LocalUriFetcher {

    public StreamLocalUriFetcher(int mode, Uri uri, ContentResolver resolver) {
        // Mode 0 gives a descriptor here; Glide's always gives a stream.
        super(resolver, uri, mode);
    }
}
