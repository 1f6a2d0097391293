package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The content of ProfileRatingScreen's header row: a checkbox showing the label flag, which picks
 * the body under the header (set: the error work item; clear: the account tab); checking it sets
 * the flag (guess); then the account's sign-out: "Выйти из аккаунта" (ContestScreenLambda 27) opens a
 * dialog whose "Выйти из аккаунта" runs onTap (the root's logout) and whose "Отмена" (28) closes it.
 */
public final class HeaderRowContent implements ThreeArgFunction {
    private final int kind;
    private final Function1 onTap;
    private final MutableState label;

    public HeaderRowContent(int kind, Function1 onTap, MutableState label) {
        this.kind = kind;
        this.onTap = onTap;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        CheckboxKt.Checkbox(((Boolean) label.getValue()).booleanValue(), (Function1) value -> {
            label.setValue(value);
            return Unit.INSTANCE;
        }, null, true, null, composer, 0, 0);
        Object remembered = composer.rememberedValue();
        if (remembered == SlotTable.EMPTY) {
            remembered = SnapshotState.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableState confirming = (MutableState) remembered;
        Function0 close = () -> {
            confirming.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        ButtonKt.TextButton(() -> {
            confirming.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, true, null, null, null, ComposableLambdaKt.rememberComposableLambda(-2137570052, new ContestScreenLambda(27), composer), composer, 805306368, 510);
        if ((Boolean) confirming.getValue()) {
            Function2 confirm = (c, ch) -> {
                ButtonKt.TextButton(() -> {
                    confirming.setValue(Boolean.FALSE);
                    onTap.invoke(null);
                    return Unit.INSTANCE;
                }, null, true, null, null, null, ComposableLambdaKt.rememberComposableLambda(-2137570053, new ContestScreenLambda(27), (Composer) c), (Composer) c, 805306368, 510);
                return Unit.INSTANCE;
            };
            Function2 dismiss = (c, ch) -> {
                ButtonKt.TextButton(close, null, true, null, null, null, ComposableLambdaKt.rememberComposableLambda(-2137570054, new ContestScreenLambda(28), (Composer) c), (Composer) c, 805306368, 510);
                return Unit.INSTANCE;
            };
            AlertDialogKt.AlertDialog(close, ComposableLambdaKt.rememberComposableLambda(-2137570055, confirm, composer), null,
                    ComposableLambdaKt.rememberComposableLambda(-2137570056, dismiss, composer), null, null, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
