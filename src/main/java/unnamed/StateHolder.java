package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder {
    public final boolean enabled;
    public final AtomicReference ref = new AtomicReference(null);
    public final FloatState progress = new FloatState(0.0f);

    public StateHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
