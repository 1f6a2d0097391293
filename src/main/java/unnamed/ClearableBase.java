package unnamed;

public abstract class ClearableBase extends AbstractLogger {
    @Override
    public final void clear() {
        // The component is checked for initialization before it is reset.
        MeasurementComponent component = ((MeasurementRuntime) this.runtime).component;
        MeasurementRuntime.checkInitialized(component);
        component.reset();
    }

    public ClearableBase(MeasurementRuntime runtime) {
        super(runtime);
    }
}
