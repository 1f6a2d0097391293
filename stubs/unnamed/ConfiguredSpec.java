// Stand-in for the spec that TransformWrapper builds: the wrapped spec with its configuration.
package unnamed;

public final class ConfiguredSpec implements EasingSpec {
    public final EasingSpec delegate;
    public final Config config;

    public ConfiguredSpec(EasingSpec delegate, Config config) {
        this.delegate = delegate;
        this.config = config;
    }
}
