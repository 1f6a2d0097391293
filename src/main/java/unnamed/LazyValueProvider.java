package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.UUID;

/**
 * Zero-argument provider whose value is chosen by kind. Kind 28 is the id of a new visit, taken
 * by the visit state at its start and again after 30 minutes in the background; the other kinds
 * belong to files outside the build.
 */
public final class LazyValueProvider implements Function0 {
    public final int kind;

    public LazyValueProvider(int kind) {
        this.kind = kind;
    }

    /** The value, as the visit state's constructor reads it. */
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 28:
                return UUID.randomUUID().toString();
            default:
                throw new UnsupportedOperationException("LazyValueProvider kind " + this.kind);
        }
    }
}
