package unnamed;

/**
 * Adds a direct readiness query to State.
 */
public interface ReadyCheckable extends State {
    boolean isReady();
}
