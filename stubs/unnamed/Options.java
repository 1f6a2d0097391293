// Stand-in for the options of StartupInitializer's service locator: the builder they were made from.
package unnamed;

public final class Options {
    public final ScreenEventFilter builder;

    public Options(ScreenEventFilter builder) {
        this.builder = builder;
    }
}
