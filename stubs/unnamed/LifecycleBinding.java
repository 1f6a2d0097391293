package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * An observer that TaskDispatcher's last kind attaches to a lifecycle unless it was released
 * (nothing constructs that kind): the lifecycle it is bound to and whether it was released. What
 * it does on the lifecycle's events is not known.
 */
public final class LifecycleBinding implements LifecycleObserver {
    public volatile boolean released;
    public Lifecycle scope;
}
