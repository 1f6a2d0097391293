/*
 * Validates one betting market's terms and turns them into outcome codes and Russian-language
 * display text. The main constructor checks sport, market type, subject, period, metric, line, and
 * the per-sport format and rules-version fields, sending every failed check through require to
 * Errors.fail with an error code. After construction, the read methods derive outcomes
 * (getOutcomes, isValidOutcome), signed and split handicap lines (getSignedLine, getSplitLines),
 * and labels (getOutcomeLabel, getMarketTitle, buildLabel, the metric and period labels,
 * getSettlementNote). The second constructor fills defaults from a bit mask and delegates to the
 * main one, so both paths run the same validation.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

/**
 * Server-side market terms ({@code ServerMarketTerms}). The constructor checks that the combination
 * of sport, market, period, metric, line and rules version is supported; any unsupported combination
 * fails through {@link Errors#fail(String)} with an error code such as {@code UNSUPPORTED_MARKET} or
 * {@code RULES_VERSION_REQUIRED}.
 */
public final class ServerMarketTerms {

  /**
   * Market kind such as 1x2, double_chance, btts, total, asian_handicap, correct_score or winner;
   * it selects both the validation branch and the outcome set.
   */
  public final String marketType;
  public final String subject;
  /**
   * Line kept as the caller's string. It is null for markets without a line; otherwise it is
   * parsed as a decimal wherever it is checked or used. Pre-match football goal totals compare
   * this exact string, so its spelling matters.
   */
  public final String line;
  public final String sport;
  public final String period;
  public final String metric;
  /**
   * Expanded terms open football/hockey markets to halves, periods, corners and bookings and to
   * quarter-step totals. Basketball, esports and tennis require it to be false.
   */
  public final boolean expanded;
  /** The name a current ticket is shown under (PredictionLeagueScreen.showMatchesList keys an effect by it); nothing sets it yet. */
  public String name;

  public final String tennisRulesVersion;

  public final String discipline; // "cs2" | "dota2" | null
  public final Integer seriesBestOf;
  public final String esportsRulesVersion;

  public final String basketballLeague; // "nba" | "euroleague" | null
  public final Integer regulationMinutes;
  public final String basketballRulesVersion;

  /**
   * Live markets pass an extra gate at the top of the constructor, and for tennis they also switch
   * the allowed rules versions, line bound and settlement note.
   */
  public final boolean live;
  /**
   * Only accepted for live tennis and only when TennisRules.SETTLEMENT_RULES contains it;
   * getSettlementNote picks its text from this value.
   */
  public final String tennisSettlementRule;

