package unnamed

/** The server's answer to a pending action that the user confirmed or declined. */
sealed interface ActionResult

/** The action went through. */
data class ActionDone(val operationId: String) : ActionResult

/** The action was refused with the server's error code. */
data class ActionRejected(val operationId: String, val code: String) : ActionResult
