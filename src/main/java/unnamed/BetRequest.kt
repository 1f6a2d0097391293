package unnamed

/**
 * The caller of a bet operation in the operation log (OperationStarter's callerKey): the stored
 * intent's operation id, its selection and stake. Two starts for the same intent are the same caller.
 */
data class BetRequest(@JvmField val operationId: String, @JvmField val selectionId: String, @JvmField val stake: Int)
