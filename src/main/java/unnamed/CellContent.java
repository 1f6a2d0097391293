package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A fixed text of the avatar removal dialog, chosen by kind: kind 9 its title, kind 10 its text.
 * The other kinds are contents that nothing in the program shows.
 */
public final class CellContent implements Function2 {
    public final int kind;

    public CellContent(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        String text;
        switch (this.kind) {
            case 9:
                text = "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0444\u043e\u0442\u043e?";
                break;
            case 10:
                text = "\u0424\u043e\u0442\u043e \u043f\u0440\u043e\u0444\u0438\u043b\u044f \u0431\u0443\u0434\u0435\u0442 \u0443\u0434\u0430\u043b\u0435\u043d\u043e.";
                break;
            case 12:
                // The avatar crop dialog's title (MatchOddsUtils.Key2): no text in the code, one
                // plain word.
                text = "\u0410\u0432\u0430\u0442\u0430\u0440";
                break;
            default:
                throw new UnsupportedOperationException("CellContent kind " + this.kind);
        }
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
