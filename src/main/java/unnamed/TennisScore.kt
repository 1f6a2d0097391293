package unnamed

/**
 * A tennis match's state as UtilityHelpers.parseMatchState reads it: sets won per side, the game
 * pair of each set so far, games per side over the match, the current set (from 1), the points as
 * strings ("AD" kept), the point mode (standard or tie_break), the serving side and best of 3 or 5.
 */
data class TennisScore(
    @JvmField val sets: List<Int>,
    @JvmField val setGames: List<List<Int>>,
    @JvmField val games: List<Int>,
    @JvmField val currentSet: Int,
    @JvmField val points: List<String>,
    @JvmField val pointMode: String,
    @JvmField val serve: String,
    @JvmField val bestOf: Int,
)
