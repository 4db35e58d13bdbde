// Stand-in for Glide's DataFetcher (obfuscated com.bumptech.glide.load.data.e_2): see DataFetcher.
package com.bumptech.glide.load.data;

public interface e_2 extends DataFetcher {
}