  public ServerMarketTerms(
      String marketType,
      String subject,
      String line,
      String sport,
      String period,
      String metric,
      boolean expanded,
      String tennisRulesVersion,
      String discipline,
      Integer seriesBestOf,
      String esportsRulesVersion,
      String basketballLeague,
      Integer regulationMinutes,
      String basketballRulesVersion,
      boolean live,
      String tennisSettlementRule) {
    // marketType, subject, sport, period, metric and the three rules-version strings must be
    // non-null. line, discipline, seriesBestOf, basketballLeague, regulationMinutes and
    // tennisSettlementRule may be null, and hashCode null-guards exactly that second group.
    this.marketType = java.util.Objects.requireNonNull(marketType, "marketType");
    this.subject = java.util.Objects.requireNonNull(subject, "subject");
    this.line = line;
    this.sport = java.util.Objects.requireNonNull(sport, "sport");
    this.period = java.util.Objects.requireNonNull(period, "period");
    this.metric = java.util.Objects.requireNonNull(metric, "metric");
    this.expanded = expanded;
    this.tennisRulesVersion = java.util.Objects.requireNonNull(tennisRulesVersion, "tennisRulesVersion");
    this.discipline = discipline;
    this.seriesBestOf = seriesBestOf;
    this.esportsRulesVersion = java.util.Objects.requireNonNull(esportsRulesVersion, "esportsRulesVersion");
    this.basketballLeague = basketballLeague;
    this.regulationMinutes = regulationMinutes;
    this.basketballRulesVersion = java.util.Objects.requireNonNull(basketballRulesVersion, "basketballRulesVersion");
    this.live = live;
    this.tennisSettlementRule = tennisSettlementRule;

    // ---- validation of supported market combinations ----
    if (live) {
      // Live football and hockey are limited to expanded match-goal markets in regular time of the
      // five listed types. Basketball and tennis pass this gate and get their own live checks in
      // the sport branches below. Any other live sport, esports included, goes to
      // UNSUPPORTED_MARKET.
      boolean liveFootball =
          ListUtils.listOf("football", "hockey").contains(this.sport)
              && ObjectUtils.areEqual(this.period, "regular_time")
              && ObjectUtils.areEqual(this.metric, "goals")
              && ObjectUtils.areEqual(this.subject, "match")
              && this.expanded
              && ListUtils.listOf("1x2", "double_chance", "btts", "asian_handicap", "total").contains(this.marketType);
      boolean liveBasketball = ObjectUtils.areEqual(this.sport, "basketball");
      boolean liveTennis = ObjectUtils.areEqual(this.sport, "tennis");
      if (!liveFootball && !liveBasketball && !liveTennis) {
        Errors.fail("UNSUPPORTED_MARKET");
      }
    }

    // Basketball: the league fixes the regulation length (nba 48 minutes, euroleague 40). The
    // rules version depends on live versus pre-match, e.g. a pre-match euroleague market needs
    // euroleague-bet365-points-ot-v1 or euroleague-1xbet-points-ot-v1.
    if (ObjectUtils.areEqual(sport, "basketball")) {
      require(CollectionUtils.contains(ListUtils.listOf("nba", "euroleague"), basketballLeague), "MATCH_FORMAT_CHANGED");
      int expectedRegulation = ObjectUtils.areEqual(basketballLeague, "nba") ? 48 : 40;
      require(regulationMinutes != null && regulationMinutes == expectedRegulation, "MATCH_FORMAT_CHANGED");
      if (live) {
        require(ObjectUtils.areEqual(basketballRulesVersion, ObjectUtils.areEqual(basketballLeague, "nba")
            ? "nba-live-points-ot-v1" : "euroleague-live-points-ot-v1"), "RULES_VERSION_REQUIRED");
      } else {
        require(ListUtils.listOf(MiscUtils.concatStrings(basketballLeague, "-bet365-points-ot-v1"),
                MiscUtils.concatStrings(basketballLeague, "-1xbet-points-ot-v1"))
            .contains(basketballRulesVersion), "RULES_VERSION_REQUIRED");
      }
      // Only match-level winner, handicap and total on points including overtime are allowed,
      // never expanded.
      require(ListUtils.listOf("winner", "asian_handicap", "total").contains(marketType)
          && ObjectUtils.areEqual(subject, "match") && ObjectUtils.areEqual(period, "including_overtime")
          && ObjectUtils.areEqual(metric, "points") && !expanded, "UNSUPPORTED_MARKET");
      BigDecimal requiredLine =
          (line != null) ? Decimals.parseOrNull(line) : null;
      if (ObjectUtils.areEqual(marketType, "winner")) {
        require(line == null, "UNSUPPORTED_MARKET");
      } else {
        // Handicap and total lines must parse, lie within ±1000 and fall on whole or half points,
        // and totals must also be positive. So 215.5 passes, 215.25 leaves a 0.25 remainder and
        // fails, and a total of -3.5 fails the sign test.
        require(requiredLine != null && requiredLine.abs().compareTo(new BigDecimal(1000)) <= 0
            && requiredLine.remainder(new BigDecimal("0.5")).signum() == 0
            && (!ObjectUtils.areEqual(marketType, "total") || requiredLine.compareTo(BigDecimal.ZERO) > 0),
            "UNSUPPORTED_MARKET");
      }
      // Each special-sport branch returns here, so the football/hockey rules at the end of the
      // constructor never apply to it.
      return;
    }
    if (ObjectUtils.areEqual(sport, "esports")) {
      // Esports needs a cs2 or dota2 discipline and a best-of-1, 3 or 5 series before anything
      // else, because the rules-version strings and line bounds below are built from these two
      // values.
      require(CollectionUtils.contains(ListUtils.listOf("cs2", "dota2"), discipline)
          && CollectionUtils.contains(ListUtils.listOf(Integer.valueOf(1), Integer.valueOf(3), Integer.valueOf(5)), seriesBestOf),
          "MATCH_FORMAT_CHANGED");
      // Whole-series markets accept a bet365 or 1xbet series rules version for the discipline.
      // Single-map markets accept only the discipline's bet365 map version.
      if (ObjectUtils.areEqual(period, "full_match")) {
        require(ListUtils.listOf(MiscUtils.concatStrings(discipline, "-bet365-series-v1"),
                MiscUtils.concatStrings(discipline, "-1xbet-series-v1"))
            .contains(esportsRulesVersion), "RULES_VERSION_REQUIRED");
      } else {
        require(ObjectUtils.areEqual(esportsRulesVersion,
                discipline + "-bet365-map-v1"), "RULES_VERSION_REQUIRED");
      }
      require(ListUtils.listOf("winner", "asian_handicap", "total").contains(marketType)
          && ObjectUtils.areEqual(subject, "match"), "UNSUPPORTED_MARKET");
      if (!ObjectUtils.areEqual(period, "full_match")) {
        // Map periods exist only for winner markets, and only map_1 and map_2 are recognised.
        require(ObjectUtils.areEqual(marketType, "winner")
            && ListUtils.listOf("map_1", "map_2").contains(period),
            "UNSUPPORTED_MARKET");
        // The map number is the last character of the period and must fit in the series.
        char mapChar = Splitter.lastChar(period);
        // For map_2 the last character '2' yields 2. Character.digit returns -1 for a non-digit,
        // which is why a negative value throws.
        int mapNumber = Character.digit((int) mapChar, 10);
        if (mapNumber < 0) {
          throw new IllegalArgumentException("Char " + mapChar + " is not a decimal digit");
        }
        // With seriesBestOf 1, a map_2 market fails because map 2 exceeds the series length.
        require(mapNumber <= seriesBestOf, "UNSUPPORTED_MARKET");
      }
      require(ObjectUtils.areEqual(metric, "maps") && !expanded, "UNSUPPORTED_MARKET");
      BigDecimal requiredLine = (line != null) ? Decimals.parseOrNull(line) : null;
      if (ObjectUtils.areEqual(marketType, "winner")) {
        require(line == null, "UNSUPPORTED_MARKET");
      } else {
        // Esports lines must stay strictly below the series length and fall on half steps. In a
        // best-of-3, a handicap of -1.5 or a total of 2.5 passes, while 3 or 3.5 fails.
        require(requiredLine != null && requiredLine.abs().compareTo(new BigDecimal(seriesBestOf)) < 0
            && requiredLine.remainder(new BigDecimal("0.5")).signum() == 0
            && (!ObjectUtils.areEqual(marketType, "total") || requiredLine.compareTo(BigDecimal.ZERO) > 0),
            "UNSUPPORTED_MARKET");
      }
      return;
    }
    if (ObjectUtils.areEqual(sport, "tennis")) {
      // A settlement rule is only allowed on live tennis and only if it is one of the known rules,
      // so a pre-match tennis market must leave it null.
      if (tennisSettlementRule != null) {
        require(live && TennisRules.SETTLEMENT_RULES.contains(tennisSettlementRule), "TENNIS_SETTLEMENT_RULE_UNKNOWN");
      }
      // The metric follows the market type: winner and correct_score count sets, while total and
      // asian_handicap count games, always for the whole match.
      require(ListUtils.listOf("winner", "total", "asian_handicap", "correct_score").contains(marketType)
          && ObjectUtils.areEqual(subject, "match")
          && ObjectUtils.areEqual(period, "full_match")
          && !expanded
          && ObjectUtils.areEqual(metric, ListUtils.listOf("winner", "correct_score").contains(marketType)
              ? "sets"
              : "games"), "UNSUPPORTED_MARKET");
      boolean versionAllowed;
      // Live tennis excludes correct_score, since only the three listed types can carry the live
      // whole-match version.
      if (live) {
        versionAllowed = ListUtils.listOf("winner", "asian_handicap", "total").contains(marketType)
            && ObjectUtils.areEqual(tennisRulesVersion, "tennis-live-whole-match-v1");
      } else {
        // Pre-match correct_score needs the bet365 score version; the other pre-match types take
        // either the bet365 or the 1xbet version.
        versionAllowed = ObjectUtils.areEqual(marketType, "correct_score")
            ? ObjectUtils.areEqual(tennisRulesVersion, "tennis-bet365-score-v1")
            : ListUtils.listOf("tennis-bet365-v1", "tennis-1xbet-v1").contains(tennisRulesVersion);
      }
      require(versionAllowed, "RULES_VERSION_REQUIRED");
      BigDecimal requiredLine = (line != null) ? Decimals.parseOrNull(line) : null;
      if (ListUtils.listOf("winner", "correct_score").contains(marketType)) {
        require(line == null, "UNSUPPORTED_MARKET");
      } else {
        // Line bounds differ: live lines may reach ±999.5, pre-match ones only ±100. Both need
        // half steps, and totals must be positive, e.g. 22.5 passes and 22.25 fails.
        require(requiredLine != null && requiredLine.abs().compareTo(new BigDecimal(live ? "999.5" : "100")) <= 0
            && requiredLine.remainder(new BigDecimal("0.5")).signum() == 0
            && (!ObjectUtils.areEqual(marketType, "total") || requiredLine.compareTo(BigDecimal.ZERO) > 0),
            "UNSUPPORTED_MARKET");
      }
      return;
    }
    // Every sport not handled above must be football or hockey; winner is accepted only for
    // hockey.
    require(ListUtils.listOf("football", "hockey").contains(sport), "UNSUPPORTED_MARKET");
    require(ListUtils.listOf(
            "1x2", "double_chance", "btts", "total", "asian_handicap", "correct_score"
        ).contains(marketType) || (ObjectUtils.areEqual(sport, "hockey") && ObjectUtils.areEqual(marketType, "winner")),
        "UNSUPPORTED_MARKET");
    // Corners and bookings need both expanded terms and football, so hockey and any non-expanded
    // market count goals only.
    require(ListUtils.listOf("goals", "corners", "bookings").contains(metric)
        && (expanded || ObjectUtils.areEqual(metric, "goals"))
        && (ObjectUtils.areEqual(sport, "football") || ObjectUtils.areEqual(metric, "goals")), "UNSUPPORTED_MARKET");
    if (expanded) {
      // Expanded football allows regular time or either half; expanded hockey allows regular time,
      // overtime-inclusive or any of the three periods.
      require(ObjectUtils.areEqual(sport, "football")
          ? ListUtils.listOf("regular_time", "first_half", "second_half").contains(period)
          : ListUtils.listOf("regular_time", "including_overtime", "first_period", "second_period", "third_period").contains(period),
          "UNSUPPORTED_MARKET");
    } else if (isLineBased() && ObjectUtils.areEqual(sport, "hockey")) {
      // Hockey handicap and correct-score markets accept both regular time and overtime settlement.
      require(ListUtils.listOf("regular_time", "including_overtime").contains(period), "UNSUPPORTED_MARKET");
    } else {
      // Remaining non-expanded markets: a winner settles including overtime, and everything else
      // settles in regular time.
      require(ObjectUtils.areEqual(period,
          ObjectUtils.areEqual(marketType, "winner") ? "including_overtime" : "regular_time"), "UNSUPPORTED_MARKET");
    }
    // Totals are checked per subject and per mode, and the constructor returns straight afterwards
    // so the later subject/line rules do not apply.
    if (ObjectUtils.areEqual(marketType, "total")) {
      BigDecimal requiredLine =
          (line != null) ? Decimals.parseOrNull(line) : null;
      boolean valid;
      // Totals may be counted for the match or for one team; any other subject sets valid to
      // false.
      if (ListUtils.listOf("match", "home", "away").contains(subject)) {
        // For example, 10.25 or 0 passes this check, while 10.1 leaves a remainder and fails.
        if (expanded) {
          // Expanded totals: any quarter step from 0 to 999.75.
          valid =
              requiredLine != null && requiredLine.compareTo(BigDecimal.ZERO) >= 0
                  && requiredLine.compareTo(new BigDecimal("999.75")) <= 0
                  && requiredLine.remainder(new BigDecimal("0.25")).signum() == 0;
        } else if (ObjectUtils.areEqual(sport, "hockey")) {
          // Hockey totals: positive half-goal lines (0.5, 1.5, ..., 999.5).
          valid =
              requiredLine != null && requiredLine.compareTo(BigDecimal.ZERO) > 0
                  && requiredLine.compareTo(new BigDecimal("999.5")) <= 0
                  && requiredLine.remainder(BigDecimal.ONE).compareTo(new BigDecimal("0.5")) == 0;
        } else {
          // Pre-match football goal totals are matched as exact strings against a fixed list. So
          // "2.5" passes, "2.50" or "5.5" fails, and team totals stop at 2.5.
          valid =
              CollectionUtils.contains(
                  ObjectUtils.areEqual(subject, "match") ? ListUtils.listOf("0.5", "1.5", "2.5", "3.5", "4.5") : ListUtils.listOf("0.5", "1.5", "2.5"),
                  line);
        }
      } else {
        valid = false;
      }
      require(valid, "UNSUPPORTED_MARKET");
      return;
    }
    if (ObjectUtils.areEqual(marketType, "asian_handicap")) {
      BigDecimal requiredLine =
          (line != null) ? Decimals.parseOrNull(line) : null;
      // Football and hockey handicaps must be on the match and may use quarter steps within
      // ±999.75, e.g. -0.75 or 1.25. getSplitLines later splits such quarter lines into two half
      // lines.
      require(ObjectUtils.areEqual(subject, "match") && requiredLine != null
          && requiredLine.abs().compareTo(new BigDecimal("999.75")) <= 0
          && requiredLine.remainder(new BigDecimal("0.25")).signum() == 0,
          "UNSUPPORTED_MARKET");
      return;
    }
    // The remaining types (1x2, double_chance, btts, correct_score, winner) must be on the match
    // and carry no line.
    require(ObjectUtils.areEqual(subject, "match") && line == null, "UNSUPPORTED_MARKET");
  }

