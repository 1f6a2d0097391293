package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The two buttons of the match screen's Telegram login dialog (PredictionLeagueScreen.MatchContent,
 * shown while an action runs and the state holds a login challenge). Kind 0, the confirm button,
 * opens the challenge's bot link again through BranchedTask 12 (which sets errorMessage when it
 * cannot be opened), labelled "Открыть" (guess: one plain word); kind 1, the dismiss button,
 * "Закрыть" (ActionLambda 13), ends the action by setting the flag false. The scope is kept.
 */
public final class LambdaDialog implements Function2 {
    public final int kind;
    public final ClientState state;
    public final CoroutineScope scope;
    public final MutableState isPerformingAction;
    public final MutableState errorMessage;
    public final Context context;

    public LambdaDialog(int kind, ClientState state, CoroutineScope scope, MutableState isPerformingAction, MutableState errorMessage, Context context) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.isPerformingAction = isPerformingAction;
        this.errorMessage = errorMessage;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            Challenge challenge = this.state.challenge;
            Function0 open = () -> {
                if (challenge != null) {
                    new BranchedTask(this.errorMessage, this.isPerformingAction, this.context).invoke(challenge);
                }
                return Unit.INSTANCE;
            };
            ButtonKt.TextButton(open, null, true, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1466662222, new OpenLabel(), composer), composer, 805306368, 510);
        } else {
            ButtonKt.TextButton(new SetStateAction(this.isPerformingAction, 1), null, true, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1177842832, new ActionLambda(13), composer), composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }

    /** The confirm button's label. */
    public static final class OpenLabel implements ThreeArgFunction {
        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            Composer composer = (Composer) obj2;
            int changed = (Integer) obj3;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                TextKt.Text("Открыть", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
