// Stand-in for Jetpack Compose Material's CardColors: the colours a Card is handed; the Card stand-in
// keeps the theme's, so nothing reads them.
package unnamed;

public final class SurfaceColors {
}
