/*
 * Runs a Java lambda as a coroutine through CoroutineRunner.launch on the default dispatcher,
 * waits for it with join, and checks that a StepContinuation step called inside returned Unit; the
 * lambda hands that result to the test thread through an AtomicReference. The same test uses two
 * app function objects as Kotlin lazy initializers, and a second test checks that
 * StepContinuation.invokeSuspend rethrows the exact exception of a failed Result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;

/** The app's Java suspend lambdas and callbacks run on kotlinx.coroutines and the Kotlin runtime. */
public final class CoroutineJoinTest {

    @Test
    public void javaSuspendLambdaLaunchedThroughTheAppHelperRunsOnKotlinx() throws Exception {
        AtomicReference<Object> outcome = new AtomicReference<>();
        Function2<CoroutineScope, Continuation<? super Object>, Object> block = (scope, continuation) -> {
            outcome.set(new StepContinuation(3, null, 1).invoke(scope, 1.5f, continuation));
            return Unit.INSTANCE;
        };
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        Job job = CoroutineRunner.launch(scope, null, (Function2) block, 3);
        // The Unconfined runBlocking only blocks the test thread until join resumes, so outcome is
        // set before it is read below.
        BuildersKt.runBlocking(Dispatchers.getUnconfined(), (s, c) -> job.join(c));
        // Unit rather than COROUTINE_SUSPENDED means the step finished without suspending.
        assertSame(Unit.INSTANCE, outcome.get());
        assertTrue(job.isCompleted() && !job.isCancelled());
        // A Java function reference of the app reaches Kotlin code as a () -> T.
        long before = System.currentTimeMillis();
        assertTrue((Long) LazyKt.lazy(CurrentTimeMillisFunction.INSTANCE).getValue() >= before);
        assertEquals(Boolean.TRUE, LazyKt.lazy(TrueSupplier.INSTANCE).getValue());
    }

    @Test
    public void aFailedResumeIsRethrownBySuspendLambdaBody() {
        IllegalStateException failure = new IllegalStateException("boom");
        try {
            // createFailure wraps the exception the way Kotlin hands a failed resume to a
            // continuation.
            new StepContinuation(3, null, 0).invokeSuspend(ResultKt.createFailure(failure));
            fail("a failed result must be rethrown");
        } catch (IllegalStateException e) {
            assertSame(failure, e);
        }
    }
}
