// Stand-in for Jetpack Compose's PointerInputScope: the scope a pointerInput block runs in. The
// stand-in's views take their clicks through clickable, so no pointer events reach it.
package unnamed;

public interface PointerInputScope extends Density {
}
