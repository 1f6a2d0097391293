// Stand-in for Compose text's ceilToIntPx: a pixel size rounded up to whole pixels.
package unnamed;

public final class RoundingUtils {
    private RoundingUtils() {
    }

    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
