// Stand-in for a library value with one shared preset (STANDARD), Defaults2's default.
package unnamed;

public final class PresetValue {
    public static final PresetValue STANDARD = new PresetValue();
}
