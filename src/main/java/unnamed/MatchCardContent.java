package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Holds one three-argument body per variant over a single MatchInfo. Variant 0 draws the full bet
 * card; any other variant value runs the default branch, which draws the status title placed
 * inside that card.
 */
public final class MatchCardContent implements ThreeArgFunction {
    public final int variant;
    public final MatchInfo match;

    public MatchCardContent(MatchInfo matchInfo, int i) {
        this.variant = i;
        this.match = matchInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long color;
        int i = this.variant;
        // unit is returned from every path, whether anything was drawn or not.
        Unit unit = Unit.INSTANCE;
        LazyValueProvider lazyValueProvider = cf1.c0;
        MatchInfo matchInfo = this.match;
        switch (i) {
            case 0:
                ChatScreenParams chatScreenParams = (ChatScreenParams) obj;
                h01 composer = (h01) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // getClass() forces a NullPointerException here when the first argument is null.
                // The value is otherwise unused.
                chatScreenParams.getClass();
                // When this check fails, nothing is drawn, composer.T() runs instead, and unit is
                // still returned.
                if (composer.Q(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The card's content is this same class with variant 1, which draws the status
                    // title and the live marker.
                    SelectionActions.OutlinedCard(null, new uf(8.0f, true, new Errors(3)), new uf(4.0f, true, new Errors(3)), null, 0, 0, SelectionActions.lambdaOf(640747934, new MatchCardContent(matchInfo, 1), composer), composer, 1573296, 57);
                    String str3 = matchInfo.title;
                    long j = matchInfo.payout;
                    String str4 = matchInfo.coefficient;
                    int i2 = matchInfo.stake;
                    String str5 = matchInfo.status;
                    ServerMarketTerms serverMarketTerms = matchInfo.terms;
                    boolean z = serverMarketTerms.live;
                    String str6 = serverMarketTerms.sport;
                    ActionButton.styledText(FocusUtils.formatText(str3), null, AppColorTheme.getOutline(composer), ColorFactory.sp(18), ButtonType.BOLD, AppColorTheme.ColorPalettes, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                    // Every conditional element here calls Z with a key of its own on both
                    // branches and is followed by p(false). Keep the keys distinct and the pairing
                    // intact when adding, removing or reordering elements.
                    if (matchInfo.verifying) {
                        composer.Z(-830548324);
                        PredictionLeagueScreen.showLabel("Результат проверяется", true, null, composer, 54, 4);
                    } else {
                        composer.Z(22839369);
                    }
                    composer.p(false);
                    Number l2 = matchInfo.startTime;
                    // A null start time shows a placeholder text. Otherwise the formatted time
                    // gets the fixed " МСК" suffix.
                    PredictionLeagueScreen.showLabel(l2 != null ? JsonFields.concat3("Начало: ", PredictionLeagueScreen.formatStartTime(true, l2.longValue()), " МСК") : "Время начала уточняется", true, null, composer, 48, 4);
                    String str7 = matchInfo.mainTimeScore;
                    if (str7 == null) {
                        composer.Z(22970839);
                        composer.p(false);
                    } else {
                        composer.Z(22970840);
                        PredictionLeagueScreen.showLabel("Счёт основного времени: ".concat(str7), true, null, composer, 48, 4);
                        composer.p(false);
                    }
                    String str8 = matchInfo.score;
                    // unit2 doubles as a flag: it stays non-null only when a score is present, so
                    // the match-status label below is drawn only for matches without a score.
                    Unit unit2 = unit;
                    if (str8 == null) {
                        composer.Z(23049982);
                        composer.p(false);
                        unit2 = null;
                    } else {
                        composer.Z(23049983);
                        String scoreLabel;
                        // Switching on a String throws NullPointerException when it is null, so
                        // terms.sport must be non-null whenever a score exists. Unknown sports
                        // fall back to the generic main-time label.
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
                        String concat = scoreLabel.concat(str8);
                        // The same null rule applies to status here and in every later status
                        // check. Lost and half_lost share one color and key, won and half_won
                        // share another, and anything else, including pending and refunded, gets
                        // the outline color.
                        switch (str5) {
                            case "lost":
                                composer.Z(1027167730);
                                color = AppColorTheme.getOnPrimary(composer);
                                break;
                            case "half_won":
                                composer.Z(1027166765);
                                color = AppColorTheme.getOnSurface(composer);
                                break;
                            case "won":
                                composer.Z(1027166765);
                                color = AppColorTheme.getOnSurface(composer);
                                break;
                            case "half_lost":
                                composer.Z(1027167730);
                                color = AppColorTheme.getOnPrimary(composer);
                                break;
                            default:
                                composer.Z(1027168371);
                                color = AppColorTheme.getOutline(composer);
                                break;
                        }
                        long j2 = color;
                        composer.p(false);
                        ActionButton.styledText(concat, null, j2, ColorFactory.sp(16), ButtonType.BOLD, AppColorTheme.ColorPalettes, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                        composer.p(false);
                    }
                    // Runs only when there was no score. A null or unrecognised match status draws
                    // nothing but still keeps its own Z key and p(false) pair.
                    if (unit2 == null) {
                        composer.Z(23483766);
                        String str9 = matchInfo.matchStatus;
                        if (str9 == null) {
                            composer.Z(-830519523);
                            composer.p(false);
                        } else if (str9.equals("finished")) {
                            composer.Z(-830523308);
                            PredictionLeagueScreen.showLabel("Матч завершён", true, null, composer, 54, 4);
                            composer.p(false);
                        } else if (str9.equals("live")) {
                            composer.Z(-830525072);
                            PredictionLeagueScreen.showLabel("Матч идёт", true, null, composer, 54, 4);
                            composer.p(false);
                        } else if (str9.equals("void")) {
                            composer.Z(-830521537);
                            PredictionLeagueScreen.showLabel("Матч без итогового счёта", true, null, composer, 54, 4);
                            composer.p(false);
                        } else {
                            composer.Z(-830519523);
                            composer.p(false);
                        }
                        composer.p(false);
                    } else {
                        composer.Z(-830540464);
                        composer.p(false);
                    }
                    String str10 = matchInfo.result;
                    if (str10 == null) {
                        composer.Z(23750582);
                        composer.p(false);
                    } else {
                        composer.Z(23750583);
                        String str11 = matchInfo.resultType;
                        String concat2 = JsonFields.concat3("Итог: ", str10, Intrinsics.areEqual(str11, "AOT") ? " · ОТ" : Intrinsics.areEqual(str11, "AP") ? " · буллиты" : "");
                        // This uses the same color mapping as the score line but its own set of
                        // keys. Change both together so the score and result lines stay the same
                        // color.
                        switch (str5) {
                            case "won":
                                composer.Z(-1088758664);
                                color = AppColorTheme.getOnSurface(composer);
                                break;
                            case "lost":
                                composer.Z(-1088757699);
                                color = AppColorTheme.getOnPrimary(composer);
                                break;
                            case "half_won":
                                composer.Z(-1088758664);
                                color = AppColorTheme.getOnSurface(composer);
                                break;
                            case "half_lost":
                                composer.Z(-1088757699);
                                color = AppColorTheme.getOnPrimary(composer);
                                break;
                            default:
                                composer.Z(-1088757058);
                                color = AppColorTheme.getOutline(composer);
                                break;
                        }
                        long j3 = color;
                        composer.p(false);
                        ActionButton.styledText(concat2, null, j3, ColorFactory.sp(16), ButtonType.BOLD, AppColorTheme.ColorPalettes, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                        composer.p(false);
                    }
                    ClipDataFactory.horizontalDivider(null, 0.0f, AppColorTheme.getOnBackground(composer), composer, 0, 3);
                    // Only live bets get the accepted-score line, and both branches reach the same
                    // p(false).
                    if (z) {
                        composer.Z(-830505924);
                        String str12 = matchInfo.acceptedScore;
                        if (str12 == null) {
                            // A live bet with no accepted score shows a dash, so the concat below
                            // never sees null.
                            str12 = "—";
                        }
                        PredictionLeagueScreen.showLabel("Live · Принято при счёте ".concat(str12), true, null, composer, 48, 4);
                    } else {
                        composer.Z(24184521);
                    }
                    composer.p(false);
                    // Archived matches show a fixed label instead of the side label built from the
                    // market terms.
                    CoroutineRunner.infoRow(qa3.G(qa3.G(FocusUtils.formatText(matchInfo.archived ? "Архивный исход" : serverMarketTerms.buildLabel(matchInfo.side, "Хозяева", "Гости")), "за 60 минут", "в основное время"), "60 минут", "Основное время"), false, null, composer, 0, 6);
                    PredictionLeagueScreen.showLabel(Intrinsics.areEqual(str6, "hockey") && Intrinsics.areEqual(serverMarketTerms.period, "regular_time") ? "Основное время" : FocusUtils.formatText(serverMarketTerms.getPeriodLabel()), true, null, composer, 48, 4);
                    String settlementNote = serverMarketTerms.getSettlementNote();
                    // A null settlement note draws nothing, and both branches reach the same
                    // p(false).
                    if (settlementNote == null) {
                        composer.Z(24314131);
                    } else {
                        composer.Z(24314132);
                        PredictionLeagueScreen.showLabel(settlementNote, true, null, composer, 48, 4);
                    }
                    composer.p(false);
                    // Row holding two equally weighted columns: stake and coefficient
                    AlphaElement alphaElement = e53.a;
                    // Three c0() calls open the row and its two columns. The three p(true) calls
                    // after them must keep the same count and order: one after each column and one
                    // after the row.
                    zo2 rowPolicy = yo2.a(new uf(8.0f, true, new Errors(3)), WindowBoundsProvider.StartBias, composer, 6);
                    int hashCode2 = Long.hashCode(composer.T);
                    Slot l3 = composer.l();
                    ChainableStep createRef2 = PaddingModifiers.createRef(composer, alphaElement);
                    y20.c_2.getClass();
                    composer.c0();
                    if (composer.S) {
                        composer.k(lazyValueProvider);
                    } else {
                        composer.m0();
                    }
                    ColorFactory.setValue(WindowBoundsProvider.InsetsSpecTop, composer, rowPolicy);
                    ColorFactory.setValue(WindowBoundsProvider.InsetsSpecEnd, composer, l3);
                    Integer valueOf2 = Integer.valueOf(hashCode2);
                    ComposerKey composerKey2 = WindowBoundsProvider.InsetsSpecBottom;
                    ColorFactory.setValue(composerKey2, composer, valueOf2);
                    ColorFactory.endUpdate(composer);
                    ColorFactory.setValue(WindowBoundsProvider.InsetsSpecStart, composer, createRef2);
                    WeightElement weightElement = new WeightElement(1.0f, true);
                    Painter2 m2 = Icon2.measurePolicy(xv3.c_2, WindowBoundsProvider.TopBias, composer, 0);
                    int hashCode3 = Long.hashCode(composer.T);
                    Slot l4 = composer.l();
                    ChainableStep createRef3 = PaddingModifiers.createRef(composer, weightElement);
                    composer.c0();
                    if (composer.S) {
                        composer.k(lazyValueProvider);
                    } else {
                        composer.m0();
                    }
                    ColorFactory.setValue(WindowBoundsProvider.InsetsSpecTop, composer, m2);
                    ColorFactory.setValue(WindowBoundsProvider.InsetsSpecEnd, composer, l4);
                    JsonFields.updateHash(hashCode3, composer, composerKey2, composer);
                    ColorFactory.setValue(WindowBoundsProvider.InsetsSpecStart, composer, createRef3);
                    PredictionLeagueScreen.showLabel("Баллы на пари", true, null, composer, 54, 4);
                    ActionButton.styledText(TextUtils2.formatThousands(i2), null, AppColorTheme.getOutline(composer), ColorFactory.sp(22), ButtonType.BOLD, AppColorTheme.ColorPalettes, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                    composer.p(true);
                    WeightElement weightElement2 = new WeightElement(1.0f, true);
                    Painter2 m3 = Icon2.measurePolicy(xv3.c_2, WindowBoundsProvider.TopBias, composer, 0);
                    int hashCode4 = Long.hashCode(composer.T);
                    Slot l5 = composer.l();
                    ChainableStep createRef4 = PaddingModifiers.createRef(composer, weightElement2);
                    composer.c0();
                    if (composer.S) {
                        composer.k(lazyValueProvider);
                    } else {
                        composer.m0();
                    }
                    ColorFactory.setValue(WindowBoundsProvider.InsetsSpecTop, composer, m3);
                    ColorFactory.setValue(WindowBoundsProvider.InsetsSpecEnd, composer, l5);
                    JsonFields.updateHash(hashCode4, composer, composerKey2, composer);
                    ColorFactory.setValue(WindowBoundsProvider.InsetsSpecStart, composer, createRef4);
                    PredictionLeagueScreen.showLabel("Коэффициент", true, null, composer, 54, 4);
                    // The coefficient string is formatted here and also feeds computePayout below,
                    // so both depend on the same string format.
                    ActionButton.styledText(PredictionLeagueScreen.formatDecimalComma(str4), null, AppColorTheme.getOutline(composer), ColorFactory.sp(22), ButtonType.BOLD, AppColorTheme.ColorPalettes, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                    composer.p(true);
                    composer.p(true);
                    // The earnings line is hidden only when the status is "lost" and the payout is
                    // 0. Pending, won, refunded and any other status always show it, and so does a
                    // loss with a nonzero payout.
                    if (str5.equals("pending") || !str5.equals("pending") && (!str5.equals("lost") || j != 0)) {
                        composer.Z(24906139);
                        // A pending bet shows a projected payout computed from stake, coefficient,
                        // the fixed outcome "won" and the live flag. Every other status shows the
                        // payout already stored on the match.
                        String concat3 = str5.equals("pending") ? JsonFields.concat3("При выигрыше: ", TextUtils2.formatThousands(PlayerCardSupport.computePayout(i2, str4, "won", z)), " баллов") : JsonFields.concat3("Начислено: ", TextUtils2.formatThousands(j), " баллов");
                        if (str5.equals("pending")) {
                            composer.Z(-830473498);
                            color = AppColorTheme.getError(composer);
                        } else {
                            composer.Z(-830472892);
                            color = AppColorTheme.getOutline(composer);
                        }
                        composer.p(false);
                        ActionButton.styledText(concat3, null, color, ColorFactory.sp(15), ButtonType.NORMAL, AppColorTheme.ColorPalettes, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                        composer.p(false);
                    } else {
                        composer.Z(25227113);
                        composer.p(false);
                    }
                } else {
                    composer.T();
                }
                return unit;
            default:
                Scope3 scope3 = (Scope3) obj;
                h01 composer2 = (h01) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                scope3.getClass();
                // The flag bits 2 and 4 are filled from composer2.f only when the caller set
                // neither of them (mask 6).
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer2.f(scope3) ? 4 : 2;
                }
                // This branch tests mask 19 against 18, unlike the 17/16 test in variant 0. When
                // it fails, only composer2.T() runs.
                if (composer2.Q(intValue3 & 1, (intValue3 & 19) != 18)) {
                    String str = matchInfo.status;
                    // Unlisted statuses, including "pending", show the waiting title.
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
                    // "refunded" has its own title but no color case, so it shares the error color
                    // used for unsettled bets.
                    switch (str2) {
                        case "lost":
                            composer2.Z(1578450536);
                            color = AppColorTheme.getOnPrimary(composer2);
                            break;
                        case "half_won":
                            composer2.Z(1578449571);
                            color = AppColorTheme.getOnSurface(composer2);
                            break;
                        case "won":
                            composer2.Z(1578449571);
                            color = AppColorTheme.getOnSurface(composer2);
                            break;
                        case "half_lost":
                            composer2.Z(1578450536);
                            color = AppColorTheme.getOnPrimary(composer2);
                            break;
                        default:
                            composer2.Z(1578451179);
                            color = AppColorTheme.getError(composer2);
                            break;
                    }
                    composer2.p(false);
                    PredictionLeagueScreen.SectionTitle(str, color, composer2, 0, 0);
                    // Only live bets get the marker box. It opens with c0() and ends with p(true),
                    // and the outer p(false) follows either branch.
                    if (matchInfo.terms.live) {
                        composer2.Z(1578452772);
                        // Box with the live marker
                        ColumnContent columnContent = new ColumnContent();
                        dr1 m = ImageComposable.measurePolicy(WindowBoundsProvider.TopStartAlignment, false);
                        int hashCode = Long.hashCode(composer2.T);
                        Slot l = composer2.l();
                        ChainableStep createRef = PaddingModifiers.createRef(composer2, columnContent);
                        y20.c_2.getClass();
                        composer2.c0();
                        if (composer2.S) {
                            composer2.k(lazyValueProvider);
                        } else {
                            composer2.m0();
                        }
                        ColorFactory.setValue(WindowBoundsProvider.InsetsSpecTop, composer2, m);
                        ColorFactory.setValue(WindowBoundsProvider.InsetsSpecEnd, composer2, l);
                        Integer valueOf = Integer.valueOf(hashCode);
                        ComposerKey composerKey = WindowBoundsProvider.InsetsSpecBottom;
                        ColorFactory.setValue(composerKey, composer2, valueOf);
                        ColorFactory.endUpdate(composer2);
                        ColorFactory.setValue(WindowBoundsProvider.InsetsSpecStart, composer2, createRef);
                        PredictionLeagueScreen.showDivider(0, composer2);
                        composer2.p(true);
                    } else {
                        composer2.Z(1687462948);
                    }
                    composer2.p(false);
                } else {
                    composer2.T();
                }
                return unit;
        }
    }
}
