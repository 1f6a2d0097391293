package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The inbox's message dialog (PredictionLeagueScreen.ShowInbox): the selected notification's title and body, closed by its button or a dismiss. */
public final class UpdateDialog {
    private UpdateDialog() {
    }

    /** ownerId and sport name the account and section it was opened in; the dialog shows only the message. */
    public static final void show(String ownerId, String title, String body, String sport, Function0 onDismiss, Composer composer, int changed, int defaults) {
        Function2 titleContent = (c, ch) -> {
            TextKt.Text(title == null ? "" : title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        };
        Function2 textContent = (c, ch) -> {
            TextKt.Text(body == null ? "" : body, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        };
        ComposableLambdaImpl closeButton = ComposableLambdaKt.rememberComposableLambda(-1406203023, (Function2) (c, ch) -> {
            ButtonKt.TextButton(onDismiss, null, true, null, null, null, SharedUtils.secondaryButtonStyle, (Composer) c, 805306368, 510);
            return Unit.INSTANCE;
        }, composer);
        AlertDialogKt.AlertDialog(onDismiss, closeButton, null, null, titleContent, textContent, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }
}
