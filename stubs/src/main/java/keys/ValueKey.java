// Stand-in for Glide's ObjectKey: a cache key compared by its value.
package keys;

public record ValueKey(Object value) implements C0.g {
}
