// Stand-in for Jetpack Compose Material's Card: a box holding its content (a ColumnScope lambda),
// clickable when it has an onClick.
package unnamed;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

public final class CardKt {
    private CardKt() {
    }

    public static void Card(Function0 onClick, Object modifier, boolean enabled, Object shape, long color,
            long contentColor, float elevation, Object border, Object interactionSource, Object content,
            Composer composer, int changed, int defaults) {
        // Default-mask bit 2 is enabled (default true), bit 4 color (the theme's: no background then).
        boolean isEnabled = enabled || (defaults & 4) != 0;
        int argb = (defaults & 16) != 0 ? 0 : LibraryNodes.argb(color);
        LibraryNodes.container(composer, modifier, context -> {
            FrameLayout card = new FrameLayout(context);
            if (onClick != null) {
                LibraryNodes.clickable(card, onClick, isEnabled);
            }
            if (argb != 0) {
                card.setBackgroundColor(argb);
            }
            return card;
        }, () -> LibraryNodes.content(content, ContentScope.INSTANCE, composer));
    }

    public static void Card(Function0 onClick, Object modifier, boolean enabled, Object colors, Object shape,
            Object content, Composer composer, int changed, int defaults) {
        Card(onClick, modifier, enabled, shape, 0L, 0L, 0.0F, null, null, content, composer, changed, defaults | 16);
    }

    public static void Card(Object modifier, Object shape, Object content, Composer composer, int changed) {
        Card(null, modifier, true, shape, 0L, 0L, 0.0F, null, null, content, composer, changed, 16);
    }
}
