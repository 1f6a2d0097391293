// Stand-in for Jetpack Compose's TwoWayConverter and its Float and Offset VectorConverters (FLOAT, OFFSET): values
// pass through unchanged, the stand-in keeps no animation vectors.
package unnamed;

public final class TwoWayConverter {
    public static final TwoWayConverter FLOAT = new TwoWayConverter();
    public static final TwoWayConverter OFFSET = new TwoWayConverter();

    private TwoWayConverter() {
    }
}
