// Stand-in for Glide's DataFetcher: loads the data (a stream or a file descriptor) of one model.
package com.bumptech.glide.load.data;

import java.io.IOException;

public interface DataFetcher {
    /**
     * Glide's fetcher loads through loadData with a callback instead.
     */
    Object load() throws IOException;
}
