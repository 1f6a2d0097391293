// Stand-in for Jetpack Compose's clickable modifier: the node's view runs onClick when clicked,
// only while enabled. The forms ending in an int mask are Compose's $default calls.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickableKt {
    private ClickableKt() {
    }

    /** clickable(enabled, onClickLabel/role, onClick) with defaults: mask 1 leaves enabled at true. */
    public static ChainableStep clickable(ChainableStep modifier, boolean enabled, Object onClickLabel, Function0 onClick,
            int mask) {
        return modifier.then(new ClickModifier((mask & 1) != 0 || enabled, onClick));
    }

    /** clickable(interactionSource, indication, enabled, role, onClick) */
    public static ChainableStep clickable(ChainableStep modifier, Object interactionSource, Object indication,
            boolean enabled, Object role, Function0 onClick) {
        return modifier.then(new ClickModifier(enabled, onClick));
    }

    /**
     * clickable(interactionSource, indication, enabled, onClickLabel/role, onClick) with defaults: mask 4
     * leaves enabled at true.
     */
    public static ChainableStep clickable(ChainableStep modifier, Object interactionSource, Object indication,
            boolean enabled, Object role, Function0 onClick, int mask) {
        return modifier.then(new ClickModifier((mask & 4) != 0 || enabled, onClick));
    }

    /** One click element of a chain. */
    static final class ClickModifier extends ViewModifier {
        final boolean enabled;
        final Function0 onClick;

        ClickModifier(boolean enabled, Function0 onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }

        @Override
        public void applyTo(View view) {
            LibraryNodes.clickable(view, onClick, enabled);
        }
    }
}