  /**
   * Turns a failed condition into Errors.fail with the given code; every constructor check and the
   * outcome checks go through here.
   */
  private static void require(boolean condition, String errorCode) {
    if (!condition) {
      Errors.fail(errorCode);
    }
  }

  /**
   * True for handicap and correct-score markets. It widens the allowed hockey periods and adds the
   * period suffix in buildLabel.
   */
  public boolean isLineBased() {
    return ListUtils.listOf("asian_handicap", "correct_score").contains(marketType);
  }

  /**
   * Returns the fixed outcome codes for the market. Tennis correct_score is handled first because
   * its four set scores differ from the open-ended football/hockey scores.
   */
  public List getOutcomes() {
    if (ObjectUtils.areEqual(marketType, "correct_score") && ObjectUtils.areEqual(sport, "tennis")) {
      return ListUtils.listOf("SCORE_2_0", "SCORE_2_1", "SCORE_0_2", "SCORE_1_2");
    }
    switch (marketType) {
      case "1x2":
        return ListUtils.listOf("HOME", "DRAW", "AWAY");
      case "double_chance":
        return ListUtils.listOf("HOME_DRAW", "HOME_AWAY", "DRAW_AWAY");
      case "asian_handicap":
      case "winner":
        return ListUtils.listOf("HOME", "AWAY");
      case "btts":
        return ListUtils.listOf("YES", "NO");
      case "correct_score":
        // Football and hockey correct scores have no fixed list, so isValidOutcome checks them
        // against a pattern instead.
        return EmptyLists.EMPTY;
      default:
        // Reached by total markets, whose outcomes are OVER and UNDER.
        return ListUtils.listOf("OVER", "UNDER");
    }
  }

