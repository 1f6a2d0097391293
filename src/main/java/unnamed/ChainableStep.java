package unnamed;

public interface ChainableStep {
    boolean matches(BetTracker element);

    default ChainableStep then(ChainableStep other) {
        // Chaining with NoBrush.INSTANCE returns this step unchanged instead of a wrapper.
        if (other == NoBrush.INSTANCE) {
            return this;
        } else {
            return new CombinedStep(this, other);
        }
    }

    Object resume(SuspendFunction2 operation, Object initial);
}
