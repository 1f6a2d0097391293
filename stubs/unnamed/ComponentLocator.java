// Stand-in for the component locator that StartupInitializer.get() builds from its builder: it keeps
// the context, the providers, the registry and the options it is given and hands them back.
package unnamed;

import android.content.Context;

public final class ComponentLocator {
    /** Read before a locator is built; the stand-in keeps no process-wide value. */
    public static final Object defaultValue = null;
    /** The first provider a builder gets when it has none: it provides nothing. */
    public static final Provider defaultProvider = () -> null;

    public final Context context;
    public final Provider providerA;
    public final Provider providerB;
    public final Registry registry;
    public final Provider providerC;
    public final Options options;

    public ComponentLocator(Context context, Provider providerA, Provider providerB, Registry registry, Provider providerC,
            Options options) {
        this.context = context;
        this.providerA = providerA;
        this.providerB = providerB;
        this.registry = registry;
        this.providerC = providerC;
        this.options = options;
    }
}
