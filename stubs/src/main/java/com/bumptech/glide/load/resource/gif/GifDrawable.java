// Stand-in for Glide's GifDrawable: only used as a resource class.
package com.bumptech.glide.load.resource.gif;

/**
 * Extends nothing; Glide's GifDrawable is a Drawable.
 */
public class GifDrawable {
}
