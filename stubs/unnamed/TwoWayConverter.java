// Stand-in for Jetpack Compose's TwoWayConverter and its Float.VectorConverter (FLOAT): values
// pass through unchanged, the stand-in keeps no animation vectors.
package unnamed;

public final class TwoWayConverter {
    public static final TwoWayConverter FLOAT = new TwoWayConverter();

    private TwoWayConverter() {
    }
}
