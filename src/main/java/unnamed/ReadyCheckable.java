package unnamed;

/**
 * Adds a direct readiness query to BooleanFlow.
 */
public interface ReadyCheckable extends BooleanFlow {
    boolean isReady();
}
