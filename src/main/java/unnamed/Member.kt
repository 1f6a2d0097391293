package unnamed

/** The /me user as BetResponseParser.parseMember reads it. */
data class Member(
    @JvmField val id: String,
    @JvmField val nickname: String?,
    @JvmField val displayName: String,
    @JvmField val role: String,
    @JvmField val membershipStatus: String,
    @JvmField val rulesVersion: String?,
    @JvmField val adultAccepted: Boolean,
    @JvmField val participationState: String,
)