  public boolean isValidOutcome(String outcome) {
    if (ObjectUtils.areEqual(marketType, "correct_score")
        && !ObjectUtils.areEqual(sport, "tennis")) {
      // Each side of the score is 0 or a number from 1 to 99 with no leading zero, so SCORE_2_1
      // passes and SCORE_02_1 fails.
      return MiscUtils.matchesRegex("SCORE_(0|[1-9][0-9]?)_(0|[1-9][0-9]?)", outcome);
    }
    return getOutcomes().contains(outcome);
  }

  public String getOutcomeLabel(String outcome) {
    // An invalid outcome is rejected first, so the switch below only sees codes from the market's
    // outcome set.
    require(isValidOutcome(outcome), "UNSUPPORTED_MARKET");
    String marketType = this.marketType;
    if (ObjectUtils.areEqual(marketType, "correct_score")) {
      // SCORE_2_1 becomes 2:1.
      return Splitter.removePrefix(outcome, "SCORE_").replace('_', ':');
    }
    if (ObjectUtils.areEqual(marketType, "asian_handicap")) {
      String side = "HOME".equals(outcome) ? "Ф1" : "Ф2";
      BigDecimal sl = getSignedLine(outcome);
      String sign = sl.signum() > 0 ? "+" : "";
      // A zero line is rebuilt with scale 0 so it prints as 0 whatever its original scale. Other
      // lines lose trailing zeros, so 2.50 prints as 2,5 and 10.0 as 10 through toPlainString.
      String formatted = (sl.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : sl.stripTrailingZeros()).toPlainString();
      return side + " (" + sign + formatted.replace('.', ',') + ")";
    }
    switch (outcome) {
      case "HOME":
        return "П1";
      case "DRAW":
        return "Х";
      case "AWAY":
        return "П2";
      case "HOME_DRAW":
        return "1Х";
      case "HOME_AWAY":
        return "12";
      case "DRAW_AWAY":
        return "Х2";
      case "OVER":
        return "Больше";
      case "YES":
        return "Да";
      case "NO":
        return "Нет";
      default:
        // Only UNDER reaches the default among valid outcomes.
        return "Меньше";
    }
  }

