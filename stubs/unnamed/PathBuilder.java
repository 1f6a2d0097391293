// Stand-in for the resolver chain that StartupInitializer's service locator is given by default:
// the resolvers, consulted in list order.
package unnamed;

import java.util.List;

public final class PathBuilder implements Provider {
    public final List resolvers;

    public PathBuilder(List resolvers) {
        this.resolvers = resolvers;
    }

    @Override
    public Object get() {
        return resolvers;
    }
}
