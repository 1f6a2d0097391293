package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The account tab's content (ProfileRatingScreen, shown under the key "account-" plus the contest
 * id), in one column: the account's sync effect and the profile form (ActionLambda3 kinds 0 and 1),
 * the review request of an account that needs a check ("Запросить проверку"), then the settings
 * ("Настройки"): the dark theme (showSummary, set through onSelect) and the compact match lists
 * (showHeader, set through onRetry), and the update check. The two settings' labels are written
 * here: the code gives them none.
 */
public final class AccountTabContent implements Function2 {
    private final DeepLinkViewModel config;
    private final boolean showSummary;
    private final Function1 onSelect;
    private final boolean showHeader;
    private final Function1 onRetry;
    private final UpdateChecker updateChecker;
    private final MutableState accountState;

    public AccountTabContent(DeepLinkViewModel config, boolean showSummary, Function1 onSelect, boolean showHeader,
            Function1 onRetry, UpdateChecker updateChecker, MutableState accountState) {
        this.config = config;
        this.showSummary = showSummary;
        this.onSelect = onSelect;
        this.showHeader = showHeader;
        this.onRetry = onRetry;
        this.updateChecker = updateChecker;
        this.accountState = accountState;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ClientState state = (ClientState) accountState.getValue();
        Member member = state.data.user;
        // The organizer's management screen, for the role PredictionLeagueScreen checks, in place of the tab.
        Object remembered = composer.rememberedValue();
        if (remembered == SlotTable.EMPTY) {
            remembered = SnapshotState.mutableStateOf(false);
            composer.updateRememberedValue(remembered);
        }
        MutableState managing = (MutableState) remembered;
        PredictionLeagueScreen.ColumnLayout(null, ComposableLambdaKt.rememberComposableLambda(-1159355120, (ThreeArgFunction) (scope, c, flags) -> {
            Composer inner = (Composer) c;
            if (member.role.equals("admin") && (Boolean) managing.getValue()) {
                inner.startReplaceGroup(-1159355122);
                AsyncBuilders.launch(config.authRepository, (Function0) new StateSetter(managing, 13), inner, 8);
                inner.endReplaceGroup();
                return Unit.INSTANCE;
            }
            new ActionLambda3(member, state, config, 0).invoke(scope, inner, 0);
            new ActionLambda3(member, state, config, 1).invoke(scope, inner, 0);
            if (member.participationState.equals("review_required")) {
                ButtonKt.Button((Function0) () -> {
                    config.requestReview();
                    return Unit.INSTANCE;
                }, null, true, null, null, null, new ComposableLambdaImpl(new ButtonLabelRenderer(9), false, -1350600009), inner, 805306368, 510);
            }
            if (member.role.equals("admin")) {
                ButtonKt.TextButton((Function0) () -> {
                    managing.setValue(true);
                    return Unit.INSTANCE;
                }, null, true, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1159355121, (ThreeArgFunction) (s, lc, lf) -> {
                    TextKt.Text("Организатор", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) lc, 0, 0, 262142);
                    return Unit.INSTANCE;
                }, inner), inner, 805306368, 510);
            }
            HeaderRow.show(null, 0.0F, new ComposableLambdaImpl(new ContestScreenLambda(26), false, -1406203026), inner, 0);
            setting("Тёмная тема", showSummary, onSelect, inner);
            setting("Компактный список матчей", showHeader, onRetry, inner);
            ButtonKt.TextButton((Function0) () -> {
                updateChecker.checkForUpdates(true);
                return Unit.INSTANCE;
            }, null, true, null, null, null, new ComposableLambdaImpl(new ButtonLabelRenderer(17), false, -1350600017), inner, 805306368, 510);
            rules(inner);
            privacy(inner);
            return Unit.INSTANCE;
        }, composer), composer, 48, 1);
        return Unit.INSTANCE;
    }

    /**
     * "Правила конкурса" (ContestScreenLambda's default) opens the rules: "Как считается результат"
     * (ActionDispatcher2 19) with the rules text (20) and "Понятно". The open rules hold the day's
     * period, for which AnalyticsEventLambda 0 records rules_view.
     */
    private static void rules(Composer composer) {
        MutableState period = CoroutineRunner.INSTANCE.remembered(composer, () -> SnapshotState.mutableStateOf(null));
        Function0 close = () -> {
            period.setValue(null);
            return Unit.INSTANCE;
        };
        ButtonKt.TextButton((Function0) () -> {
            period.setValue("daily");
            return Unit.INSTANCE;
        }, null, true, null, null, null, new ComposableLambdaImpl(new ContestScreenLambda(29), false, -1406203029), composer, 805306368, 510);
        EffectsKt.LaunchedEffect(new AnalyticsEventLambda(period, null, 0), composer, period.getValue());
        if (period.getValue() != null) {
            AlertDialogKt.AlertDialog(close, new ComposableLambdaImpl((Function2) (c, ch) -> {
                ButtonKt.TextButton(close, null, true, null, null, null, new ComposableLambdaImpl(new ActionLambda(0), false, -1024355432), (Composer) c, 805306368, 510);
                return Unit.INSTANCE;
            }, false, -1024355433), null, null, new ComposableLambdaImpl(new ActionDispatcher2(19), false, -1647787219),
                    new ComposableLambdaImpl(new ActionDispatcher2(20), false, -1647787220), null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        }
    }

    /**
     * The privacy link "Конфиденциальность" (ActionLambda 12): SetStateAction 0 opens its view and
     * records privacy_view; the view, under the same title, closes with "Закрыть" (ActionLambda 13).
     * The code gives the view no other text.
     */
    private static void privacy(Composer composer) {
        MutableState shown = CoroutineRunner.INSTANCE.remembered(composer, () -> SnapshotState.mutableStateOf(Boolean.FALSE));
        ButtonKt.TextButton(new SetStateAction(shown, 0), null, true, null, null, null, new ComposableLambdaImpl(new ActionLambda(12), false, 1491806268), composer, 805306368, 510);
        if ((Boolean) shown.getValue()) {
            Function0 close = new SetStateAction(shown, 1);
            AlertDialogKt.AlertDialog(close, new ComposableLambdaImpl((Function2) (c, ch) -> {
                ButtonKt.TextButton(close, null, true, null, null, null, new ComposableLambdaImpl(new ActionLambda(13), false, 1491806269), (Composer) c, 805306368, 510);
                return Unit.INSTANCE;
            }, false, 1491806270), null, null, new ComposableLambdaImpl(new ActionLambda(12), false, 1491806271), null, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        }
    }

    /** A setting's row: its check box (described by the label) and the label. */
    private static void setting(String label, boolean checked, Function1 onChange, Composer composer) {
        HeaderRow.show(null, 0.0F, ComposableLambdaKt.rememberComposableLambda(label.hashCode(), (ThreeArgFunction) (scope, c, flags) -> {
            ChainableStep described = SemanticsKt.semantics(NoBrush.INSTANCE, false, (Function1) receiver -> {
                SemanticsKt.setContentDescription((SemanticsPropertyReceiver) receiver, label);
                return Unit.INSTANCE;
            });
            CheckboxKt.Checkbox(checked, onChange, described, true, null, (Composer) c, 0, 0);
            TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, composer), composer, 0);
    }
}
