/*
 * Logger base whose clear() takes the host's measurement component, runs
 * ServiceHost.checkInitialized on it, and then resets it.
 */
package unnamed;

public abstract class ClearableBase extends AbstractLogger {
    @Override
    public final void clear() {
        MeasurementComponent component = ((ServiceHost) this.runtime).component;
        ServiceHost.checkInitialized(component);
        component.reset();
    }

    public ClearableBase(ServiceHost runtime) {
        super(runtime);
    }
}
