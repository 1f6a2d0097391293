// Stand-in for Jetpack Compose's ProvidedValue: one local and the value given for it.
package unnamed;

public final class ProvidedValue {
    public final CompositionLocal local;
    public final Object value;
    /** provides (not providesDefault): the value replaces one given further up. */
    public final boolean canOverride = true;

    public ProvidedValue(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
