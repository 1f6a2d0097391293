package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement of TextFieldMeasurePolicy's row: the leading icon at the start, the label after it
 * and the trailing icon after the label, each centred in the row's height (a guess: the code gives
 * only the sizes). The icons may be null.
 */
public final class IconLayout implements Function1 {
    public final PlaceableResult leading;
    public final int leadingHeight;
    public final int height;
    public final PlaceableResult label;
    public final int leadingWidth;
    public final PlaceableResult trailing;
    public final int trailingHeight;

    public IconLayout(PlaceableResult leading, int leadingHeight, int height, PlaceableResult label, int leadingWidth, PlaceableResult trailing, int trailingHeight) {
        this.leading = leading;
        this.leadingHeight = leadingHeight;
        this.height = height;
        this.label = label;
        this.leadingWidth = leadingWidth;
        this.trailing = trailing;
        this.trailingHeight = trailingHeight;
    }

    @Override
    public final Object invoke(Object arg) {
        StateMachine scope = (StateMachine) arg;
        if (this.leading != null) {
            StateMachine.apply(scope, this.leading, 0, (this.height - this.leadingHeight) / 2);
        }
        StateMachine.apply(scope, this.label, this.leadingWidth, (this.height - this.label.height) / 2);
        if (this.trailing != null) {
            StateMachine.apply(scope, this.trailing, this.leadingWidth + this.label.width, (this.height - this.trailingHeight) / 2);
        }
        return Unit.INSTANCE;
    }
}
