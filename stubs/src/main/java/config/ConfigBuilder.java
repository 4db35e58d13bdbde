// Stand-in for a library config builder: a map of values copied by its consumer.
package config;

import java.util.HashMap;

public class ConfigBuilder {
    public final HashMap values = new HashMap();
}
