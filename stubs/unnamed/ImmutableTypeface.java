// Stand-in for Jetpack Compose's TypefaceResult.Immutable: a typeface that is final once resolved.
package unnamed;

public final class ImmutableTypeface implements ResolvedTypeface {
    public final Object value;

    public ImmutableTypeface(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
