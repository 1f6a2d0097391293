/*
 * A shared provider is created during class initialization and exposed through INSTANCE; get
 * returns the same SettingsHolder object on every call, held by a ConstantSupplier the constructor
 * builds.
 */
package unnamed;

/**
 * Provider that always returns the {@link SettingsHolder} created together with it.
 */
public final class SingletonProvider implements Provider {
    public static final SingletonProvider INSTANCE;
    public final ConstantSupplier holder;

    public SingletonProvider() {
        SettingsHolder initial = new SettingsHolder();
        this.holder = new ConstantSupplier(initial);
    }

    @Override
    public Object get() {
        return (SettingsHolder) this.holder.instance;
    }

    static {
        SingletonProvider singletonProvider = new SingletonProvider();
        INSTANCE = singletonProvider;
    }
}
