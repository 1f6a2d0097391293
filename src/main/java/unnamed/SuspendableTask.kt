/*
 * ChallengeFlag holds an input node, a suspend handler, a replaceable session callback and an
 * EventBuffer built with 20. consumeAll marks every change of an event as consumed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class ChallengeFlag(val node: InputNode, val handler: suspend CoroutineScope.() -> Unit, session: SessionCallback) {
  var isUnlockingLast: Boolean = false
  var session: SessionCallback = session
  val last: EventBuffer = EventBuffer(20)

  /**
   * isUnlockingLast is true only while block runs; finally resets it even when block throws or is
   * cancelled.
   */
  suspend fun contest(block: suspend CoroutineScope.() -> Unit) {
    isUnlockingLast = true
    try {
      coroutineScope { block() }
    } finally {
      isUnlockingLast = false
    }
  }

  companion object {
    @JvmStatic
    fun consumeAll(event: InputEvent) {
      val changes = event.changes
      val size = changes.size
      for (i in 0 until size) {
        changes[i].consume()
      }
    }
  }

}
