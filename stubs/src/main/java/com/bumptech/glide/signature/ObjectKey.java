// Stand-in for Glide's ObjectKey used as the app-version key.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

/**
 * Takes only a String; Glide's takes any Object.
 */
public record ObjectKey(String a) implements Key {
}