  /**
   * Builds the full bet label. A handicap is shown as team name plus signed line; any other market
   * is shown as market title plus outcome label. A period suffix is then added as needed.
   */
  public String buildLabel(String outcome, String homeName, String awayName) {
    String title;
    if (ObjectUtils.areEqual(marketType, "asian_handicap")) {
      String team = "HOME".equals(outcome) ? homeName : awayName;
      BigDecimal sl = getSignedLine(outcome);
      String sign = sl.signum() > 0 ? "+" : "";
      String formatted = (sl.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : sl.stripTrailingZeros()).toPlainString();
      String handicapLabel = "Фора " + team + " (" + sign + formatted.replace('.', ',') + ")";
      // Goal handicaps show no metric; corner or booking handicaps append the metric label.
      title = handicapLabel + (ObjectUtils.areEqual(metric, "goals") ? "" : " · " + getMetricLabel());
    } else {
      title = getMarketTitle(homeName, awayName) + ": " + getOutcomeLabel(outcome);
    }
    // The || and && here group as: line-based, or expanded and not 1x2, or hockey and not 1x2.
    // Basketball always gets the points and period suffix, and a plain football 1x2 gets none.
    String suffix = ObjectUtils.areEqual(sport, "basketball") ? " · Очки · " + getPeriodLabel()
        : (isLineBased()
            || expanded
            && !ObjectUtils.areEqual(marketType, "1x2")
            || ObjectUtils.areEqual(sport, "hockey") && !ObjectUtils.areEqual(marketType, "1x2")
        ? " · " + getPeriodLabel() : "");
    return title + suffix;
  }

