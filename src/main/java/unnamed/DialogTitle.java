/*
 * Composes the promotion dialog's heading. It maps the dialog type to its page index and shows
 * that entry of the headings list the caller passes.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The title of the contest promotion dialog (renderContestPromo): the heading of the promotion's page
 * ("daily", "monthly", "telegram" in page order).
 */
public final class DialogTitle implements Function2 {
    public final int kind;
    public final String dialogType;
    public final List headings;

    public DialogTitle(int kind, String dialogType, List headings) {
        this.kind = kind;
        this.dialogType = dialogType;
        this.headings = headings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // indexOf gives -1 for a type outside the three, and max turns that into 0. For
            // example, "monthly" gives page 1, and an unknown type shows the first heading.
            // headings must have an entry at that index, or get throws.
            int page = Math.max(0, ListUtils.listOf(new String[]{"daily", "monthly", "telegram"}).indexOf(this.dialogType));
            TextKt.Text((String) this.headings.get(page), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
