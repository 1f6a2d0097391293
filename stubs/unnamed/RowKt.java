// Stand-in for Jetpack Compose's Row measure policy factory.
package unnamed;

public final class RowKt {
    private RowKt() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement horizontal, Alignment vertical, Composer composer, int changed) {
        return new MeasurePolicy(MeasurePolicy.ROW, horizontal, vertical);
    }
}
