// Stand-in for Jetpack Compose's Orientation.
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
