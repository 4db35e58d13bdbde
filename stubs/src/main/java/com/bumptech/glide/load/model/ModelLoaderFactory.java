// Stand-in for Glide's ModelLoaderFactory.
package com.bumptech.glide.load.model;

import com.bumptech.glide.load.model.ModelLoader;
public interface ModelLoaderFactory {
    /**
     * Glide's also declares teardown().
     */
    ModelLoader build(MultiModelLoaderFactory factory);
}