  /**
   * Fixed titles come from the switch. Market types with no case there, which means totals, fall
   * through to a subject label plus the line.
   */
  public String getMarketTitle(String homeName, String awayName) {
    switch (marketType) {
      case "1x2":
        if (!ObjectUtils.areEqual(metric, "goals")) {
          return getMetricLabel() + ": исход · " + getPeriodLabel();
        }
        if (!ObjectUtils.areEqual(period, "regular_time")) {
          return "Исход · " + getPeriodLabel();
        }
        // A plain goals 1x2 in regular time gets a sport-specific title instead of the period
        // suffix form.
        return ObjectUtils.areEqual(sport, "hockey") ? "Исход за 60 минут" : "Исход матча";
      case "winner":
        return ObjectUtils.areEqual(sport, "esports")
            ? ObjectUtils.areEqual(period, "map_1")
            ? "Победитель 1-й карты"
            : ObjectUtils.areEqual(period, "map_2")
                ? "Победитель 2-й карты"
                : "Победитель серии"
            : ObjectUtils.areEqual(sport, "tennis") ? "Победитель матча" : "Итоговый победитель";
      case "double_chance":
        return "Двойной шанс";
      case "btts":
        return "Обе забьют";
      case "correct_score":
        return ObjectUtils.areEqual(sport, "tennis") ? "Счёт по сетам" : "Точный счёт";
      case "asian_handicap":
        return ObjectUtils.areEqual(sport, "esports")
            ? "Фора по картам"
            : ObjectUtils.areEqual(sport, "tennis")
                ? "Фора по геймам"
                : ObjectUtils.areEqual(metric, "goals")
                    ? "Форы"
                    : "Форы · " + getMetricLabel();
      default:
        break;
    }
    String subjectLabel;
    if (ObjectUtils.areEqual(subject, "home")) {
      subjectLabel = getMetricLabel() + ": " + homeName;
    } else if (ObjectUtils.areEqual(subject, "away")) {
      subjectLabel = getMetricLabel() + ": " + awayName;
    } else {
      subjectLabel = ObjectUtils.areEqual(sport, "esports")
          ? "Тотал карт"
          : ObjectUtils.areEqual(metric, "goals") ? "Голы в матче" : getMetricLabel();
    }
    // Only totals reach this point, and the constructor has already required a line for them, so
    // line is not null here.
    return subjectLabel + " · " + line.replace('.', ',');
  }

  /**
   * Any metric without a case, in practice goals, gets the goals label.
   */
  public String getMetricLabel() {
    switch (metric) {
      case "corners":
        return "Угловые";
      case "bookings":
        return "Баллы карточек";
      case "sets":
        return "Сеты";
      case "games":
        return "Геймы";
      case "points":
        return "Очки";
      case "maps":
        return "Карты";
      default:
        return "Голы";
    }
  }

  /**
   * Requires an asian_handicap market and a valid outcome. The stored line counts for HOME, and
   * AWAY gets its negation: line -0.25 gives 0.25 for AWAY.
   */
  public BigDecimal getSignedLine(String outcome) {
    require(ObjectUtils.areEqual(marketType, "asian_handicap")
        && isValidOutcome(outcome), "Failed requirement.");
    BigDecimal result = new BigDecimal(java.util.Objects.requireNonNull(line));
    if (!outcome.equals("HOME")) {
      result = result.negate();
    }
    return result;
  }

