/*
 * Renders a bet slip for one pre-match pick as a Compose column. The class holds every input as
 * final fields, and invoke emits the UI from them in one pass. First come a title or saved badge,
 * a row with both sides and their avatars or logos, and the market table. Then come the odds or
 * saved stake, per-sport rule labels and the acceptance deadline. The stake field, payout and
 * split-line hints, status and error texts, and the submit button are emitted only when the bet is
 * not saved. A single action at the bottom always follows. Callbacks for the stake field and the
 * submit button are kept in the composer's remembered slots and rebuilt only when their inputs
 * report a change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Holds 22 inputs captured at construction. The composer calls it as a three-argument function,
 * and each invocation reads only these fields and the passed composer, so one instance renders the
 * same slip on every recomposition.
 */
public final class BetSlipScreen implements ThreeArgFunction {
    /**
     * Passed to ScrollKt.verticalScroll as the scroll state of the outer column.
     */
    public final FlowBuffer match;

    /**
     * Selects the saved view: badge instead of title, market rules parsed from betJson when
     * present, stake read from betJson, saved actions at the bottom. The whole stake-input section
     * is skipped.
     */
    public final boolean isSaved;

    /**
     * May be null. In saved mode it must hold bet.stake, or rendering throws. In unsaved mode its
     * "code" value selects the server message under the rule labels.
     */
    public final JSONObject betJson;

    /**
     * Supplies the event (ranked), the bet id, the optional original payload and the current
     * payload. The same object is captured by the payload card and by the submit action.
     */
    public final CouponState pick;

    /**
     * Used as the odds string, not as a sport key. It is passed to showStake in saved mode and
     * shown in the unsaved odds caption when pick.original is null. In both paths a null value
     * throws NullPointerException through requireNonNull.
     */
    public final String sport;

    /**
     * Nullable. Its closeTime is the first choice for the acceptance deadline, and its openTime
     * and closeTime pick the status text when the slip is not open.
     */
    public final Ranked overrideMarket;

    /**
     * Supplies the fallback deadline, the lower stake bound minStake, and data for the stake field
     * suffix.
     */
    public final ContestDetails limits;

    /**
     * When true it hides the server message and shows the balance error text in the negative
     * colour.
     */
    public final boolean hasBalanceError;

    /**
     * Combined with stakeLimit into the upper bound for the stake. A value of zero or below lets
     * the submit button enable without the stake range check.
     */
    public final long maxStake;

    /**
     * Nullable. A null value is treated as a cap of 0, which makes the effective maximum at most 0
     * unless maxStake is negative.
     */
    public final Payload stakeLimit;

    /**
     * Disables the stake field and is passed to the submit button. When false it lets the button
     * be hidden for a referenced bet with no original payload.
     */
    public final boolean isDisabled;

    /**
     * Holds the text shown in the stake field. The remembered StakeInputCallback receives this
     * state and the key.
     */
    public final MutableState stakeState;

    public final String stakeKey;

    /**
     * The parsed stake amount, nullable. Payout and refund hints need a value of at least 100, and
     * submit needs it inside [limits.minStake, effective maximum] unless maxStake is zero or
     * below.
     */
    public final Integer stake;

    /**
     * When false, a status text replaces the freshness check and the submit button stays disabled.
     */
    public final boolean isOpen;

    /**
     * Compared with overrideMarket.openTime and closeTime to choose between the two closed-slip
     * status texts.
     */
    public final long startTime;

    /**
     * Required for submit. When false, the no-fresh-data label shows if the connection is idle
     * with nothing pending.
     */
    public final boolean hasFreshQuote;

    /**
     * Read only for its busy flag and pending value in the no-fresh-data check.
     */
    public final ClientState connection;

    /**
     * Handed to SubmitAction together with amountState. A change in either rebuilds the remembered
     * submit callback.
     */
    public final MutableState oddsState;

    public final MutableState amountState;

    /**
     * Captured by SubmitAction. A change rebuilds the callback.
     */
    public final ThreeArgFunction onResult;

    /**
     * Invoked by the bottom action: the saved actions in saved mode, a text button otherwise.
     */
    public final Function0 onBet;

    /**
     * Stores the arguments without checks. Nullability is enforced only where invoke dereferences
     * a value.
     */
    public BetSlipScreen(FlowBuffer match, boolean isSaved, JSONObject betJson, CouponState pick, String sport, Ranked overrideMarket, ContestDetails limits, boolean hasBalanceError, long maxStake, Payload stakeLimit, boolean isDisabled, MutableState stakeState, String stakeKey, Integer stake, boolean isOpen, long startTime, boolean hasFreshQuote, ClientState connection, MutableState oddsState, MutableState amountState, ThreeArgFunction onResult, Function0 onBet) {
        this.match = match;
        this.isSaved = isSaved;
        this.betJson = betJson;
        this.pick = pick;
        this.sport = sport;
        this.overrideMarket = overrideMarket;
        this.limits = limits;
        this.hasBalanceError = hasBalanceError;
        this.maxStake = maxStake;
        this.stakeLimit = stakeLimit;
        this.isDisabled = isDisabled;
        this.stakeState = stakeState;
        this.stakeKey = stakeKey;
        this.stake = stake;
        this.isOpen = isOpen;
        this.startTime = startTime;
        this.hasFreshQuote = hasFreshQuote;
        this.connection = connection;
        this.oddsState = oddsState;
        this.amountState = amountState;
        this.onResult = onResult;
        this.onBet = onBet;
    }

