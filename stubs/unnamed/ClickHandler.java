// Stand-in for the click callback that Compares.applyClickable's clickable element runs.
package unnamed;

public interface ClickHandler {
    void onClick();
}
