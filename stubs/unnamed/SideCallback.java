// Stand-in for the listener a window-insets panel (SideSlider) keeps; nothing calls it here.
package unnamed;

public interface SideCallback {
}
