// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl30: as BuilderImpl29 for a copy.
package unnamed;

public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
    public InsetsBuilderApi30(InsetsState source) {
        super(source);
    }
}
