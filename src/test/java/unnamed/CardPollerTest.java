/*
 * Drives CardPoller as a coroutine on the main looper, which Robolectric keeps paused, so time
 * only moves when idleFor advances its clock. Progress lives in a FlowRepository starting at 0.0
 * and the bank position in a snapshot state starting at 0. The test shows that the poller does
 * nothing while the position is 0, then, once a position is set, brings progress to 1.0 and runs
 * the finish callback exactly once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.android.HandlerDispatcherKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The bonus transfer's progress runs once the bank's position is known, and then reports it finished. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class CardPollerTest {

    @Test
    public void progressWaitsForTheBankPositionThenAnimatesToTheEnd() {
        FlowRepository progress = new FlowRepository(0.0f);
        MutableState bankPosition = SnapshotState.mutableStateOf(new LongValue(0L));
        AtomicInteger finished = new AtomicInteger();
        Function0 onFinished = () -> {
            finished.incrementAndGet();
            return Unit.INSTANCE;
        };
        CardPoller poller = new CardPoller(new BonusTransfer("t-1", 7L), true, true, true, progress, bankPosition,
                SnapshotState.mutableStateOf(onFinished), null);
        // The poller itself is the coroutine body and is dispatched through a Handler on the main
        // looper.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(HandlerDispatcherKt.from(new Handler(Looper.getMainLooper()))),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, poller);

        // Three seconds with position 0: progress must not start, so the poller waits on the
        // position.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0.0f, progress.value());
        assertEquals(0, finished.get());

        // Setting the state wakes the poller; the next three seconds are enough for the animation
        // to end.
        bankPosition.setValue(new LongValue(LongValue.of(40f, 80f)));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1.0f, progress.value());
        assertEquals(1, finished.get());
    }
}
