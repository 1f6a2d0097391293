/*
 * Shows two filter chips that flip one shared boolean state, plus a sign-out button guarded by a
 * confirmation dialog. The label state belongs to the caller: the first chip is selected while it
 * is false and sets it false, and the second is selected while it is true and sets it true. The
 * dialog's open flag is a second boolean that the composer remembers, so it lives as long as this
 * content's slot does. The dialog is composed only while that flag is set, and its confirm button
 * is the only path that reaches onTap.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The content of ProfileRatingScreen's header row: the two views of the profile tab, "Аккаунт"
 * (ActionDispatcher2 24: the label flag clear, the account tab) and "Моя карточка" (26: the flag set,
 * the own card's work item), the shown one selected; then the account's sign-out: "Выйти из аккаунта" (ContestScreenLambda 27) opens a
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
        // Both chips read this one value with opposite selections, so exactly one of them is shown
        // selected; label must hold a non-null Boolean or the cast fails.
        boolean card = ((Boolean) label.getValue()).booleanValue();
        ChipKt.FilterChip(!card, () -> {
            label.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, new ComposableLambdaImpl(new ActionDispatcher2(24), false, -1647787224), null, true, null, null, null, null, null, composer, 0, 0);
        ChipKt.FilterChip(card, () -> {
            label.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, new ComposableLambdaImpl(new ActionDispatcher2(26), false, -1647787226), null, true, null, null, null, null, null, composer, 0, 0);
        // On the first pass the slot is EMPTY, so a closed (false) flag is created and stored;
        // later passes get the same object back, which keeps the dialog open across
        // recompositions.
        Object remembered = composer.rememberedValue();
        if (remembered == SlotTable.EMPTY) {
            remembered = SnapshotState.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableState confirming = (MutableState) remembered;
        // The dismiss button and the dialog's own dismiss request both use this close action, so
        // either one just clears the flag and never calls onTap.
        Function0 close = () -> {
            confirming.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        ButtonKt.TextButton(() -> {
            confirming.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, true, null, null, null, ComposableLambdaKt.rememberComposableLambda(-2137570052, new ContestScreenLambda(27), composer), composer, 805306368, 510);
        // Once the flag is cleared, the next pass skips this branch and the dialog leaves the
        // composition.
        if ((Boolean) confirming.getValue()) {
            Function2 confirm = (c, ch) -> {
                ButtonKt.TextButton(() -> {
                    // The flag is cleared before onTap runs, so the dialog is already closing when
                    // the logout is triggered; onTap receives null as its only argument.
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
            // close is passed as the dialog's first argument, its dismiss request, and the two
            // button lambdas are remembered under their own keys.
            AlertDialogKt.AlertDialog(close, ComposableLambdaKt.rememberComposableLambda(-2137570055, confirm, composer), null,
                    ComposableLambdaKt.rememberComposableLambda(-2137570056, dismiss, composer), null, null, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
