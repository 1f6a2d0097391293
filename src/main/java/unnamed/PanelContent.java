package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A fixed button label of the avatar screen, chosen by kind (a RowScope lambda): kind 15 the retry
 * of a failed upload, kind 16 the removal of the photo. The other kinds are contents that nothing
 * in the program shows.
 */
public final class PanelContent implements Function3 {
    public final int kind;

    public PanelContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        String label;
        switch (this.kind) {
            case 15:
                label = "\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c";
                break;
            case 16:
                label = "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0444\u043e\u0442\u043e";
                break;
            default:
                throw new UnsupportedOperationException("PanelContent kind " + this.kind);
        }
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
