// Stand-in for Jetpack Compose's MeasureResult: what a measure pass gives back (size and how to place
// the children).
package unnamed;

public interface MeasureResult {
}