  /**
   * Whole and half lines stay as one value. Quarter lines become two half lines, e.g. -0.75
   * doubles to -1.5, floors to -2, halves to -1, and gives [-1, -0.5]. Likewise 1.25 gives [1,
   * 1.5].
   */
  public List getSplitLines(String outcome) {
    BigDecimal value = getSignedLine(outcome);
    if (value.remainder(new BigDecimal("0.5")).signum() == 0) {
      return ListUtils.listOf(value);
    }
    // Quarter lines split into the two neighbouring half lines.
    BigDecimal lower = value.multiply(new BigDecimal(2)).setScale(0, RoundingMode.FLOOR).divide(new BigDecimal(2));
    BigDecimal upper = lower.add(new BigDecimal("0.5"));
    return ListUtils.listOf(lower, upper);
  }

  /**
   * Names the three sports whose constructor branches return before the football/hockey rules.
   */
  public boolean isSpecialSport() {
    return ListUtils.listOf("tennis", "esports", "basketball").contains(sport);
  }

  public String getPeriodLabel() {
    switch (period) {
      case "including_overtime":
        return ObjectUtils.areEqual(sport, "basketball") ? "С учётом овертайма" : "С учётом ОТ и буллитов";
      case "first_half":
        return "1-й тайм";
      case "second_half":
        return "2-й тайм";
      case "full_match":
        return "Весь матч";
      case "map_1":
        return "1-я карта";
      case "map_2":
        return "2-я карта";
      case "first_period":
        return "1-й период";
      case "second_period":
        return "2-й период";
      case "third_period":
        return "3-й период";
      default:
        // regular_time and any other unlisted period land here.
        return ObjectUtils.areEqual(sport, "hockey")
            ? "60 минут"
            : "Основное время";
    }
  }

  /**
   * Basketball and esports read the bookmaker from a -1xbet- fragment in their rules version.
   * Every other sport goes by the tennis rules version, and anything else defaults to Bet365.
   */
  public String getBookmaker() {
    if (ObjectUtils.areEqual(sport, "basketball")) {
      return Splitter.contains(basketballRulesVersion, "-1xbet-", false) ? "1xbet" : "Bet365";
    } else if (ObjectUtils.areEqual(sport, "esports")) {
      return Splitter.contains(esportsRulesVersion, "-1xbet-", false) ? "1xbet" : "Bet365";
    } else {
      return ObjectUtils.areEqual(tennisRulesVersion, "tennis-1xbet-v1") ? "1xbet" : "Bet365";
    }
  }

  /**
   * Returns null unless this is live tennis with a settlement rule. The rule is checked against
   * the known set again before text is picked.
   */
  public String getSettlementNote() {
    if (!live || !ObjectUtils.areEqual(sport, "tennis")) {
      return null;
    }
    String rule = tennisSettlementRule;
    if (rule == null) {
      return null;
    }
    if (!TennisRules.SETTLEMENT_RULES.contains(rule)) {
      Errors.fail("TENNIS_SETTLEMENT_RULE_UNKNOWN");
      return null;
    }

    // Winner markets get a note specific to the rule. All other live tennis markets share one
    // general note.
    if (ObjectUtils.areEqual(marketType, "winner")) {
      return ObjectUtils.areEqual(rule, "retirement_void_v1")
          ? "При снятии игрока — возврат. При дисквалификации учитывается присуждённая победа."
          : "При снятии до завершения первого сета — возврат; после первого сета учитывается присуждённая победа. "
              + "Пари после последнего розыгрыша возвращается.";
    }
    return "При снятии или дисквалификации исход рассчитывается, если он уже определён при любом допустимом завершении матча; иначе — возврат.";
  }

  @Override
  public String toString() {
    return "ServerMarketTerms(type=" + marketType + ", subject=" + subject + ", line=" + line + ", sport=" + sport
        + ", period=" + period + ", metric=" + metric + ", expanded=" + expanded
        + ", tennisRulesVersion=" + tennisRulesVersion + ", discipline=" + discipline + ", seriesBestOf=" + seriesBestOf
        + ", esportsRulesVersion=" + esportsRulesVersion + ", basketballLeague=" + basketballLeague
        + ", regulationMinutes=" + regulationMinutes + ", basketballRulesVersion=" + basketballRulesVersion
        + ", live=" + live + ", tennisSettlementRule=" + tennisSettlementRule + ")";
  }

