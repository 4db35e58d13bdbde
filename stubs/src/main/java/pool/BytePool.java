// Stand-in for Glide's ArrayPool (byte arrays only): reuses returned buffers.
package pool;

import java.util.ArrayDeque;
import java.util.Iterator;

public class BytePool {
    private final ArrayDeque<byte[]> arrays = new ArrayDeque<>();

    /**
     * arrayClass is ignored and a byte array always comes back, unlike Glide's array pool.
     */
    public synchronized Object get(int size, Class arrayClass) {
        for (Iterator<byte[]> it = arrays.iterator(); it.hasNext(); ) {
            byte[] array = it.next();
            if (array.length >= size) {
                it.remove();
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(Object array) {
        // Caps the pool at 8 arrays, where Glide's LruArrayPool is bounded by total bytes.
        if (arrays.size() < 8) {
            arrays.push((byte[]) array);
        }
    }
}
