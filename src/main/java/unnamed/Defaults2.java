/*
 * Holds the default preset, fixed to PresetValue.STANDARD.
 */
package unnamed;

public abstract class Defaults2 {
    public static final PresetValue DEFAULT = PresetValue.STANDARD;
}
