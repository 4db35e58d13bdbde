// Stand-in for Glide's ObjectKey: a cache key compared by its value.
package keys;

import com.bumptech.glide.load.Key;

public record ValueKey(Object value) implements Key {
}
