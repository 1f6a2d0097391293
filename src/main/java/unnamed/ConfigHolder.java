/*
 * Holds options, an enabled flag and a logger fixed at construction, plus a volatile cachedValue
 * that starts null.
 */
package unnamed;

public final class ConfigHolder {
    public final boolean enabled;
    public final ConfigLogger logger;
    public final ConfigOptions options;
    public volatile String cachedValue = null;

    public ConfigHolder(ConfigOptions options, boolean enabled, ConfigLogger logger) {
        super();
        this.options = options;
        this.enabled = enabled;
        this.logger = logger;
    }

}
