// Stand-in for Glide's AssetPathFetcher: opens an asset.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import java.io.IOException;

public class AssetPathFetcher implements DataFetcher {
    private final AssetManager assets;
    private final String path;
    private final int mode;

    public AssetPathFetcher(AssetManager assets, String path, int mode) {
        this.assets = assets;
        this.path = path;
        this.mode = mode;
    }

    // Mode 0 opens an AssetFileDescriptor, any other mode an InputStream.
    @Override
    public Object load() throws IOException {
        // Glide uses separate stream and descriptor subclasses; here mode chooses.
        return mode == 0 ? assets.openFd(path) : assets.open(path);
    }
}
