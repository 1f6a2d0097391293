package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A dialog's text button that closes the dialog by setting state to false. Kind 9 is the rating
 * rules dialog's "Понятно"; kind 12 is the avatar removal dialog's "Отмена".
 */
public final class ItemSource implements Function2 {
    public final MutableState state;
    public final int kind;

    public ItemSource(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean stateChanged = composer.changed(this.state);
            Object close = composer.rememberedValue();
            if (stateChanged || close == SlotTable.EMPTY) {
                close = new SetStateAction(this.state, 1);
                composer.updateRememberedValue(close);
            }

            ComposableLambdaImpl label = ComposableLambdaKt.rememberComposableLambda(-1024355431, new ActionLambda(this.kind == 9 ? 0 : 17), composer);
            ButtonKt.TextButton((Function0) close, null, true, null, null, null, label, composer, 805306368, 510);
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
