// Stand-in for Jetpack Compose's SoftwareKeyboardController.
package unnamed;

public interface KeyboardController {
    void hide();
}
