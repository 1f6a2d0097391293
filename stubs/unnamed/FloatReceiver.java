// Stand-in for Jetpack Compose's DragScope of a draggable: dragBy a float.
package unnamed;

public interface FloatReceiver {
    void accept(float value);
}
