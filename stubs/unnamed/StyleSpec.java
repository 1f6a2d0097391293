// Stand-in for Jetpack Compose foundation's MagnifierStyle: the stand-in draws no magnifier, so the
// style is kept only as a value (DEFAULT is MagnifierStyle.Default).
package unnamed;

public final class StyleSpec {
    public static final StyleSpec DEFAULT = new StyleSpec();
}
