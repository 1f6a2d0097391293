// Stand-in for the dependency-injection module object (a Dagger module's INSTANCE) that
// ApplicationContextProvider reads before it provides; it holds nothing.
package unnamed;

public final class ContextModule {
    public static final ContextModule INSTANCE = new ContextModule();

    private ContextModule() {
    }
}
