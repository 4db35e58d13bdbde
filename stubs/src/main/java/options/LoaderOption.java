// Stand-in for Glide's Option: a named option with its default value.
package options;

public record LoaderOption(Object defaultValue, String key) {

    public static LoaderOption create(Object defaultValue, String key) {
        return new LoaderOption(defaultValue, key);
    }
}
