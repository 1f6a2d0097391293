/*
 * Composable body that draws a bordered card through CancellationChecker.renderCardWithBorder when
 * the group must run, and skips the group otherwise. The card is given a callback that reports
 * true while the offset provider returns anything other than the unspecified value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    /** Offset.Unspecified, packed. */
    private static final long UNSPECIFIED_OFFSET = 9205357640488583168L;
    public final ViewConfig viewConfig;
    public final long minTouchTargetSize;
    public final boolean isLeft;
    public final ChainableStep semanticsModifier;
    public final OffsetProvider provider;

    public ToggleContent(ViewConfig viewConfig, long minTouchTargetSize, boolean isLeft, ChainableStep semanticsModifier,
            OffsetProvider provider) {
        this.viewConfig = viewConfig;
        this.minTouchTargetSize = minTouchTargetSize;
        this.isLeft = isLeft;
        this.semanticsModifier = semanticsModifier;
        this.provider = provider;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            // The comparison runs each time the callback is called, not once here, so it follows
            // the provider's latest offset.
            Function0 iconVisible = () -> provider.provide() != UNSPECIFIED_OFFSET;
            CancellationChecker.renderCardWithBorder(semanticsModifier, iconVisible, isLeft, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
