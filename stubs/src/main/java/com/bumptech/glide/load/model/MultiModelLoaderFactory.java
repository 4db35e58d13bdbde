// Stand-in for Glide's MultiModelLoaderFactory.
package com.bumptech.glide.load.model;

import com.bumptech.glide.load.model.ModelLoader;

/**
 * An interface here; Glide's is a concrete class.
 */
public interface MultiModelLoaderFactory {
    ModelLoader build(Class modelClass, Class dataClass);
}
