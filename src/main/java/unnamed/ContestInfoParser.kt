package unnamed

import org.json.JSONObject

/**
 * Parses a snapshot response into the ContestInfo the client state holds. The response carries
 * "me" (the /me answer), "contest", "mobile" (the merged mobile snapshot, with its account), "bets", "ledger", "catalogue",
 * "autopilot" (the contest day, CancellationChecker.parseContestDay) and "live"; a missing or null section leaves its member empty. Matches go through the repository's
 * cache of parsed match details.
 */
fun AuthRepository.parseSnapshot(json: JSONObject): ContestInfo {
    val mobile = json.optJSONObject("mobile")
    // The merged mobile snapshot carries the account it was synced for, newer than the /me answer
    // it was merged beside; without one, the user is /me's.
    val user = BetResponseParser.parseMember((mobile?.optJSONObject("account") ?: json.getJSONObject("me")).getJSONObject("user"))
    val tournament = json.optJSONObject("contest")?.let(::parseContest)
    val matches = if (mobile != null) parseMatchesCached(mobile, tournament, recentCache) else emptyList()
    // The snapshot's server time; the shown data counts as updated at that time.
    val serverTime = ServerJsonUtils.optString("server_time", mobile ?: json)?.let(ServerJsonUtils::parseServerTime) ?: 0L
    return ContestInfo(
        user,
        tournament,
        matches,
        json.optJSONObject("catalogue")?.let(SportsFeedUtils::parseFixtures),
        json.optJSONObject("live")?.let(::parseSnapshotOrFallback),
        json.optJSONObject("bets")?.let { BetResponseParser.parseBets(it, matches) },
        serverTime,
        serverTime,
        json.optJSONObject("ledger")?.let(BetResponseParser::parseLedger),
        json.optJSONObject("autopilot")?.let(CancellationChecker::parseContestDay),
    )
}

/**
 * The day's contest; null until it names its published tournament. The account's membership is
 * "joined", its bank "balance" (null before joining), with "starting_balance" and
 * "negative_remainder", as /contest-live's days name a day's joined flag and balance.
 */
fun parseContest(contest: JSONObject): ContestDetails? {
    val publication = contest.optJSONObject("publication") ?: return null
    val labels = contest.optJSONObject("match_labels") ?: JSONObject()
    return ContestDetails(
        publication.getString("tournament_id"),
        ServerJsonUtils.optString("subtitle", contest),
        contest.getBoolean("open"),
        contest.optBoolean("locked"),
        contest.getInt("limit"),
        ServerJsonUtils.parseServerTime(contest.getString("deadline")),
        contest.getInt("min_stake"),
        labels.keys().asSequence().associateWith { labels.getString(it) },
        contest.optBoolean("joined"),
        if (contest.isNull("balance")) null else ContestBalance(contest.getLong("balance")),
        contest.optLong("starting_balance"),
        contest.optLong("negative_remainder"),
    )
}
