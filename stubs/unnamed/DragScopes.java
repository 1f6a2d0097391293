// Stand-in for Jetpack Compose's AnchoredDragScope.dragTo: moves the state to the new offset.
package unnamed;

public final class DragScopes {
    private DragScopes() {
    }

    public static void dragTo(FloatReceiver scope, float newOffset) {
        scope.accept(newOffset);
    }
}
