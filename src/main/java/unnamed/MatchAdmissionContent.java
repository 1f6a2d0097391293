/*
 * Composable body for one match card built from a Ranked entry: header, team row, status labels,
 * the market list, an optional open button and admission messages. now drives the freshness and
 * closing labels and is passed to the market list. Click handlers are cached in the composer via
 * rememberedValue and rebuilt only when their inputs change. Each optional piece opens a replace
 * group with a branch-specific key and closes it afterwards.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MatchAdmissionContent implements Function3 {
    public final Ranked admission;
    public final Function2 content;
    public final DeepLinkViewModel model;
    public final long now;
    public final boolean isAdmissionOpen;
    public final boolean isEnabled;
    public final MutableState onRetry;

    public MatchAdmissionContent(Ranked ranked, long now, boolean isEnabled, boolean isAdmissionOpen, Function2 content, MutableState onRetry, DeepLinkViewModel model) {
        this.admission = ranked;
        this.now = now;
        this.isEnabled = isEnabled;
        this.isAdmissionOpen = isAdmissionOpen;
        this.content = content;
        this.onRetry = onRetry;
        this.model = model;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope chatScreenParams = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        chatScreenParams.getClass();
        // Bits 0 and 4 of the changed flags are tested: the body runs unless they are exactly 16,
        // bit 4 alone.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Ranked ranked = this.admission;
            String title = ranked.league;
            String league = ranked.sport;
            Long deadline = ranked.closeTime;
            // league holds ranked.sport here; it goes to the header and, together with source,
            // discipline and leagueKey, into buildLeagueUrl.
            PaddingModifiers.matchHeader(title, ranked.subtitle, ranked.startsAt, league, TypefaceCompatBase.buildLeagueUrl(ranked.source, league, ranked.discipline, ranked.leagueKey), composer, 0);
            BetMessages.teamsRow(ranked.homeTeam, ranked.awayTeam, ranked.homeLogo, ranked.awayLogo, null, league, ranked.startsAt, ranked.status, composer, 0, 16);
            // Each optional label uses a replace group whose key differs per branch, so switching
            // between shown and hidden keeps the composer's group structure consistent.
            if (ranked.resultReview) {
                composer.startReplaceGroup(-1558585741);
                BetMessages.showLabel("Результат проверяется", true, null, composer, 54, 4);
            } else {
                composer.startReplaceGroup(-1071484078);
            }
            composer.endReplaceGroup();
            long now = this.now;
            // The saved-data label appears only when the match is not fresh at now yet a snapshot
            // exists for it.
            if (!ClipDataFactory.isFresh(ranked, now) && ClipDataFactory.hasSnapshot(ranked, now)) {
                composer.startReplaceGroup(-1558580964);
                BetMessages.showLabel("Сохранённые данные · обновляем", true, null, composer, 54, 4);
            } else {
                composer.startReplaceGroup(-1071327342);
            }
            composer.endReplaceGroup();
            // Keyed by ranked.id so the remembered state below follows this match by identity.
            composer.startMovableGroup(-1558579192, ranked.id);
            // Betting in the market list requires both isEnabled and isAdmissionOpen.
            boolean canBet = this.isEnabled && this.isAdmissionOpen;
            Function2 suspendFunction2 = this.content;
            // Bitwise | rather than || makes both changed calls run, so each input is recorded on
            // every pass.
            boolean changedInstance = composer.changed(suspendFunction2) | composer.changedInstance(ranked);
            Object betHandler = composer.rememberedValue();
            EmptySlot emptySlot = SlotTable.EMPTY;
            // Built on first composition, when the slot holds EMPTY, or when content or ranked
            // changed; otherwise the remembered handler is reused.
            if (changedInstance || betHandler == emptySlot) {
                betHandler = new BranchedTask(14, suspendFunction2, ranked);
                composer.updateRememberedValue(betHandler);
            }
            PredictionLeagueScreen.showMatchMarkets(ranked, canBet, now, (Function1) betHandler, composer, 0);
            composer.endReplaceGroup();
            // The button that opens the match appears only when the match has markets (market_count).
            if (ranked.expectedMarketCount > 0) {
                composer.startReplaceGroup(-1071188772);
                MutableState mutableStateFlow = this.onRetry;
                boolean buttonChanged = composer.changed(mutableStateFlow) | composer.changedInstance(this.model) | composer.changedInstance(ranked);
                Object clickHandler = composer.rememberedValue();
                // Rebuilt under the same rule, watching onRetry, model and ranked.
                if (buttonChanged || clickHandler == emptySlot) {
                    clickHandler = new SwitchTask(this.model, ranked, mutableStateFlow, 21);
                    composer.updateRememberedValue(clickHandler);
                }
                ButtonKt.TextButton((Function0) clickHandler, NoBrush.INSTANCE, false, null, null, null, PaddingModifiers.buttonLabel, composer, 805306416, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1070921614);
                composer.endReplaceGroup();
            }
            if (deadline == null) {
                composer.startReplaceGroup(-1070889406);
            } else {
                // The closing-time label shows whenever closeTime is set, whether or not admission
                // is open.
                composer.startReplaceGroup(-1070889405);
                BetMessages.showLabel("Приём до ".concat(PredictionLeagueScreen.formatMoscowTime(false, deadline.longValue()).concat(" МСК")), true, null, composer, 48, 4);
            }
            composer.endReplaceGroup();
            // Admission messages show only while admission is closed.
            if (!this.isAdmissionOpen) {
                composer.startReplaceGroup(-1558562892);
                // Once now reaches the deadline, the closed status replaces ranked.unavailableReason.
                // With no deadline, the status code is always used.
                String code = (deadline == null || now < deadline.longValue()) ? ranked.unavailableReason : "MATCH_ADMISSION_CLOSED";
                // Example: with deadline 1000, now 999 looks up unavailableReason and now 1000
                // looks up MATCH_ADMISSION_CLOSED; an empty message falls back to the generic
                // text.
                String message = BetMessages.messageForCode(code);
                if (message.length() == 0) {
                    message = "Приём пари недоступен.";
                }
                BetMessages.showLabel(message, true, null, composer, 48, 4);
            } else {
                composer.startReplaceGroup(-1070651790);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
