// Stand-in for Jetpack Compose's TwoWayConverter and its Float, Offset and Dp VectorConverters (FLOAT, OFFSET, DP): values
// pass through unchanged, the stand-in keeps no animation vectors.
package unnamed;

public final class TwoWayConverter {
    public static final TwoWayConverter FLOAT = new TwoWayConverter();
    public static final TwoWayConverter OFFSET = new TwoWayConverter();
    public static final TwoWayConverter DP = new TwoWayConverter();

    private TwoWayConverter() {
    }
}
