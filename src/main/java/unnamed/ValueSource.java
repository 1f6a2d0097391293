/*
 * Abstract base whose subclasses produce an ExecutionConfigBuilder when asked.
 */
package unnamed;

public abstract class ValueSource {
    public abstract ExecutionConfigBuilder provide();
}
