// Stand-in for Jetpack Compose's DrawStyle: how a shape or text is drawn, filled (FillStyle) or
// stroked (StrokeStyle).
package unnamed;

public abstract class DrawStyle {
}
