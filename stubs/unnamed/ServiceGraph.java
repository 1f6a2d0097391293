// Stand-in for datatransport's Dagger TransportRuntimeComponent as StartupInitializer builds it: the
// providers of its object graph (executor, backend registry, schema, event store, runtime root).
package unnamed;

import kotlin.Lazy;

public final class ServiceGraph {
    public Lazy sourceA;
    public ContextHolder contextModule;
    public Lazy sourceB;
    public Provider sourceC;
    public Lazy sourceD;
    public Lazy root;
}
