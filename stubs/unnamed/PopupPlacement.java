// Stand-in for Jetpack Compose's PopupPositionProvider: where a popup goes. The stand-in's popups are
// dialogs that Android places, so nothing asks it.
package unnamed;

public interface PopupPlacement {
}
