package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The player card's action button, labelled with the card's own label. */
public final class CardButtons {
    /**
     * A button running onClick, showing label (none when the card has no label). It is enabled
     * only when the card has details (guess: the code names no other use of hasDetails).
     */
    public static final void show(int changed, Function0 onClick, Composer composer, String label, boolean hasDetails) {
        ThreeArgFunction content = (scope, c, flags) -> {
            if (label != null) {
                TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            }
            return Unit.INSTANCE;
        };
        ButtonKt.Button(onClick, null, hasDetails, null, null, null, null, content, composer, 0, 0);
    }

    private CardButtons() {
    }
}
