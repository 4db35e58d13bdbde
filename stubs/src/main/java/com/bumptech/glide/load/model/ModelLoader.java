// Stand-in for Glide's ModelLoader: see loader.Loader.
package com.bumptech.glide.load.model;

public interface ModelLoader extends loader.Loader {
}
