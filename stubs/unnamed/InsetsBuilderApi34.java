// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl34: as BuilderImpl31 for a copy.
package unnamed;

public class InsetsBuilderApi34 extends InsetsBuilderApi31 {
    public InsetsBuilderApi34(InsetsState source) {
        super(source);
    }
}
