// Stand-in for the Play services Tasks completion listener that releases a waiter (outside code):
// counts the latch down when the task completes. Kind 12, the only one constructed (TaskAwaiter),
// is that.
package unnamed

import java.util.concurrent.CountDownLatch

class LatchCallback(@JvmField val kind: Int, @JvmField val latch: CountDownLatch) : TaskHandle.OnCompleteListener {
    override fun onComplete(task: TaskHandle) {
        latch.countDown()
    }
}
