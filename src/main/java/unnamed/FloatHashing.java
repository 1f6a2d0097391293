package unnamed;

/**
 * The float step of a generated hashCode: (h + Float.hashCode(value)) * me, like MiscUtils'
 * combine methods.
 */
public final class FloatHashing {
    private FloatHashing() {
    }

    public static int mix(float value, int h, int me) {
        return (Float.hashCode(value) + h) * me;
    }
}
