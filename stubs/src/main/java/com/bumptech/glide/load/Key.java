// Stand-in for Glide's Key: implementations compare by value.
package com.bumptech.glide.load;

/**
 * Empty here; Glide's Key declares updateDiskCacheKey, equals and hashCode.
 */
public interface Key {
}
