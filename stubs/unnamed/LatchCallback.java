package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the Play services Tasks completion listener that releases a waiter (outside code):
 * counts the latch down when the task completes. Kind 12, the only one constructed (TaskAwaiter),
 * is that.
 */
public final class LatchCallback implements TaskHandle.OnCompleteListener {
    public final int kind;
    public final CountDownLatch latch;

    public LatchCallback(int kind, CountDownLatch latch) {
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public void onComplete(TaskHandle task) {
        this.latch.countDown();
    }
}