    /**
     * The first argument is ignored, the second must be the Composer and the third the boxed
     * change flags. Always returns Unit.INSTANCE, whichever branch runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // Unboxing a null flags value would throw NullPointerException before anything is emitted.
        int changed = (Integer) obj3;
        // The body runs when bit 0 of changed is set or bit 4 is clear. For example, changed = 16
        // goes to the else branch, while 17 or 0 render. Each arm below calls composer.startReplaceGroup with its
        // own constant and closes with composer.endReplaceGroup(), including empty arms. New branches
        // should follow the same pattern.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The empty base modifier, reused for the header row, the stake field and the bottom
            // text button.
            ChainableStep modifier = NoBrush.INSTANCE;
            // Scroll is applied first and the paddings wrap it, so the padding sits inside the
            // scrolling content rather than around the viewport.
            ChainableStep columnModifier = PaddingKt.padding(
                    PaddingKt.padding(ScrollKt.verticalScroll(modifier, this.match), 16.0F, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, 16.0F, 7);
            // Children of the column are spaced 8 apart and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, Arrangement.START_ALIGNMENT),
                    Alignment.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ChainableStep materialized = ComposedModifier.materialize(composer, columnModifier);
            // emit the outer column node
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeUiNode.SET_MEASURE_POLICY;
            Updater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeUiNode.SET_LOCALS;
            Updater.set(setLocals, composer, locals);
            Integer hash = keyHash;
            NodeSetter setHash = ComposeUiNode.SET_KEY_HASH;
            Updater.set(setHash, composer, hash);
            // Policy, locals and key hash are set before the modifier, matching the order in which
            // the row below applies its setters.
            Updater.finish(composer);
            NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            boolean saved = this.isSaved;
            if (saved) {
                composer.startReplaceGroup(2029771504);
                CouponParts.showSavedBadge(0, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2029772407);
                // Unsaved slips get a fixed section title in the accent colour.
                PredictionLeagueScreen.SectionTitle("\u041f\u0410\u0420\u0418 \u0414\u041e \u041c\u0410\u0422\u0427\u0410", ContentColors.getAccent(composer), composer, 6, 0);
                composer.endReplaceGroup();
            }
            // emit the header row with both sides
            Alignment centerVertically = Alignment.CENTER_VERTICALLY;
            // The header row spaces children 10 apart and centres them vertically, with the bare
            // modifier so it takes no padding of its own.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(10.0F, true, Arrangement.START_ALIGNMENT), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            ChainableStep rowModifier = ComposedModifier.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            // The row sets its key hash through setCompositeKeyHash instead of a plain
            // Updater.set.
            Updater.setCompositeKeyHash(rowKeyHash, composer, setHash, composer);
            Updater.set(setModifier, composer, rowModifier);
            CouponState pick = this.pick;
            // The header reads the sport from pick.ranked, but the rule labels below read it from
            // payload.terms. The two can differ, so each part keys off its own source.
            Ranked ranked = pick.ranked;
            String eventSport = ranked.sport;
            String away = ranked.awayTeam;
            String home = ranked.homeTeam;
            // Non-null when the pick refers to an existing bet. Together with existing it decides
            // whether the stake field is enabled and whether the submit button is shown.
            String reference = pick.betId;
            // Nullable. When present, its odds replace the current ones in the caption, in every
            // payout calculation, and in the choice of submit label.
            Payload existing = pick.original;
            Payload payload = pick.payload;
            ServerMarketTerms market = payload.terms;
            // Tennis sides get player avatars keyed by name only. Every other sport uses team
            // logos with the per-side logo and team url from ranked.
            if (eventSport.equals("tennis")) {
                composer.startReplaceGroup(496367287);
                PlayerAvatars.show(home, 36.0F, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(496368570);
                MathUtils.showTeamLogo(home, ranked.homeLogo, 36.0F, ranked.homeTeamUrl, composer, 384, 0);
                composer.endReplaceGroup();
            }
            // The title joins home and away around a dash separator, home first.
            String title = JsonFields.join(home, " \u2014 ", away);
            // Weight 1 with fill lets the title take all width left by the two 36-wide side
            // images.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            long onSurface = ContentColors.getTextPrimary(composer);
            FontFamily font = ContentColors.fontFamily;
            long titleSize = TextUnitKt.sp(23);
            FontWeight strong = FontWeight.BOLD;
            // The title is drawn bold at 23sp in the primary text colour and the app font family.
            TextKt.Text(title, weight, onSurface, titleSize, strong, font, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261928);
            if (eventSport.equals("tennis")) {
                composer.startReplaceGroup(496378039);
                PlayerAvatars.show(away, 36.0F, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(496379322);
                MathUtils.showTeamLogo(away, ranked.awayLogo, 36.0F, ranked.awayTeamUrl, composer, 384, 0);
                composer.endReplaceGroup();
            }
            // Closes only the header row. The outer column stays open until the last endNode.
            composer.endNode();
            JSONObject betJson = this.betJson;
            JSONObject bet;
            JSONObject marketJson;
            ServerMarketTerms shownMarket;
            // Saved slips prefer the market stored in betJson.bet.market, parsed for the event's
            // sport. If betJson is null or lacks bet or market, the payload terms are shown
            // instead, the same as for unsaved slips.
            if (saved && betJson != null && (bet = betJson.optJSONObject("bet")) != null
                    && (marketJson = bet.optJSONObject("market")) != null) {
                shownMarket = RequestUtils.parseMarketRules(eventSport, marketJson);
            } else {
                shownMarket = market;
            }
            // marketKey selects the outcome inside the market, and selection holds the current
            // odds string used when there is no original payload.
            String marketKey = payload.outcome;
            String bookie = payload.bookmakerId;
            String selection = payload.odds;
            String marketSport = market.sport;
            String marketType = market.marketType;
            CouponParts.showSideBySideTable(shownMarket, marketKey, home, away, saved, composer, 0);
            // Starts as the sport field, which this method treats as an odds string. The unsaved
            // branch may replace it with the original payload's odds.
            String odds = this.sport;
            if (saved) {
                composer.startReplaceGroup(2029804742);
                long stakeAmount;
                try {
                    // In saved mode a missing bet object or stake key raises JSONException, which
                    // is rethrown as IllegalStateException. A null betJson fails here with
                    // NullPointerException.
                    stakeAmount = betJson.getJSONObject("bet").getLong("stake");
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                Objects.requireNonNull(odds);
                CouponParts.showStake(stakeAmount, odds, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1500466243);
                if (existing != null) {
                    // An original payload takes precedence, so a re-quoted bet shows the odds it
                    // was first taken at.
                    odds = existing.odds;
                }
                Objects.requireNonNull(odds);
                // The odds caption is a fixed prefix followed by the odds formatted with a decimal
                // comma, drawn at 22sp bold.
                TextKt.Text("\u041a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 ".concat(PredictionLeagueScreen.formatDecimalComma(odds)), null,
                        ContentColors.getTextPrimary(composer), TextUnitKt.sp(22), strong, font, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                composer.endReplaceGroup();
            }
            Ranked overrideMarket = this.overrideMarket;
            ContestDetails limits = this.limits;
            // The rule labels appear only for unsaved slips. Each sport test below is separate and
            // null-safe, so at most one sport label matches and a null sport shows none.
            if (!saved) {
                composer.startReplaceGroup(-1500238486);
                if (ObjectUtils.areEqual(marketSport, "basketball")) {
                    composer.startReplaceGroup(2029816029);
                    BetMessages.showLabel("\u0426\u0435\u043b\u0430\u044f \u0444\u043e\u0440\u0430 \u0438\u043b\u0438 \u0442\u043e\u0442\u0430\u043b: \u043f\u0440\u0438 \u0442\u043e\u0447\u043d\u043e\u043c \u043f\u043e\u043f\u0430\u0434\u0430\u043d\u0438\u0438 \u2014 \u0432\u043e\u0437\u0432\u0440\u0430\u0442. \u041e\u0441\u043e\u0431\u044b\u0435 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u044b \u043f\u0440\u043e\u0432\u0435\u0440\u044f\u044e\u0442\u0441\u044f \u043f\u043e \u043f\u0440\u0430\u0432\u0438\u043b\u0430\u043c \u0443\u043a\u0430\u0437\u0430\u043d\u043d\u043e\u0433\u043e \u0431\u0443\u043a\u043c\u0435\u043a\u0435\u0440\u0430.",
                            true, null, composer, 54, 4);
                } else {
                    composer.startReplaceGroup(-1500086648);
                }
                composer.endReplaceGroup();
                // Esports labels depend on market.period and marketType, both of which must be
                // non-null here. Periods map_1 and map_2 build a map-specific sentence. Other
                // periods use a fixed text for one bookmaker id, and otherwise pick between a
                // winner text and a handicap/total text.
                if (ObjectUtils.areEqual(marketSport, "esports")) {
                    composer.startReplaceGroup(2029821881);
                    String scope = market.period;
                    Objects.requireNonNull(marketType);
                    Objects.requireNonNull(scope);
                    String rules;
                    if (ListUtils.listOf(new String[]{"map_1", "map_2"}).contains(scope)) {
                        rules = JsonFields.join("\u041f\u043e\u0431\u0435\u0434\u0438\u0442\u0435\u043b\u044c ",
                                scope.equals("map_1") ? "\u043f\u0435\u0440\u0432\u043e\u0439"
                                : "\u0432\u0442\u043e\u0440\u043e\u0439",
                                " \u043a\u0430\u0440\u0442\u044b \u0441 \u0443\u0447\u0451\u0442\u043e\u043c \u043e\u0432\u0435\u0440\u0442\u0430\u0439\u043c\u0430. \u0417\u0430\u0432\u0435\u0440\u0448\u0451\u043d\u043d\u0430\u044f \u043a\u0430\u0440\u0442\u0430 \u0441\u043e\u0445\u0440\u0430\u043d\u044f\u0435\u0442 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442 \u043f\u0440\u0438 \u043f\u0440\u0435\u0440\u044b\u0432\u0430\u043d\u0438\u0438 \u0441\u0435\u0440\u0438\u0438; \u043d\u0435\u0441\u044b\u0433\u0440\u0430\u043d\u043d\u0430\u044f \u2014 \u0432\u043e\u0437\u0432\u0440\u0430\u0442. \u0422\u0435\u0445\u043d\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u043f\u0435\u0440\u0435\u0438\u0433\u0440\u043e\u0432\u043a\u0430 \u0440\u0430\u0441\u0441\u0447\u0438\u0442\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u043f\u043e \u043e\u0444\u0438\u0446\u0438\u0430\u043b\u044c\u043d\u043e\u043c\u0443 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u0443.");
                    } else if (bookie.equals("1xbet")) {
                        rules = "\u041f\u043e\u0431\u0435\u0434\u0438\u0442\u0435\u043b\u044c \u0441\u0435\u0440\u0438\u0438. \u041f\u0440\u0438 \u0441\u043d\u044f\u0442\u0438\u0438 \u043a\u043e\u043c\u0430\u043d\u0434\u044b \u0443\u0447\u0438\u0442\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u043f\u0440\u0438\u0441\u0443\u0436\u0434\u0451\u043d\u043d\u0430\u044f \u043f\u043e\u0431\u0435\u0434\u0430.";
                    } else {
                        rules = marketType.equals("winner")
                                ? "\u041f\u043e\u0431\u0435\u0434\u0438\u0442\u0435\u043b\u044c \u0441\u0435\u0440\u0438\u0438. \u041f\u0440\u0438 \u0441\u043d\u044f\u0442\u0438\u0438 \u043a\u043e\u043c\u0430\u043d\u0434\u044b \u2014 \u0432\u043e\u0437\u0432\u0440\u0430\u0442; \u043f\u0440\u0438 \u0434\u0438\u0441\u043a\u0432\u0430\u043b\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u0438 \u043f\u043e\u0441\u043b\u0435 \u043d\u0430\u0447\u0430\u043b\u0430 \u0443\u0447\u0438\u0442\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u043f\u0440\u0438\u0441\u0443\u0436\u0434\u0451\u043d\u043d\u0430\u044f \u043f\u043e\u0431\u0435\u0434\u0430."
                                : "\u0424\u043e\u0440\u0430 \u0438 \u0442\u043e\u0442\u0430\u043b \u0441\u0447\u0438\u0442\u0430\u044e\u0442\u0441\u044f \u0432 \u043a\u0430\u0440\u0442\u0430\u0445. \u041f\u0440\u0438 \u043f\u0440\u0435\u0440\u044b\u0432\u0430\u043d\u0438\u0438 \u0443\u0447\u0438\u0442\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u043e\u0434\u043d\u043e\u0437\u043d\u0430\u0447\u043d\u043e \u043e\u043f\u0440\u0435\u0434\u0435\u043b\u0451\u043d\u043d\u044b\u0439 \u0438\u0441\u0445\u043e\u0434, \u0438\u043d\u0430\u0447\u0435 \u2014 \u0432\u043e\u0437\u0432\u0440\u0430\u0442.";
                    }
                    BetMessages.showLabel(rules, true, null, composer, 48, 4);
                } else {
                    composer.startReplaceGroup(-1499939832);
                }
                composer.endReplaceGroup();
                if (ObjectUtils.areEqual(marketSport, "tennis")) {
                    composer.startReplaceGroup(2029827081);
                    // The ternary is checked in order: correct_score first, then winner with a
                    // bookmaker-specific variant. Any other market type, including null, gets the
                    // third text.
                    BetMessages.showLabel(ObjectUtils.areEqual(marketType, "correct_score")
                            ? "\u0421\u0447\u0451\u0442 \u043f\u043e \u0441\u0435\u0442\u0430\u043c. \u041f\u0440\u0438 \u0441\u043d\u044f\u0442\u0438\u0438, \u0434\u0438\u0441\u043a\u0432\u0430\u043b\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u0438 \u0438\u043b\u0438 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0438 \u0447\u0438\u0441\u043b\u0430 \u0441\u0435\u0442\u043e\u0432 \u2014 \u0432\u043e\u0437\u0432\u0440\u0430\u0442."
                            : ObjectUtils.areEqual(marketType, "winner")
                            ? bookie.equals("1xbet")
                            ? "\u041f\u0440\u0438 \u0441\u043d\u044f\u0442\u0438\u0438 \u0434\u043e \u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u0438\u044f \u043f\u0435\u0440\u0432\u043e\u0433\u043e \u0441\u0435\u0442\u0430 \u2014 \u0432\u043e\u0437\u0432\u0440\u0430\u0442; \u043f\u043e\u0441\u043b\u0435 \u043f\u0435\u0440\u0432\u043e\u0433\u043e \u0441\u0435\u0442\u0430 \u0443\u0447\u0438\u0442\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u043f\u0440\u0438\u0441\u0443\u0436\u0434\u0451\u043d\u043d\u0430\u044f \u043f\u043e\u0431\u0435\u0434\u0430."
                            : "\u041f\u0440\u0438 \u0441\u043d\u044f\u0442\u0438\u0438 \u0438\u0433\u0440\u043e\u043a\u0430 \u2014 \u0432\u043e\u0437\u0432\u0440\u0430\u0442. \u041f\u0440\u0438 \u0434\u0438\u0441\u043a\u0432\u0430\u043b\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u0438 \u0443\u0447\u0438\u0442\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u043f\u0440\u0438\u0441\u0443\u0436\u0434\u0451\u043d\u043d\u0430\u044f \u043f\u043e\u0431\u0435\u0434\u0430."
                            : "\u0424\u043e\u0440\u0430 \u0438 \u0442\u043e\u0442\u0430\u043b \u0441\u0447\u0438\u0442\u0430\u044e\u0442\u0441\u044f \u0432 \u0433\u0435\u0439\u043c\u0430\u0445. \u041f\u0440\u0438 \u043f\u0440\u0435\u0440\u044b\u0432\u0430\u043d\u0438\u0438 \u0443\u0447\u0438\u0442\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u0442\u043e\u043b\u044c\u043a\u043e \u043e\u0434\u043d\u043e\u0437\u043d\u0430\u0447\u043d\u043e \u043e\u043f\u0440\u0435\u0434\u0435\u043b\u0451\u043d\u043d\u044b\u0439 \u0438\u0441\u0445\u043e\u0434, \u0438\u043d\u0430\u0447\u0435 \u2014 \u0432\u043e\u0437\u0432\u0440\u0430\u0442.",
                            true, null, composer, 48, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1499301976);
                    composer.endReplaceGroup();
                }
                // acceptance deadline: override market, then event, then contest default
                Long closeTime;
                long deadline;
                // Example: an override market whose closeTime is null falls through to
                // ranked.closeTime. If that is null too, limits.deadline is used.
                if ((overrideMarket == null || (closeTime = overrideMarket.closeTime) == null) && (closeTime = ranked.closeTime) == null) {
                    deadline = limits.deadline;
                } else {
                    deadline = closeTime;
                }
                // The deadline is formatted with the first argument false and wrapped in a fixed
                // prefix and suffix.
                BetMessages.showLabel(JsonFields.join("\u041f\u0440\u0438\u0451\u043c \u0434\u043e ", PredictionLeagueScreen.formatMoscowTime(false, deadline), " \u041c\u0421\u041a"),
                        true, null, composer, 48, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1499164088);
                composer.endReplaceGroup();
            }
            boolean balanceError = this.hasBalanceError;
            // The server message shows only for an unsaved slip with a response object and no
            // balance error. Its text comes from the response's "code" value.
            if (betJson != null && !saved && !balanceError) {
                composer.startReplaceGroup(-1499088603);
                BetMessages.showLabel(saved ? "\u041f\u0430\u0440\u0438 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u043e \u0432 \u0440\u0430\u0437\u0434\u0435\u043b\u0435 \u00ab\u041c\u043e\u0438 \u043f\u0430\u0440\u0438\u00bb."
                        : BetMessages.messageForCode(betJson.optString("code")), false, null, composer, 0, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1498962712);
                composer.endReplaceGroup();
            }
            if (!saved) {
                composer.startReplaceGroup(-1498779967);
                Payload stakeLimit = this.stakeLimit;
                // A missing stake limit counts as a cap of 0.
                long limit = stakeLimit != null ? stakeLimit.maxStake : 0;
                long maxStake = this.maxStake;
                // Example: maxStake 5000 and stakeLimit.maxStake 3000 give 3000. With stakeLimit
                // null the result is min(5000, 0) = 0, so no positive stake passes the range
                // check.
                long maxAllowed = Math.min(maxStake, limit);
                MutableState stakeState = this.stakeState;
                String stakeText = (String) stakeState.getValue();
                KeyboardOptions keyboard = new KeyboardOptions(123);
                boolean disabled = this.isDisabled;
                // The field is enabled unless disabled, or when the pick refers to a bet that has
                // no original payload. Example: betId set and original null gives false even when
                // isDisabled is false.
                boolean inputEnabled = !disabled && (reference == null || existing != null);
                boolean stateChanged = composer.changed(stakeState);
                String stakeKey = this.stakeKey;
                // The non-short-circuit | makes both composer.changed calls run on every pass. The
                // handler is rebuilt when either reports a change or nothing is stored yet.
                boolean invalid = stateChanged | composer.changed(stakeKey);
                // Remembered slot: the stored callback is reused across recompositions and
                // replaced only when the state or key changes or nothing has been stored yet.
                Object onStakeChange = composer.rememberedValue();
                EmptySlot empty = SlotTable.EMPTY;
                if (invalid || onStakeChange == empty) {
                    onStakeChange = new StakeInputCallback(stakeKey, stakeState, 3);
                    composer.updateRememberedValue(onStakeChange);
                }
                // The suffix lambda is built from the effective maximum and limits and remembered
                // under a fixed key.
                TextFieldKt.TextField(stakeText, (Function1) onStakeChange, modifier, inputEnabled, null, LayoutModifiers.fieldStyle, null,
                        ComposableLambdaKt.rememberComposableLambda(2008299134, new StakeFieldSuffix(3, maxAllowed, limits), composer), null, keyboard,
                        null, true, 0, 0, null, null, composer, 1573248, 12779904, 8220592);
                Integer stake = this.stake;
                // The win payout hint needs a stake of at least 100. It computes a "won" payout at
                // the original odds when present, else at the current odds, and formats it with
                // thousands separators.
                if (stake != null && stake.intValue() >= 100) {
                    composer.startReplaceGroup(2029887040);
                    BetMessages.showLabel(JsonFields.join("\u041f\u0440\u0438 \u0432\u044b\u0438\u0433\u0440\u044b\u0448\u0435: ",
                            TextUtils2.formatThousands(PlayerCardSupport.computePayout(stake, existing != null ? existing.odds : selection, "won", false)),
                            " \u0431\u0430\u043b\u043b\u043e\u0432, \u0432\u043a\u043b\u044e\u0447\u0430\u044f \u043f\u0430\u0440\u0438."),
                            true, null, composer, 48, 4);
                } else {
                    composer.startReplaceGroup(-1497882424);
                }
                composer.endReplaceGroup();
                // Asian handicap hints use the split lines that the market returns for the chosen
                // outcome.
                if (ObjectUtils.areEqual(marketType, "asian_handicap")) {
                    composer.startReplaceGroup(-1497788215);
                    List lines = market.getSplitLines(marketKey);
                    // With two lines a split explanation is shown. Its formatter is remembered
                    // once without keys, because it captures no inputs.
                    if (lines.size() == 2) {
                        composer.startReplaceGroup(-1497677359);
                        Object formatter = composer.rememberedValue();
                        if (formatter == empty) {
                            formatter = new ValueMapper(6);
                            composer.updateRememberedValue(formatter);
                        }
                        BetMessages.showLabel(JsonFields.join("\u0414\u0432\u0435 \u0440\u0430\u0432\u043d\u044b\u0435 \u0447\u0430\u0441\u0442\u0438: ",
                                ListOps.join(lines, " \u0438 ", null, null, (Function1) formatter, 30),
                                ". \u041e\u0431\u0435 \u2014 \u043f\u043e \u043f\u0440\u0438\u043d\u044f\u0442\u043e\u043c\u0443 \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442\u0443."),
                                true, null, composer, 48, 4);
                        if (stake != null && stake.intValue() >= 100) {
                            composer.startReplaceGroup(-1497436861);
                            String halfOdds = existing != null ? existing.odds : selection;
                            List halfLines = market.getSplitLines(marketKey);
                            String outcome;
                            // Example: lines [1, 1.5] have an integer first line and give
                            // half_won, while [0.5, 1] give half_lost. A one-element list would
                            // leave outcome null.
                            if (halfLines.size() == 1) {
                                outcome = null;
                            } else if (((BigDecimal) CollectionUtils.first(halfLines)).remainder(BigDecimal.ONE).signum() == 0) {
                                outcome = "half_won";
                            } else {
                                outcome = "half_lost";
                            }
                            String heading = outcome.equals("half_won")
                                    ? "\u041f\u043e\u043b\u043e\u0432\u0438\u043d\u043d\u044b\u0439 \u0432\u044b\u0438\u0433\u0440\u044b\u0448"
                                    : "\u041f\u043e\u043b\u043e\u0432\u0438\u043d\u043d\u044b\u0439 \u043f\u0440\u043e\u0438\u0433\u0440\u044b\u0448";
                            // The payout uses the original odds when present, else the current
                            // selection odds.
                            String payout = TextUtils2.formatThousands(PlayerCardSupport.computePayout(stake, halfOdds, outcome, false));
                            // The text joins the heading, the computed payout and a fixed suffix
                            // that gives the loss side as 0.
                            BetMessages.showLabel(new StringBuilder(heading).append(": ").append(payout)
                                    .append(" \u00b7 \u043f\u0440\u043e\u0438\u0433\u0440\u044b\u0448: 0 \u0431\u0430\u043b\u043b\u043e\u0432.")
                                    .toString(), true, null, composer, 48, 4);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1497063032);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        if (((BigDecimal) CollectionUtils.first(lines)).remainder(BigDecimal.ONE).signum() == 0 && stake != null
                                && stake.intValue() >= 100) {
                            composer.startReplaceGroup(2029922703);
                            BetMessages.showLabel(JsonFields.join("\u041f\u0440\u0438 \u0440\u0430\u0432\u0435\u043d\u0441\u0442\u0432\u0435 \u0441 \u0443\u0447\u0451\u0442\u043e\u043c \u0444\u043e\u0440\u044b \u2014 \u0432\u043e\u0437\u0432\u0440\u0430\u0442 ",
                                    TextUtils2.formatThousands(stake.intValue()), " \u0431\u0430\u043b\u043b\u043e\u0432."), true,
                                    null, composer, 48, 4);
                        } else {
                            composer.startReplaceGroup(-1496823960);
                        }
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1496805112);
                    composer.endReplaceGroup();
                }
                if (ObjectUtils.areEqual(marketType, "total")) {
                    composer.startReplaceGroup(-1496723179);
                    if (!ObjectUtils.areEqual(marketType, "total")) {
                        Errors.throwIllegalArgument("Failed requirement.");
                        return null;
                    }
                    // quarter lines split into two neighbouring half lines
                    BigDecimal line = new BigDecimal(Objects.requireNonNull(market.line));
                    List totalLines;
                    // Example: 2.5 is a multiple of 0.5 and stays a single line. For 2.25,
                    // doubling gives 4.50, flooring gives 4 and halving gives 2, so the parts are
                    // 2 and 2.5. For -2.25 the parts are -2.5 and -2.
                    if (line.remainder(new BigDecimal("0.5")).signum() == 0) {
                        totalLines = ListUtils.listOf(line);
                    } else {
                        BigDecimal[] parts = new BigDecimal[2];
                        BigDecimal lower = line.multiply(new BigDecimal(2)).setScale(0, RoundingMode.FLOOR)
                                .divide(new BigDecimal(2));
                        parts[0] = lower;
                        parts[1] = lower.add(new BigDecimal("0.5"));
                        totalLines = ListUtils.listOf(parts);
                    }
                    if (totalLines.size() == 2) {
                        composer.startReplaceGroup(-1496629621);
                        Object formatter = composer.rememberedValue();
                        if (formatter == empty) {
                            formatter = new ValueMapper(7);
                            composer.updateRememberedValue(formatter);
                        }
                        BetMessages.showLabel(JsonFields.join("\u0414\u0432\u0435 \u0440\u0430\u0432\u043d\u044b\u0435 \u0447\u0430\u0441\u0442\u0438: ",
                                ListOps.join(totalLines, " \u0438 ", null, null, (Function1) formatter, 30),
                                ". \u041e\u0431\u0435 \u2014 \u043f\u043e \u043f\u0440\u0438\u043d\u044f\u0442\u043e\u043c\u0443 \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442\u0443."),
                                true, null, composer, 48, 4);
                        if (stake != null && stake.intValue() >= 100) {
                            composer.startReplaceGroup(-1496395850);
                            if (existing != null) {
                                // Overwrites selection with the original odds so that both half
                                // payouts below use the same odds.
                                selection = existing.odds;
                            }
                            // Both the half-won and half-lost payouts are shown from the same
                            // stake and odds.
                            BetMessages.showLabel(JsonFields.start("\u041f\u043e\u043b\u043e\u0432\u0438\u043d\u043d\u044b\u0439 \u0432\u044b\u0438\u0433\u0440\u044b\u0448: ",
                                    TextUtils2.formatThousands(PlayerCardSupport.computePayout(stake, selection, "half_won", false)),
                                    " \u00b7 \u043f\u043e\u043b\u043e\u0432\u0438\u043d\u043d\u044b\u0439 \u043f\u0440\u043e\u0438\u0433\u0440\u044b\u0448: ",
                                    TextUtils2.formatThousands(PlayerCardSupport.computePayout(stake, selection, "half_lost", false)),
                                    " \u0431\u0430\u043b\u043b\u043e\u0432.").toString(), true, null, composer, 48, 4);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1496101784);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        // A whole-number total, such as 3, with a stake of at least 100 shows a
                        // refund of the stake. A half line such as 2.5 shows nothing.
                        if (((BigDecimal) CollectionUtils.first(totalLines)).remainder(BigDecimal.ONE).signum() == 0 && stake != null
                                && stake.intValue() >= 100) {
                            composer.startReplaceGroup(2029953711);
                            BetMessages.showLabel(JsonFields.join("\u041f\u0440\u0438 \u0442\u043e\u0447\u043d\u043e\u043c \u0440\u0430\u0432\u0435\u043d\u0441\u0442\u0432\u0435 \u0442\u043e\u0442\u0430\u043b\u0443 \u2014 \u0432\u043e\u0437\u0432\u0440\u0430\u0442 ",
                                    TextUtils2.formatThousands(stake.intValue()), " \u0431\u0430\u043b\u043b\u043e\u0432."), true,
                                    null, composer, 48, 4);
                        } else {
                            composer.startReplaceGroup(-1495862712);
                        }
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1495843864);
                    composer.endReplaceGroup();
                }
                CouponState coupon;
                // Both arms set coupon to pick. The card built from the payload and coupon appears
                // only when an original payload exists.
                if (existing == null) {
                    composer.startReplaceGroup(-1495797055);
                    composer.endReplaceGroup();
                    coupon = pick;
                } else {
                    composer.startReplaceGroup(-1495797054);
                    coupon = pick;
                    BetMessages.showCard(null, ComposableLambdaKt.rememberComposableLambda(-2093473719, new ComposeLambdaDispatcher(13, payload, coupon), composer), composer, 48, 1);
                    composer.endReplaceGroup();
                }
                // Example: minStake 100, effective maximum 3000 and stake 2500 give 1. A stake of
                // 50, a stake of 3500 or a null stake give 0.
                int withinLimits = stake != null && stake.intValue() >= limits.minStake && stake.intValue() <= maxAllowed ? 1 : 0;
                boolean open = this.isOpen;
                boolean fresh = this.hasFreshQuote;
                if (!open) {
                    composer.startReplaceGroup(2029976915);
                    String status;
                    // Without an override market the first status text is shown. With one, the
                    // first text is shown only if startTime is before both openTime and a non-null
                    // closeTime (or closeTime is null). Every other case shows the second text.
                    if (overrideMarket != null) {
                        long openTime = overrideMarket.openTime;
                        long startTime = this.startTime;
                        if (startTime < openTime) {
                            Long marketClose = overrideMarket.closeTime;
                            if (marketClose == null || startTime < marketClose.longValue()) {
                                status = "\u041f\u0430\u0440\u0438 \u0432\u0440\u0435\u043c\u0435\u043d\u043d\u043e \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e.";
                            } else {
                                status = "\u041f\u0440\u0438\u0451\u043c \u043d\u0430 \u044d\u0442\u043e\u0442 \u043c\u0430\u0442\u0447 \u0437\u0430\u0432\u0435\u0440\u0448\u0451\u043d.";
                            }
                        } else {
                            status = "\u041f\u0440\u0438\u0451\u043c \u043d\u0430 \u044d\u0442\u043e\u0442 \u043c\u0430\u0442\u0447 \u0437\u0430\u0432\u0435\u0440\u0448\u0451\u043d.";
                        }
                    } else {
                        status = "\u041f\u0430\u0440\u0438 \u0432\u0440\u0435\u043c\u0435\u043d\u043d\u043e \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e.";
                    }
                    BetMessages.showLabel(status, true, null, composer, 48, 4);
                    composer.endReplaceGroup();
                } else {
                    ClientState connection;
                    // The no-fresh-data label appears only without a fresh quote, when the connection
                    // is not busy and it has no pending value.
                    if (!fresh && !(connection = this.connection).busy && connection.pending == null) {
                        composer.startReplaceGroup(2029986862);
                        BetMessages.showLabel("\u041d\u0435\u0442 \u0441\u0432\u0435\u0436\u0438\u0445 \u0434\u0430\u043d\u043d\u044b\u0445. \u041e\u0436\u0438\u0434\u0430\u0435\u043c \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u044f.",
                                true, null, composer, 54, 4);
                    } else {
                        composer.startReplaceGroup(-1494866744);
                    }
                    composer.endReplaceGroup();
                }
                NoBrush root = NoBrush.INSTANCE;
                if (balanceError) {
                    composer.startReplaceGroup(-1494819345);
                    String message = BetMessages.messageForCode("DAILY_BALANCE_EMPTY");
                    // The error text takes the current palette's negative colour.
                    long errorColor = ((AppColors) composer.consume(ContentColors.localColors)).negative;
                    // A test tag and a remembered semantics mapper mark the balance error text.
                    // The mapper is created once because it takes no inputs.
                    ChainableStep tagged = TestTagKt.testTag(root, "slip-balance-error");
                    Object semantics = composer.rememberedValue();
                    if (semantics == empty) {
                        semantics = new ValueMapper(8);
                        composer.updateRememberedValue(semantics);
                    }
                    TextKt.Text(message, SemanticsKt.semantics(tagged, false, (Function1) semantics), errorColor, 0L, null, font, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262008);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1494610808);
                    composer.endReplaceGroup();
                }
                // This is the complement of the stake field's enabled rule when not disabled. A
                // referenced bet without an original payload gets no submit button, while a
                // disabled slip still shows one.
                if (!disabled && reference != null && existing == null) {
                    composer.startReplaceGroup(-1494021560);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2029999835);
                    boolean canSubmit;
                    // Submit needs a fresh quote, an open slip, and either a stake within limits
                    // or maxStake of zero or below. Example: maxStake 0 with a null stake still
                    // enables the button when fresh and open.
                    if (fresh && ((withinLimits != 0 || maxStake <= 0L) && open)) {
                        canSubmit = true;
                    } else {
                        canSubmit = false;
                    }
                    // A pick with an original payload gets the confirm-new-terms label instead of
                    // the send label.
                    String label = existing == null
                            ? "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u043f\u0430\u0440\u0438"
                            : "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c \u043d\u043e\u0432\u044b\u0435 \u0443\u0441\u043b\u043e\u0432\u0438\u044f";
                    ChainableStep submitModifier = TestTagKt.testTag(root, "prematch-coupon-submit");
                    MutableState oddsState = this.oddsState;
                    // The non-short-circuit | makes every changed check run on each pass, so the
                    // composer's change tracking stays aligned for all six keys.
                    boolean oddsChanged = composer.changed(oddsState) | composer.changed(maxStake);
                    MutableState amountState = this.amountState;
                    boolean amountChanged = oddsChanged | composer.changed(amountState);
                    ThreeArgFunction onResult = this.onResult;
                    boolean anyChanged = amountChanged | composer.changed(onResult) | composer.changedInstance(coupon) | composer.changed(stake);
                    Object onSubmit = composer.rememberedValue();
                    if (anyChanged || onSubmit == empty) {
                        // The action captures maxStake, onResult, the coupon, the stake and both
                        // states as they are at this composition.
                        onSubmit = new SubmitAction(maxStake, onResult, coupon, stake, oddsState, amountState);
                        composer.updateRememberedValue(onSubmit);
                    }
                    // The disabled flag and canSubmit are passed separately, so the button
                    // receives both.
                    CouponParts.showSubmitButton(disabled, canSubmit, label, submitModifier, (Function0) onSubmit, composer, 3072);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1494006680);
                composer.endReplaceGroup();
            }
            Function0 onBet = this.onBet;
            if (saved) {
                composer.startReplaceGroup(2030017135);
                CouponParts.showSavedActions(onBet, composer, 0);
            } else {
                composer.startReplaceGroup(2030018076);
                // Unsaved slips get a plain text button wired to onBet with fixed content.
                ButtonKt.TextButton(onBet, modifier, false, null, null, null, null, LayoutModifiers.buttonContent, composer, 805306416, 508);
            }
            composer.endReplaceGroup();
            // Closes the outer column opened at the top of the body.
            composer.endNode();
        } else {
            // When the body does not need to run, the group is skipped and the previously emitted
            // content stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
