// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl36: as BuilderImpl35 for a copy.
package unnamed;

public class InsetsBuilderApi36 extends InsetsBuilderApi35 {
    public InsetsBuilderApi36(InsetsState source) {
        super(source);
    }
}
