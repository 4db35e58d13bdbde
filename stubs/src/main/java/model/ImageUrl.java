// Stand-in for Glide's GlideUrl: an image URL compared by value.
package model;

import com.bumptech.glide.load.Key;

/**
 * Only the URL decides equality here, unlike GlideUrl, which also compares headers.
 */
public record ImageUrl(String url) implements Key {
}
