package unnamed

/**
 * The reward dialog's collect button (kind 13): hands the shown reward back through onCollected; the
 * card remembers one action per reward.
 */
class RewardDismissAction(private val kind: Int, private val reward: ClaimReward, private val onCollected: () -> Unit) : () -> Unit {
    override fun invoke() = onCollected()
}
