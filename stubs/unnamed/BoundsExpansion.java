// Stand-in for Jetpack Compose's DpTouchBoundsExpansion: how far a stylus hover area reaches past
// a layout's bounds, kept by StylusHoverIconModifier.
package unnamed;

public final class BoundsExpansion {
}
