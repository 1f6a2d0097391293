/*
 * Immutable value record for one prediction, holding identifiers, amounts, status, match details
 * and result fields. Equality, hashing and printing each cover all 23 fields, and equals and
 * hashCode are kept in step so equal instances hash alike. profit derives a net amount from stake
 * and payout.
 */
package unnamed;

public final class PlayerPrediction {
    public final long acceptedAt;
    public final String awayTeam;
    public final String bookmaker;
    public final ServerMarketTerms market;
    public final String contestDate;
    public final String finalScore;
    public final String finishType;
    public final String homeTeam;
    public final String league;
    public final long kickoff;
    public final String matchId;
    public final String matchStatus;
    public final String outcome;
    public final long payout;
    public final String predictionId;
    public final String price;
    public final String provider;
    public final String regulationScore;
    public final boolean resultReview;
    public final String score;
    public final long stake;
    public final String status;
    public final String tournamentId;

    /**
     * Parameters arrive in a different order from the field declarations: identifiers and dates
     * first, then amounts, match data, market terms and result fields. equals, hashCode and
     * toString follow this parameter order.
     */
    public PlayerPrediction(String predictionId, String matchId, String tournamentId, String contestDate, long acceptedAt, String status, long stake, long payout, String price, String homeTeam, String awayTeam, String league, long kickoff, String matchStatus, String score, String finalScore, String finishType, ServerMarketTerms market, String outcome, String bookmaker, String provider, boolean resultReview, String regulationScore) {
        this.predictionId = predictionId;
        this.matchId = matchId;
        this.tournamentId = tournamentId;
        this.contestDate = contestDate;
        this.acceptedAt = acceptedAt;
        this.status = status;
        this.stake = stake;
        this.payout = payout;
        this.price = price;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.league = league;
        this.kickoff = kickoff;
        this.matchStatus = matchStatus;
        this.score = score;
        this.finalScore = finalScore;
        this.finishType = finishType;
        this.market = market;
        this.outcome = outcome;
        this.bookmaker = bookmaker;
        this.provider = provider;
        this.resultReview = resultReview;
        this.regulationScore = regulationScore;
    }

