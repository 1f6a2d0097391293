package unnamed

/** The live rules versions, one a sport; a basketball version follows its league ("usa-nba" is the NBA). */
object RulesVersions {
    @JvmStatic
    fun forLive(sport: String, leagueId: String?): String? = when (sport) {
        "football" -> "football-live-regulation-v1"
        "hockey" -> "hockey-live-regulation-v1"
        "basketball" -> if (leagueId == "usa-nba") "nba-live-points-ot-v1" else "euroleague-live-points-ot-v1"
        "tennis" -> "tennis-live-whole-match-v1"
        else -> null
    }
}
