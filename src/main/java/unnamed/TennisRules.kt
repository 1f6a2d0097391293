package unnamed

/** The settlement rules a live tennis market may name. */
object TennisRules {
    @JvmField
    val SETTLEMENT_RULES: Set<String> = setOf("retirement_void_v1", "first_set_awarded_v1")
}
