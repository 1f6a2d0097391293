package unnamed;

/**
 * Always returns the provider given at construction.
 */
public final class ProviderWrapper implements HasStateHolder {
    public final ContestScope provider;

    public ProviderWrapper(ContestScope provider) {
        this.provider = provider;
    }

    @Override
    public final ContestScope getScope() {
        return this.provider;
    }
}
