// Stand-in for Glide's DecodeJob.
package engine;

import pool.CacheSource;

public class Job {
    public Job(CacheSource cacheSource, JobPool pool) {
    }
}
