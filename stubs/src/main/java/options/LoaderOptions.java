// Stand-in for Glide's Options: option values, falling back to each option's default.
package options;

import java.util.HashMap;

public class LoaderOptions {
    public final HashMap<LoaderOption, Object> values = new HashMap<>();

    public Object get(LoaderOption option) {
        return values.containsKey(option) ? values.get(option) : option.defaultValue();
    }
}
