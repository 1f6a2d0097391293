package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default values of the app's composition locals; kind picks the local. Kind 19 is the bonus
 * transfer slot, empty until a dialog provides one; kind 21 is the palette, the dark one that the
 * app's accent colour comes from.
 */
public final class DefaultFactory implements Function0 {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 19:
                return null;
            case 21:
                return ContentColors.darkColors;
            default:
                throw new IllegalArgumentException("DefaultFactory kind " + this.kind);
        }
    }
}
