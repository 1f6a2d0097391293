package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A league tab's parts (ComposeContentLambda's variant 1): kind 0 its icon, the league's logo as
 * MathUtils.showTeamLogo shows one with no image (guess: no league logo is at hand by title), any
 * other kind its title.
 */
public final class TabLabelLambda implements Function2 {
    public final int kind;
    public final String title;

    public TabLabelLambda(int kind, String title) {
        this.kind = kind;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (this.kind == 0) {
                MathUtils.showTeamLogo(this.title, null, 18.0f, null, composer, 0, 0);
            } else {
                TextKt.Text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
