package unnamed;

import android.content.Context;
import android.provider.Settings;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The first section of ProfileRatingScreen (status 0): the matches list of the key's client state,
 * with whether it is enabled and the time it is shown at (PredictionLeagueScreen.showMatchesList,
 * whose first four arguments the key holds). Its first callback opens the month's rating
 * (PeriodSelectAction 1 over the period and the selected tab, status); the others are the view
 * model's loads (guess: refresh, forced reload) and the clearing of the pending action.
 */
public final class RatingSectionBody implements Function2 {
    private final Triple key;
    private final MutableState pendingAction;
    private final DeepLinkViewModel config;
    private final IntState status;
    private final MutableState periodState;

    public RatingSectionBody(Triple key, Composer composer, MutableState pendingAction, DeepLinkViewModel config, IntState status,
            MutableState periodState) {
        this.key = key;
        this.pendingAction = pendingAction;
        this.config = config;
        this.status = status;
        this.periodState = periodState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The list under the bonus transfer overlay: a daily bonus on its way (the pending action)
        // counts the bank card up once the bank shows its balance after the award.
        ClientState state = (ClientState) key.getFirst();
        ContestDetails contest = state.data != null ? state.data.tournament : null;
        Long bank = contest != null && contest.balance != null ? contest.balance.amount : null;
        BonusTransferDialog.showContent(bank, (BonusTransfer) pendingAction.getValue(), () -> {
            pendingAction.setValue(null);
            return Unit.INSTANCE;
        }, ComposableLambdaKt.rememberComposableLambda(-1215539503, (Function2) (c, flags) -> {
            showList((Composer) c);
            return Unit.INSTANCE;
        }, (Composer) composer), (Composer) composer, 0);
        return Unit.INSTANCE;
    }

    private void showList(Composer composer) {
        celebration(composer);
        DeepLinkViewModel viewModel = config;
        PredictionLeagueScreen.showMatchesList((ClientState) key.getFirst(), viewModel, ((Boolean) key.getSecond()).booleanValue(),
                ((Long) key.getThird()).longValue(),
                new PeriodSelectAction(viewModel, periodState, status, 1),
                (Function0) () -> {
                    viewModel.refresh();
                    return Unit.INSTANCE;
                },
                (Function0) () -> {
                    viewModel.reload();
                    return Unit.INSTANCE;
                },
                (Function0) () -> {
                    pendingAction.setValue(null);
                    return Unit.INSTANCE;
                }, composer, 0);
    }

    /**
     * The day's congratulations over the list: ClientRequestJob loads them for the signed-in member
     * and the day's contest into pending (keyed by both), and while one waits ComposableLambda2 0
     * shows it (DailyCelebrationCard; "Посмотреть итоги" moves it to shown, "Закрыть" lets it go).
     */
    private void celebration(Composer composer) {
        ContestInfo data = ((ClientState) key.getFirst()).data;
        String userId = data != null ? data.user.id : null;
        String contestId = data != null && data.tournament != null ? data.tournament.id : null;
        MutableState pending = rememberState(composer);
        MutableState shown = rememberState(composer);
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        EffectsKt.LaunchedEffect(userId, contestId, new ClientRequestJob(userId != null, contestId != null,
                config.authRepository.getNetworkClient(), deviceId != null ? deviceId : "", userId != null ? userId : "",
                contestId != null ? contestId : "", pending, null), composer);
        DailyResultPresentation presentation = (DailyResultPresentation) pending.getValue();
        composer.startReplaceGroup(presentation == null ? -1215539504 : -1215539505);
        if (presentation != null) {
            new ComposableLambda2(presentation, shown, pending, 0).invoke(ContentScope.INSTANCE, composer, 1);
        }
        composer.endReplaceGroup();
    }

    private static MutableState rememberState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == SlotTable.EMPTY) {
            state = SnapshotState.mutableStateOf(null);
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }
}
