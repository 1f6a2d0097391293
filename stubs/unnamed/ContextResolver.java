// Stand-in for the first resolver of StartupInitializer's resolver chain: it resolves through the
// application context provider it is given.
package unnamed;

public final class ContextResolver {
    public final InstanceProvider provider;

    public ContextResolver(InstanceProvider provider) {
        this.provider = provider;
    }

    public Object resolve() {
        return provider.get();
    }
}
