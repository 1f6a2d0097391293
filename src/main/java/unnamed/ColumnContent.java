package unnamed;

import android.view.View;

/**
 * The modifier of the live marker box under a bet's match card: the box spans the card's width, as
 * the divider it holds does. Guess: the width is all it sets.
 */
public final class ColumnContent extends ViewModifier {
    @Override
    public void applyTo(View view) {
        ((ViewModifier) SizeKt.FILL_MAX_WIDTH).applyTo(view);
    }
}
