/*
 * Draws one bet entry as a card through a Compose-style composer, as a three-argument function
 * whose variant field chooses what invoke draws. Variant 0 draws the whole card from top to
 * bottom: the status row, title and notes, the score or match state, the result, the outcome and
 * period labels, a stake and coefficient row, and a payout line. Any other variant draws only the
 * status row: an outcome title and, for live bets, a marker box. Variant 0 builds its status row
 * by wrapping a new instance with the same entry and variant 1, so both branches read one shared
 * BetEntry. Each invoke call returns Unit, and the three arguments must be a ContentScope, a
 * Composer and an Integer, or the casts throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds only its two constructor values and reads the entry again on every invoke, so a card
 * redraws from whatever the entry holds at that moment.
 */
public final class MatchCardContent implements ThreeArgFunction {
    /**
     * 0 selects the full card; every other value, including 1, falls to the default branch that
     * draws the status row only.
     */
    public final int variant;
    /**
     * Both branches read terms.live without a null check, so terms must be non-null; status must
     * be non-null too, since it feeds String switches.
     */
    public final BetEntry match;

    /**
     * The arguments come entry first and variant second, the reverse of the field order.
     */
    public MatchCardContent(BetEntry matchInfo, int i) {
        this.variant = i;
        this.match = matchInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared by every color switch below; each case assigns it before it is read, so no stale
        // color carries from one element into the next.
        long color;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        // The node factory passed to createNode; it is used only while the composer is inserting
        // new nodes, and reused nodes never call it.
        Function0 lazyValueProvider = LayoutNode.CONSTRUCTOR;
        BetEntry matchInfo = this.match;
        // Only 0 has its own case, so any variant value that is not 0 reaches the default branch.
        switch (i) {
            case 0:
                ContentScope chatScreenParams = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                // Caller flag bits; this branch reads only bit 1 and the bits under mask 17 to
                // decide whether to draw or skip.
                int intValue2 = ((Integer) obj3).intValue();
                // Has no result; on a null scope it throws NullPointerException before anything is
                // drawn.
                chatScreenParams.getClass();
                // When this check fails, nothing is drawn, composer.skipToGroupEnd() runs instead,
                // and unit is still returned.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The status row (a FlowRow) is this same class with variant 1, which draws the status
                    // title and the live marker.
                    FlowLayoutKt.FlowRow(null, new Arrangement.SpacedAligned(8.0f, true, Arrangement.START_ALIGNMENT), new Arrangement.SpacedAligned(4.0f, true, Arrangement.START_ALIGNMENT), null, 0, 0, ComposableLambdaKt.rememberComposableLambda(640747934, new MatchCardContent(matchInfo, 1), composer), composer, 1573296, 57);
                    String str3 = matchInfo.title;
                    long j = matchInfo.payout;
                    String str4 = matchInfo.coefficient;
                    int i2 = matchInfo.stake;
                    String str5 = matchInfo.status;
                    ServerMarketTerms serverMarketTerms = matchInfo.terms;
                    // The live flag; it decides below whether the accepted-score line is shown and
                    // is passed to the payout estimate for pending bets.
                    boolean z = serverMarketTerms.live;
                    String str6 = serverMarketTerms.sport;
                    // Title at 18sp, weight W600, in the primary text color; it has no replace
                    // group because it is drawn on every pass.
                    TextKt.Text(FocusUtils.formatText(str3), null, ContentColors.getTextPrimary(composer), TextUnitKt.sp(18), FontWeight.W600, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                    // Every conditional element here calls startReplaceGroup with a key of its own
                    // on both branches and is followed by endReplaceGroup(). Keep the keys distinct
                    // and the pairing intact when adding, removing or reordering elements.
                    if (matchInfo.verifying) {
                        composer.startReplaceGroup(-830548324);
                        // Shown only while the entry is flagged as verifying, as a note that the
                        // result is being checked.
                        PredictionLeagueScreen.showLabel("Результат проверяется", true, null, composer, 54, 4);
                    } else {
                        composer.startReplaceGroup(22839369);
                    }
                    composer.endReplaceGroup();
                    Number l2 = matchInfo.startTime;
                    // With a start time, the label reads "Начало: ", the time from
                    // formatMoscowTime and " МСК"; without one, it reads a fixed note that the
                    // start time is still being settled.
                    PredictionLeagueScreen.showLabel(l2 != null ? "Начало: " + PredictionLeagueScreen.formatMoscowTime(true, l2.longValue()) + " МСК" : "Время начала уточняется", true, null, composer, 48, 4);
                    // Main-time score is a line of its own, drawn ahead of the sport-specific
                    // score and independent of it.
                    String str7 = matchInfo.mainTimeScore;
                    if (str7 == null) {
                        composer.startReplaceGroup(22970839);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(22970840);
                        PredictionLeagueScreen.showLabel("Счёт основного времени: ".concat(str7), true, null, composer, 48, 4);
                        composer.endReplaceGroup();
                    }
                    String str8 = matchInfo.score;
                    // Used as a flag: it stays non-null when a score line is drawn and is set to
                    // null when there is no score, which then selects the match-state block below.
                    Unit unit2 = unit;
                    if (str8 == null) {
                        composer.startReplaceGroup(23049982);
                        composer.endReplaceGroup();
                        unit2 = null;
                    } else {
                        composer.startReplaceGroup(23049983);
                        String scoreLabel;
                        // A Java switch on a null String throws NullPointerException, so sport
                        // must be set whenever a score exists. For example, sport "hockey" with
                        // score "2:1" gives "Основное время: 2:1", and an unlisted sport such as
                        // "football" gets the default main-time prefix.
                        switch (str6) {
                            case "hockey":
                                scoreLabel = "Основное время: ";
                                break;
                            case "basketball":
                                scoreLabel = "Итог с учётом овертайма: ";
                                break;
                            case "tennis":
                                scoreLabel = "Счёт по сетам: ";
                                break;
                            case "esports":
                                scoreLabel = "Счёт по картам: ";
                                break;
                            default:
                                scoreLabel = "Счёт основного времени: ";
                                break;
                        }
                        // The prefix is joined directly to the raw score, with no trimming or
                        // formatting.
                        String concat = scoreLabel.concat(str8);
                        // The same null rule applies to status here and in every later status
                        // check. Lost and half_lost share one color and key, won and half_won
                        // share another, and anything else, including pending and refunded, gets
                        // the primary text color.
                        switch (str5) {
                            case "lost":
                                composer.startReplaceGroup(1027167730);
                                color = ContentColors.getNegative(composer);
                                break;
                            case "half_won":
                                composer.startReplaceGroup(1027166765);
                                color = ContentColors.getPositive(composer);
                                break;
                            case "won":
                                composer.startReplaceGroup(1027166765);
                                color = ContentColors.getPositive(composer);
                                break;
                            case "half_lost":
                                composer.startReplaceGroup(1027167730);
                                color = ContentColors.getNegative(composer);
                                break;
                            default:
                                composer.startReplaceGroup(1027168371);
                                color = ContentColors.getTextPrimary(composer);
                                break;
                        }
                        // The color is copied before the group is closed, so the Text call below
                        // gets the value that the switch chose.
                        long j2 = color;
                        composer.endReplaceGroup();
                        // Score line at 16sp W600, colored by the bet's settlement status rather
                        // than by the match.
                        TextKt.Text(concat, null, j2, TextUnitKt.sp(16), FontWeight.W600, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                        composer.endReplaceGroup();
                    }
                    // Runs only when there was no score. A null or unrecognised match status draws
                    // nothing but still keeps its own startReplaceGroup key and endReplaceGroup()
                    // pair.
                    if (unit2 == null) {
                        composer.startReplaceGroup(23483766);
                        String str9 = matchInfo.matchStatus;
                        if (str9 == null) {
                            composer.startReplaceGroup(-830519523);
                            composer.endReplaceGroup();
                        } else if (str9.equals("finished")) {
                            composer.startReplaceGroup(-830523308);
                            PredictionLeagueScreen.showLabel("Матч завершён", true, null, composer, 54, 4);
                            composer.endReplaceGroup();
                        } else if (str9.equals("live")) {
                            composer.startReplaceGroup(-830525072);
                            PredictionLeagueScreen.showLabel("Матч идёт", true, null, composer, 54, 4);
                            composer.endReplaceGroup();
                        } else if (str9.equals("void")) {
                            composer.startReplaceGroup(-830521537);
                            PredictionLeagueScreen.showLabel("Матч без итогового счёта", true, null, composer, 54, 4);
                            composer.endReplaceGroup();
                        } else {
                            // Shares the group key of the null case; both branches are empty, so
                            // the composer sees no difference between them.
                            composer.startReplaceGroup(-830519523);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        // When a score line was drawn, the match state is not shown at all, and
                        // only an empty group keeps the slot.
                        composer.startReplaceGroup(-830540464);
                        composer.endReplaceGroup();
                    }
                    String str10 = matchInfo.result;
                    if (str10 == null) {
                        composer.startReplaceGroup(23750582);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(23750583);
                        String str11 = matchInfo.resultType;
                        // Areas.areEqual accepts null, so a missing result type adds no suffix.
                        // For example, result "3:2" with type "AOT" gives "Итог: 3:2 · ОТ", with
                        // "AP" gives "Итог: 3:2 · буллиты", and with null gives "Итог: 3:2".
                        String concat2 = "Итог: " + str10 + (Intrinsics.areEqual(str11, "AOT") ? " · ОТ" : Intrinsics.areEqual(str11, "AP") ? " · буллиты" : "");
                        // Same color choice as the score line, under different group keys, because
                        // it is a separate call site in the composition.
                        switch (str5) {
                            case "won":
                                composer.startReplaceGroup(-1088758664);
                                color = ContentColors.getPositive(composer);
                                break;
                            case "lost":
                                composer.startReplaceGroup(-1088757699);
                                color = ContentColors.getNegative(composer);
                                break;
                            case "half_won":
                                composer.startReplaceGroup(-1088758664);
                                color = ContentColors.getPositive(composer);
                                break;
                            case "half_lost":
                                composer.startReplaceGroup(-1088757699);
                                color = ContentColors.getNegative(composer);
                                break;
                            default:
                                composer.startReplaceGroup(-1088757058);
                                color = ContentColors.getTextPrimary(composer);
                                break;
                        }
                        long j3 = color;
                        composer.endReplaceGroup();
                        TextKt.Text(concat2, null, j3, TextUnitKt.sp(16), FontWeight.W600, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                        composer.endReplaceGroup();
                    }
                    // Separates the match facts above from the bet details below; the divider uses
                    // the low-overlay color.
                    DividerKt.HorizontalDivider(null, 0.0f, ContentColors.getOverlayLow(composer), composer, 0, 3);
                    // Only live bets get the accepted-score line, and both branches reach the same
                    // endReplaceGroup().
                    if (z) {
                        composer.startReplaceGroup(-830505924);
                        String str12 = matchInfo.acceptedScore;
                        if (str12 == null) {
                            // A live bet with no recorded accepted score shows a dash in place of
                            // the score.
                            str12 = "—";
                        }
                        PredictionLeagueScreen.showLabel("Live · Принято при счёте ".concat(str12), true, null, composer, 48, 4);
                    } else {
                        composer.startReplaceGroup(24184521);
                    }
                    composer.endReplaceGroup();
                    // Archived entries show a fixed outcome text; otherwise the terms build the
                    // label from side with the home and away names. The longer phrase "за 60
                    // минут" must be replaced first, or the second replace would turn it into "за
                    // Основное время".
                    PredictionLeagueScreen.showLabel(FocusUtils.formatText(matchInfo.archived ? "Архивный исход" : serverMarketTerms.buildLabel(matchInfo.side, "Хозяева", "Гости")).replace("за 60 минут", "в основное время").replace("60 минут", "Основное время"), false, null, composer, 0, 6);
                    // Hockey bets on the regular_time period get a fixed main-time label; every
                    // other pair uses the formatted period label from the terms.
                    PredictionLeagueScreen.showLabel(Intrinsics.areEqual(str6, "hockey") && Intrinsics.areEqual(serverMarketTerms.period, "regular_time") ? "Основное время" : FocusUtils.formatText(serverMarketTerms.getPeriodLabel()), true, null, composer, 48, 4);
                    String settlementNote = serverMarketTerms.getSettlementNote();
                    // A null settlement note draws nothing, and both branches reach the same
                    // endReplaceGroup().
                    if (settlementNote == null) {
                        composer.startReplaceGroup(24314131);
                    } else {
                        composer.startReplaceGroup(24314132);
                        PredictionLeagueScreen.showLabel(settlementNote, true, null, composer, 48, 4);
                    }
                    composer.endReplaceGroup();
                    // Row holding two equally weighted columns: stake and coefficient
                    ChainableStep alphaElement = SizeKt.FILL_MAX_WIDTH;
                    // Three startReusableNode() calls open the row and its two columns. The three
                    // endNode() calls after them must keep the same count and order: one after each
                    // column and one after the row.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0f, true, Arrangement.START_ALIGNMENT), Alignment.TOP, composer, 6);
                    // The compound key hash is stored on the row node through SET_KEY_HASH; the
                    // columns store theirs through setCompositeKeyHash with the same setter.
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap l3 = composer.currentCompositionLocalMap();
                    ChainableStep createRef2 = ComposedModifier.materialize(composer, alphaElement);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // While inserting, a new node is built from the factory; on recomposition, the
                    // node already in the slot is reused.
                    if (composer.inserting) {
                        composer.createNode(lazyValueProvider);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and key hash are set before finish, and the modifier
                    // is set after it, the same order the columns follow.
                    Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, rowPolicy);
                    Updater.set(ComposeUiNode.SET_LOCALS, composer, l3);
                    Integer valueOf2 = Integer.valueOf(hashCode2);
                    NodeSetter composerKey2 = ComposeUiNode.SET_KEY_HASH;
                    Updater.set(composerKey2, composer, valueOf2);
                    Updater.finish(composer);
                    Updater.set(ComposeUiNode.SET_MODIFIER, composer, createRef2);
                    // Weight 1 with fill on both columns gives each half of the row width left
                    // after the 8dp spacing.
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy m2 = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap l4 = composer.currentCompositionLocalMap();
                    ChainableStep createRef3 = ComposedModifier.materialize(composer, weightElement);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(lazyValueProvider);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, m2);
                    Updater.set(ComposeUiNode.SET_LOCALS, composer, l4);
                    Updater.setCompositeKeyHash(hashCode3, composer, composerKey2, composer);
                    Updater.set(ComposeUiNode.SET_MODIFIER, composer, createRef3);
                    PredictionLeagueScreen.showLabel("Баллы на пари", true, null, composer, 54, 4);
                    // The stake in points, grouped by thousands, at 22sp.
                    TextKt.Text(TextUtils2.formatThousands(i2), null, ContentColors.getTextPrimary(composer), TextUnitKt.sp(22), FontWeight.W600, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                    composer.endNode();
                    LayoutWeightElement weightElement2 = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy m3 = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
                    int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap l5 = composer.currentCompositionLocalMap();
                    ChainableStep createRef4 = ComposedModifier.materialize(composer, weightElement2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(lazyValueProvider);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, m3);
                    Updater.set(ComposeUiNode.SET_LOCALS, composer, l5);
                    Updater.setCompositeKeyHash(hashCode4, composer, composerKey2, composer);
                    Updater.set(ComposeUiNode.SET_MODIFIER, composer, createRef4);
                    PredictionLeagueScreen.showLabel("Коэффициент", true, null, composer, 54, 4);
                    // The coefficient string is shown with a decimal comma in place of a point.
                    TextKt.Text(PredictionLeagueScreen.formatDecimalComma(str4), null, ContentColors.getTextPrimary(composer), TextUnitKt.sp(22), FontWeight.W600, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                    composer.endNode();
                    composer.endNode();
                    // The condition is true in every case except a lost bet with a payout of 0.
                    // For example, lost with 0 draws nothing, lost with 200 shows the credited
                    // line, and pending always shows the estimate.
                    if (str5.equals("pending") || !str5.equals("pending") && (!str5.equals("lost") || j != 0)) {
                        composer.startReplaceGroup(24906139);
                        // A pending bet shows the estimated win from computePayout, given the
                        // stake, coefficient, the fixed outcome "won" and the live flag; any other
                        // status shows the payout already stored on the entry.
                        String concat3 = str5.equals("pending") ? "При выигрыше: " + TextUtils2.formatThousands(PlayerCardSupport.computePayout(i2, str4, "won", z)) + " баллов" : "Начислено: " + TextUtils2.formatThousands(j) + " баллов";
                        // The estimate uses the secondary color and settled amounts the primary
                        // color, each under its own group key.
                        if (str5.equals("pending")) {
                            composer.startReplaceGroup(-830473498);
                            color = ContentColors.getTextSecondary(composer);
                        } else {
                            composer.startReplaceGroup(-830472892);
                            color = ContentColors.getTextPrimary(composer);
                        }
                        composer.endReplaceGroup();
                        // Payout line at 15sp, normal weight, below the stake row.
                        TextKt.Text(concat3, null, color, TextUnitKt.sp(15), FontWeight.NORMAL, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(25227113);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                // Reached after a draw or a skip alike, so the caller always gets Unit.
                return unit;
            // Runs for every non-zero variant; in this file it is reached through the variant 1
            // lambda that the full card creates.
            default:
                ContentScope scope3 = (ContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                scope3.getClass();
                // The flag bits 2 and 4 are filled from composer2.changed only when the caller set
                // neither of them (mask 6).
                if ((intValue3 & 6) == 0) {
                    // Bit 4 means the scope changed since the last composition and bit 2 means it
                    // did not; the test below then reads these bits.
                    intValue3 |= composer2.changed(scope3) ? 4 : 2;
                }
                // This branch tests mask 19 against 18, unlike the 17/16 test in variant 0. When
                // it fails, only composer2.skipToGroupEnd() runs.
                if (composer2.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    String str = matchInfo.status;
                    // Maps the settlement status to an uppercase title. Pending and any
                    // unrecognised value fall to the default waiting-for-result title, and a null
                    // status throws NullPointerException.
                    switch (str) {
                        case "lost":
                            str = "ПРОИГРЫШ";
                            break;
                        case "half_won":
                            str = "ПОЛОВИННЫЙ ВЫИГРЫШ";
                            break;
                        case "refunded":
                            str = "ВОЗВРАТ";
                            break;
                        case "won":
                            str = "ВЫИГРЫШ";
                            break;
                        case "half_lost":
                            str = "ПОЛОВИННЫЙ ПРОИГРЫШ";
                            break;
                        default:
                            str = "ЖДЁМ РЕЗУЛЬТАТ";
                            break;
                    }
                    String str2 = matchInfo.status;
                    // "refunded" has its own title but no color case, so it shares the secondary text color
                    // used for unsettled bets.
                    switch (str2) {
                        case "lost":
                            composer2.startReplaceGroup(1578450536);
                            color = ContentColors.getNegative(composer2);
                            break;
                        case "half_won":
                            composer2.startReplaceGroup(1578449571);
                            color = ContentColors.getPositive(composer2);
                            break;
                        case "won":
                            composer2.startReplaceGroup(1578449571);
                            color = ContentColors.getPositive(composer2);
                            break;
                        case "half_lost":
                            composer2.startReplaceGroup(1578450536);
                            color = ContentColors.getNegative(composer2);
                            break;
                        default:
                            composer2.startReplaceGroup(1578451179);
                            color = ContentColors.getTextSecondary(composer2);
                            break;
                    }
                    composer2.endReplaceGroup();
                    // The title is drawn with the color chosen above; both values come from the
                    // same status but through separate switches.
                    PredictionLeagueScreen.SectionTitle(str, color, composer2, 0, 0);
                    // Only live bets get the marker box. It opens with startReusableNode() and ends
                    // with endNode(), and the outer endReplaceGroup() follows either branch.
                    if (matchInfo.terms.live) {
                        composer2.startReplaceGroup(1578452772);
                        // Box with the live marker
                        ColumnContent columnContent = new ColumnContent();
                        // Box content is placed at the top start.
                        MeasurePolicy m = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false);
                        int hashCode = Long.hashCode(composer2.compoundKeyHash);
                        CompositionLocalMap l = composer2.currentCompositionLocalMap();
                        // The new ColumnContent instance is the only modifier element on the box.
                        ChainableStep createRef = ComposedModifier.materialize(composer2, columnContent);
                        ComposeUiNode.Companion.getClass();
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(lazyValueProvider);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer2, m);
                        Updater.set(ComposeUiNode.SET_LOCALS, composer2, l);
                        Integer valueOf = Integer.valueOf(hashCode);
                        NodeSetter composerKey = ComposeUiNode.SET_KEY_HASH;
                        Updater.set(composerKey, composer2, valueOf);
                        // As in the stake row, finish comes after the key hash and before the
                        // modifier is set.
                        Updater.finish(composer2);
                        Updater.set(ComposeUiNode.SET_MODIFIER, composer2, createRef);
                        // The box's only child, drawn by showDivider with argument 0.
                        PredictionLeagueScreen.showDivider(0, composer2);
                        composer2.endNode();
                    } else {
                        composer2.startReplaceGroup(1687462948);
                    }
                    composer2.endReplaceGroup();
                } else {
                    // Skipping leaves the status row drawn on the last pass in place.
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
