// Stand-in for Glide's DecodeJob: holds its disk-cache provider and its pool.
package engine;

import pool.CacheSource;

public class Job {
    public final CacheSource cacheSource;
    public final JobPool pool;

    public Job(CacheSource cacheSource, JobPool pool) {
        this.cacheSource = cacheSource;
        this.pool = pool;
    }
}
