// Stand-in for the configuration that TransformWrapper attaches to the specs it wraps; carried, not read.
package unnamed;

public final class Config {
}
