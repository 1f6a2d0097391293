// Stand-in for Jetpack Compose's PointerEvent, as a TransferCallback (PointerInputModifierNode) is
// handed it; its callers read nothing of it.
package unnamed;

public final class ListHolder {
}
