// Stand-in for Jetpack Compose's Measurable: a child that measures under packed Constraints to a
// placeable.
package unnamed;

public interface Measurable {
    PlaceableResult measure(long constraints);
}
