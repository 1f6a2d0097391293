package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The colour producer a RippleSpec hands its ripple node: the spec's colour.
 */
public final class ElementConfig implements Function0 {
    public final RippleSpec spec;

    public ElementConfig(RippleSpec spec) {
        this.spec = spec;
    }

    @Override
    public final Object invoke() {
        return this.spec.color;
    }
}
