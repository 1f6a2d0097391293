// Stand-in for Jetpack Compose's AlignmentLine: a line (a text baseline, say) that a placeable
// reports the position of.
package unnamed;

public abstract class AlignmentLine {
}
