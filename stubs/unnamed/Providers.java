// Stand-in for Dagger's DoubleCheck: a provider whose value is built once, on first use.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Providers {
    private Providers() {
    }

    /** provider's value, built on the first getValue() and kept. */
    public static Lazy create(Provider provider) {
        return LazyKt.lazy(provider::get);
    }

    /** provider's value as a Provider, built on the first get() and kept. */
    public static Provider wrap(Provider provider) {
        Lazy value = create(provider);
        return value::getValue;
    }
}
