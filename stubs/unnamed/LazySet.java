package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Firebase components' LazySet (outside code): a set of instances resolved from its
 * providers. Until they are resolved values is null and new providers are queued (TaskDispatcher
 * kind 3).
 */
public final class LazySet {
    public volatile Set values;
    public final Set providers = Collections.newSetFromMap(new ConcurrentHashMap());

    public LazySet(Collection<InstanceProvider> providers) {
        this.providers.addAll(providers);
    }
}
