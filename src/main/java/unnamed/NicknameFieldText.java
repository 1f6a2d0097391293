package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The profile form's nickname field texts, by kind: 0 its label, 1 its placeholder (the 3 to 20
 * characters that the save button asks for).
 */
public final class NicknameFieldText implements Function2 {
    public final int kind;

    public NicknameFieldText(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x3) != 2)) {
            TextKt.Text(this.kind == 0 ? "Ник" : "От 3 до 20 символов", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
