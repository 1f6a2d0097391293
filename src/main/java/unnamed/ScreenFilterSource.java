package unnamed;

/**
 * Makes a component from the container it is registered in.
 */
public interface ScreenFilterSource {
    Object filterEvents(ScreenEventFilter container);
}