    /**
     * The net result is payout minus stake unless status is exactly "pending", which yields 0. For
     * example, stake 100 with payout 250 gives 150 and payout 0 gives -100, while a pending entry
     * gives 0 whatever the amounts. The comparison is case-sensitive, and status must be non-null
     * because equals is called on it.
     */
    public final long profit() {
        long profit = this.status.equals("pending") ? 0L : this.payout - this.stake;
        return profit;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; any other type, including null, returns false before any
        // field is read.
        if (this != other) {
            if (other instanceof PlayerPrediction) {
                PlayerPrediction prediction = (PlayerPrediction) other;
                // Identifier, date, status, team and match-status strings are compared with equals
                // directly, so they are expected non-null. Price, league, score, finalScore,
                // finishType, market, outcome, bookmaker, provider and regulationScore go through
                // ObjectUtils.areEqual, matching the fields hashCode treats as nullable. Longs and
                // the boolean are compared with !=.
                if (!this.predictionId.equals(prediction.predictionId) || !this.matchId.equals(prediction.matchId) || !this.tournamentId.equals(prediction.tournamentId) || !this.contestDate.equals(prediction.contestDate) || this.acceptedAt != prediction.acceptedAt || !this.status.equals(prediction.status) || this.stake != prediction.stake || this.payout != prediction.payout || !ObjectUtils.areEqual(this.price, prediction.price) || !this.homeTeam.equals(prediction.homeTeam) || !this.awayTeam.equals(prediction.awayTeam) || !ObjectUtils.areEqual(this.league, prediction.league) || this.kickoff != prediction.kickoff || !this.matchStatus.equals(prediction.matchStatus) || !ObjectUtils.areEqual(this.score, prediction.score) || !ObjectUtils.areEqual(this.finalScore, prediction.finalScore) || !ObjectUtils.areEqual(this.finishType, prediction.finishType) || !ObjectUtils.areEqual(this.market, prediction.market) || !ObjectUtils.areEqual(this.outcome, prediction.outcome) || !ObjectUtils.areEqual(this.bookmaker, prediction.bookmaker) || !ObjectUtils.areEqual(this.provider, prediction.provider) || this.resultReview != prediction.resultReview || !ObjectUtils.areEqual(this.regulationScore, prediction.regulationScore)) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds each field in constructor order into a running value multiplied by 31, through
        // MiscUtils helpers for the non-null strings, the longs and the boolean.
        int result = MiscUtils.combineLongHash(MiscUtils.combineLongHash(MiscUtils.combineStringHash(MiscUtils.combineLongHash(MiscUtils.combineStringHash(MiscUtils.combineStringHash(MiscUtils.combineStringHash(this.predictionId.hashCode() * 31, 31, this.matchId), 31, this.tournamentId), 31, this.contestDate), 31, this.acceptedAt), 31, this.status), 31, this.stake), 31, this.payout);
        // Nullable fields contribute 0 when null, mirroring the null-aware comparisons in equals.
        String price = this.price;
        result = MiscUtils.combineStringHash(MiscUtils.combineStringHash((result + (price == null ? 0 : price.hashCode())) * 31, 31, this.homeTeam), 31, this.awayTeam);
        String league = this.league;
        result = MiscUtils.combineStringHash(MiscUtils.combineLongHash((result + (league == null ? 0 : league.hashCode())) * 31, 31, this.kickoff), 31, this.matchStatus);
        String score = this.score;
        result = (result + (score == null ? 0 : score.hashCode())) * 31;
        String finalScore = this.finalScore;
        result = (result + (finalScore == null ? 0 : finalScore.hashCode())) * 31;
        String finishType = this.finishType;
        result = (result + (finishType == null ? 0 : finishType.hashCode())) * 31;
        ServerMarketTerms market = this.market;
        result = (result + (market == null ? 0 : market.hashCode())) * 31;
        String outcome = this.outcome;
        result = (result + (outcome == null ? 0 : outcome.hashCode())) * 31;
        String bookmaker = this.bookmaker;
        result = (result + (bookmaker == null ? 0 : bookmaker.hashCode())) * 31;
        String provider = this.provider;
        result = MiscUtils.combineBooleanHash((result + (provider == null ? 0 : provider.hashCode())) * 31, 31, this.resultReview);
        String regulationScore = this.regulationScore;
        // The last field is added without a trailing multiply by 31.
        return result + (regulationScore != null ? regulationScore.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels follow constructor order, but some differ from field names: predictionId prints
        // as id, homeTeam as home and awayTeam as away.
        StringBuilder builder = JsonFields.start("PlayerPrediction(id=", this.predictionId, ", matchId=", this.matchId, ", tournamentId=");
        JsonFields.append(builder, this.tournamentId, ", contestDate=", this.contestDate, ", acceptedAt=");
        // Fields appended directly go through StringBuilder.append, so null strings print as
        // "null" and market prints through its own toString.
        builder.append(this.acceptedAt);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", stake=");
        builder.append(this.stake);
        builder.append(", payout=");
        builder.append(this.payout);
        builder.append(", price=");
        builder.append(this.price);
        JsonFields.append(builder, ", home=", this.homeTeam, ", away=", this.awayTeam);
        builder.append(", league=");
        builder.append(this.league);
        builder.append(", kickoff=");
        builder.append(this.kickoff);
        builder.append(", matchStatus=");
        builder.append(this.matchStatus);
        JsonFields.append(builder, ", score=", this.score, ", finalScore=", this.finalScore);
        builder.append(", finishType=");
        builder.append(this.finishType);
        builder.append(", market=");
        builder.append(this.market);
        JsonFields.append(builder, ", outcome=", this.outcome, ", bookmaker=", this.bookmaker);
        builder.append(", provider=");
        builder.append(this.provider);
        builder.append(", resultReview=");
        builder.append(this.resultReview);
        // Closes the text with the regulation score and a final parenthesis and returns the
        // finished string.
        return MiscUtils.appendThreeStrings(builder, ", regulationScore=", this.regulationScore, ")");
    }
}
