// Stand-in for Glide's SupportRequestManagerFragment (obfuscated com.bumptech.glide.manager.k_2): only named by a cast.
package com.bumptech.glide.manager;

public class k_2 {
}
