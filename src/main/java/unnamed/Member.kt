package unnamed

/**
 * The /me user as BetResponseParser.parseMember reads it. Its profile is complete once it has a
 * nickname, the adult confirmation and an accepted rules version (what the profile form saves).
 */
data class Member(
    @JvmField val id: String,
    @JvmField val nickname: String?,
    @JvmField val displayName: String,
    @JvmField val role: String,
    @JvmField val membershipStatus: String,
    @JvmField val rulesVersion: String?,
    @JvmField val adultAccepted: Boolean,
    @JvmField val participationState: String,
) {
    fun isComplete(): Boolean = nickname != null && adultAccepted && rulesVersion != null

    companion object {
        /** The member as shown while this device is not yet ready for it: participation "device_required". */
        @JvmStatic
        fun copyWithStatus(member: Member): Member = member.copy(participationState = "device_required")
    }
}
