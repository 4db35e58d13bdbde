// Stand-in for the Pools.Pool of decode jobs (renamed engine.JobPool): no member is called.
package engine;

public class JobPool {
}