  @Override
  public int hashCode() {
    // Combines the same fields equals compares, in the same order. The mutable name field is left
    // out of both, so setting it changes neither equality nor hash.
    int result = marketType.hashCode();
    result = 31 * result + subject.hashCode();
    result = 31 * result + (line == null ? 0 : line.hashCode());
    result = 31 * result + sport.hashCode();
    result = 31 * result + period.hashCode();
    result = 31 * result + metric.hashCode();
    result = 31 * result + Boolean.hashCode(expanded);
    result = 31 * result + tennisRulesVersion.hashCode();
    result = 31 * result + (discipline == null ? 0 : discipline.hashCode());
    result = 31 * result + (seriesBestOf == null ? 0 : seriesBestOf.hashCode());
    result = 31 * result + esportsRulesVersion.hashCode();
    result = 31 * result + (basketballLeague == null ? 0 : basketballLeague.hashCode());
    result = 31 * result + (regulationMinutes == null ? 0 : regulationMinutes.hashCode());
    result = 31 * result + basketballRulesVersion.hashCode();
    result = 31 * result + Boolean.hashCode(live);
    result = 31 * result + (tennisSettlementRule == null ? 0 : tennisSettlementRule.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ServerMarketTerms)) {
      return false;
    }
    ServerMarketTerms o = (ServerMarketTerms) other;
    if (!ObjectUtils.areEqual(marketType, o.marketType)) return false;
    if (!ObjectUtils.areEqual(subject, o.subject)) return false;
    if (!ObjectUtils.areEqual(line, o.line)) return false;
    if (!ObjectUtils.areEqual(sport, o.sport)) return false;
    if (!ObjectUtils.areEqual(period, o.period)) return false;
    if (!ObjectUtils.areEqual(metric, o.metric)) return false;
    if (expanded != o.expanded) return false;
    if (!ObjectUtils.areEqual(tennisRulesVersion, o.tennisRulesVersion)) return false;
    if (!ObjectUtils.areEqual(discipline, o.discipline)) return false;
    if (!ObjectUtils.areEqual(seriesBestOf, o.seriesBestOf)) return false;
    if (!ObjectUtils.areEqual(esportsRulesVersion, o.esportsRulesVersion)) return false;
    if (!ObjectUtils.areEqual(basketballLeague, o.basketballLeague)) return false;
    if (!ObjectUtils.areEqual(regulationMinutes, o.regulationMinutes)) return false;
    if (!ObjectUtils.areEqual(basketballRulesVersion, o.basketballRulesVersion)) return false;
    if (live != o.live) return false;
    if (!ObjectUtils.areEqual(tennisSettlementRule, o.tennisSettlementRule)) return false;
    return true;
  }

  /**
   * Fills defaults by mask bit and then runs the main constructor's validation. subject is always
   * match and tennisSettlementRule is always null. expanded and live are true unless bits 0x40 and
   * 0x4000 are set. Bit 0x80 picks a pre-match tennis version (score or plain, by the resolved
   * market type) or an empty string for non-tennis sports; without it the live tennis version is
   * used.
   */
  public ServerMarketTerms(
      String marketType,
      String line,
      String sport,
      String period,
      String metric,
      String discipline,
      Integer seriesBestOf,
      String esportsRulesVersion,
      String basketballLeague,
      Integer regulationMinutes,
      String basketballRulesVersion,
      int defaultsMask) {
    // Each set bit in defaultsMask replaces the matching argument with its default value.
    this(
        (defaultsMask & 1) != 0 ? "1x2" : marketType,
        "match",
        (defaultsMask & 4) != 0 ? null : line,
        (defaultsMask & 8) != 0 ? "football" : sport,
        (defaultsMask & 0x10) != 0 ? "regular_time" : period,
        (defaultsMask & 0x20) != 0 ? "goals" : metric,
        (defaultsMask & 0x40) == 0,
        (defaultsMask & 0x80) != 0
            ? ObjectUtils.areEqual((defaultsMask & 8) != 0 ? "football" : sport, "tennis")
                ? ObjectUtils.areEqual((defaultsMask & 1) != 0 ? "1x2" : marketType, "correct_score")
                    ? "tennis-bet365-score-v1"
                    : "tennis-bet365-v1"
                : ""
            : "tennis-live-whole-match-v1",
        (defaultsMask & 0x100) != 0 ? null : discipline,
        (defaultsMask & 0x200) != 0 ? null : seriesBestOf,
        (defaultsMask & 0x400) != 0 ? "" : esportsRulesVersion,
        (defaultsMask & 0x800) != 0 ? null : basketballLeague,
        (defaultsMask & 0x1000) == 0 ? regulationMinutes : null,
        (defaultsMask & 0x2000) != 0 ? "" : basketballRulesVersion,
        (defaultsMask & 0x4000) == 0,
        null);
  }
}
