// Stand-in for Glide's DecodeJob.DiskCacheProvider (renamed pool.CacheSource): no member is called.
package pool;

/**
 * Declares no getDiskCache(), which Glide's DiskCacheProvider has.
 */
public interface CacheSource {
}
