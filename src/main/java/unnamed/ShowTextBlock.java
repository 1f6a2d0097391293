/*
 * Keeps the text and changed mask of one ShowText call and replays them when Compose invokes this
 * block with a composer to restart that scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SportsFeedUtils.ShowText (kind 2) with the text and changed flags of its last pass. */
public final class ShowTextBlock implements Function2 {
    public final int changedFlags;
    public final int kind;
    public final String text;

    public ShowTextBlock(int changedFlags, int kind, String text) {
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Only the text goes back; bit 0 is added to the mask (2 becomes 3).
        SportsFeedUtils.ShowText(this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
