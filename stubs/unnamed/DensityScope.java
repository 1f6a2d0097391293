// Stand-in for Jetpack Compose's Density as layouts use it: a dp length rounded to whole pixels
// (roundToPx).
package unnamed;

public interface DensityScope {
    int toPx(float dp);
}
