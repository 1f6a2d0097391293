/*
 * Composes the chip row. show hands FlowRow a content lambda, and FlowRow wraps the chips onto
 * further lines when they don't fit. Inside that lambda, each label gets a FilterChip with its own
 * click callback and text slot.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The matches list's filter rows: one chip per option, the selected one marked; a click gives the option's index. */
public final class FilterChipRow {
    private FilterChipRow() {
    }

    public static void show(List<String> labels, int selected, Function1 onPick, Composer composer) {
        Function3<Object, Object, Object, Object> chips = (scope, c, changed) -> {
            for (int i = 0; i < labels.size(); i++) {
                // Each click lambda keeps its own copy of i, so it reports its own position and
                // not the loop's final value.
                final int index = i;
                final String label = labels.get(i);
                Function0<Object> onClick = () -> onPick.invoke(index);
                Function2<Object, Object, Object> text = (c2, changed2) -> {
                    TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c2, 0, 0, 262142);
                    return Unit.INSTANCE;
                };
                // A selected value outside the list, such as -1, marks no chip as selected.
                ChipKt.FilterChip(index == selected, onClick, text, null, true, null, null, null, null, null, composer, 0, 0);
            }
            return Unit.INSTANCE;
        };
        FlowLayoutKt.FlowRow(null, null, null, null, 0, 0, chips, composer, 0, 0);
    }
}
