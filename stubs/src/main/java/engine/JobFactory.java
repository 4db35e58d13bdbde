// Stand-in for Glide's Engine.DecodeJobFactory: the disk-cache provider and pool given to each new job.
package engine;

public class JobFactory {
    public Object cacheSource;
    public Object jobPool;
}
