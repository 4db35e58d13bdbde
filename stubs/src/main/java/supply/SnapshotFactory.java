// Stand-in for Glide's FactoryPools.Factory (renamed supply.SnapshotFactory).
package supply;

public interface SnapshotFactory {
    Object createSnapshot();
}
