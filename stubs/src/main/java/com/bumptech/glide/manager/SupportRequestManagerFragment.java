// Stand-in for Glide's SupportRequestManagerFragment: only named by a cast.
package com.bumptech.glide.manager;

/**
 * Not a Fragment here, unlike Glide's.
 */
public class SupportRequestManagerFragment {
}
