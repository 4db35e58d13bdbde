// Stand-in for Glide's AssetPathFetcher (obfuscated com.bumptech.glide.load.data.j_2): opens an asset.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import java.io.IOException;

public class j_2 implements e_2 {
    private final AssetManager assets;
    private final String path;
    private final int mode;

    public j_2(AssetManager assets, String path, int mode) {
        this.assets = assets;
        this.path = path;
        this.mode = mode;
    }

    // Mode 0 opens an AssetFileDescriptor, any other mode an InputStream.
    @Override
    public Object load() throws IOException {
        return mode == 0 ? assets.openFd(path) : assets.open(path);
    }
}
