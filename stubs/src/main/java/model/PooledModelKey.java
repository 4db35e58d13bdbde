// Stand-in for Glide's ModelCache.ModelKey: a pooled key that compares by its model.
package model;

import java.util.ArrayDeque;

public final class PooledModelKey {
    public static final ArrayDeque pool = new ArrayDeque();
    public Object model;

    public static PooledModelKey obtain(Object model) {
        PooledModelKey key;
        synchronized (pool) {
            key = (PooledModelKey) pool.poll();
        }
        if (key == null) {
            key = new PooledModelKey();
        }
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object o) {
        // Width and height are not part of this key, unlike Glide's ModelKey, which compares them
        // too.
        return o instanceof PooledModelKey && model.equals(((PooledModelKey) o).model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }
}
