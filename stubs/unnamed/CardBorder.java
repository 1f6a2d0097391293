// Stand-in for the drawing of Compose foundation's selection handle icon (drawSelectionHandle): the
// stand-in draws no handle by hand, so the block draws nothing; it keeps whether the icon is visible
// and which side it points to.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardBorder implements Function1 {
    public final Function0 iconVisible;
    public final boolean isLeft;
    public final int kind;

    public CardBorder(Function0 iconVisible, boolean isLeft, int kind) {
        this.iconVisible = iconVisible;
        this.isLeft = isLeft;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
