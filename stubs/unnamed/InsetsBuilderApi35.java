// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl35: as BuilderImpl34 for a copy.
package unnamed;

public class InsetsBuilderApi35 extends InsetsBuilderApi34 {
    public InsetsBuilderApi35(InsetsState source) {
        super(source);
    }
}
