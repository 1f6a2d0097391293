package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tab's label slot: its text. Kind 6 labels a section tab, kind 7 a period tab
 * (TabSelectorContent); both show the label as it is.
 */
public final class TabLabel implements Function2 {
    public final int kind;
    public final String label;

    public TabLabel(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
