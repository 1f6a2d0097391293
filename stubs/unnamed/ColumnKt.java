// Stand-in for Jetpack Compose's Column measure policy factory.
package unnamed;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement vertical, Alignment horizontal, Composer composer, int changed) {
        return new MeasurePolicy(MeasurePolicy.COLUMN, vertical, horizontal);
    }
}
