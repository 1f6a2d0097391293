// Stand-in for Jetpack Compose's ProvidableCompositionLocal: a key whose value the nearest provider
// gives, else its default.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CompositionLocal {
    final Function0 defaultFactory;

    public CompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The shape the app creates its locals with; the kind (0 or 1) makes no difference here. */
    public CompositionLocal(int kind, Function0 defaultFactory) {
        this(defaultFactory);
    }

    public Function0 defaultFactory() {
        return defaultFactory;
    }

    Object defaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    /** The holder of the default value, read when no provider gives one. */
    public LocalValueHolder defaultHolder() {
        return map -> defaultValue();
    }

    /** The value this local keeps for entry; the stand-in's maps hold the values themselves. */
    public Object update(ProvidedValue entry, LocalValueHolder previous) {
        return entry.value;
    }
}
