/*
 * Provider singleton whose get returns the SessionSource each holder creates at construction, kept
 * in a ConstantSupplier.
 */
package unnamed;

public final class SessionProviderHolder implements Provider {
    public static final SessionProviderHolder INSTANCE = new SessionProviderHolder();
    public final ConstantSupplier provider = new ConstantSupplier(new SessionSource());

    @Override
    public final Object get() {
        return (SessionSource) this.provider.instance;
    }
}
