// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl31: as BuilderImpl30 for a copy.
package unnamed;

public class InsetsBuilderApi31 extends InsetsBuilderApi30 {
    public InsetsBuilderApi31(InsetsState source) {
        super(source);
    }
}
