// Stand-in for Jetpack Compose's effects (EffectsKt): LaunchedEffect, DisposableEffect, SideEffect and
// rememberCoroutineScope, kept in the composer's remembered values and run on the main looper through
// kotlinx.coroutines.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class EffectsKt {
    private static final int LAUNCHED_EFFECT_KEY = 1179185413;
    private static final int DISPOSABLE_EFFECT_KEY = -1371986847;
    private static final int SIDE_EFFECT_KEY = -1288466761;

    private EffectsKt() {
    }

    /** The context effects run in: the main looper. */
    static CoroutineContext mainContext() {
        return HandlerDispatcherKt.from(new Handler(Looper.getMainLooper()));
    }

    /**
     * Launches block (a suspend (CoroutineScope) -> Unit, e.g. a SuspendLambda) once it enters the
     * composition, cancels and relaunches it when key1 changes, and cancels it when it leaves.
     */
    public static void LaunchedEffect(Object block, Composer composer, Object key1) {
        composer.startReplaceGroup(LAUNCHED_EFFECT_KEY);
        launch(composer, composer.changed(key1), block);
    }

    public static void LaunchedEffect(Object key1, Object key2, Object block, Composer composer) {
        composer.startReplaceGroup(LAUNCHED_EFFECT_KEY);
        launch(composer, composer.changed(key1) | composer.changed(key2), block);
    }

    public static void LaunchedEffect(Object key1, Object key2, Object key3, Object block, Composer composer) {
        composer.startReplaceGroup(LAUNCHED_EFFECT_KEY);
        launch(composer, composer.changed(key1) | composer.changed(key2) | composer.changed(key3), block);
    }

    public static void LaunchedEffect(Object[] keys, Object block, Composer composer) {
        composer.startReplaceGroup(LAUNCHED_EFFECT_KEY);
        boolean invalid = false;
        for (Object key : keys) {
            invalid |= composer.changed(key);
        }
        launch(composer, invalid, block);
    }

    private static void launch(Composer composer, boolean invalid, Object block) {
        Object effect = composer.rememberedValue();
        if (invalid || effect == SlotTable.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffectImpl((Function2) block));
        }
        composer.endReplaceGroup();
    }

    /**
     * Runs effect with a DisposableEffectScope once it enters the composition; the result's dispose
     * runs when key1 changes (before the effect runs again) or when it leaves.
     */
    public static void DisposableEffect(Object key1, Function1 effect, Composer composer) {
        composer.startReplaceGroup(DISPOSABLE_EFFECT_KEY);
        dispose(composer, composer.changed(key1), effect);
    }

    public static void DisposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        composer.startReplaceGroup(DISPOSABLE_EFFECT_KEY);
        dispose(composer, composer.changed(key1) | composer.changed(key2), effect);
    }

    private static void dispose(Composer composer, boolean invalid, Function1 effect) {
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == SlotTable.EMPTY) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
        composer.endReplaceGroup();
    }

    /** Runs effect after every composition pass that reaches this call. */
    public static void SideEffect(Function0 effect, Composer composer) {
        composer.startReplaceGroup(SIDE_EFFECT_KEY);
        composer.rememberedValue();
        composer.updateRememberedValue(new SideEffectImpl(effect));
        composer.endReplaceGroup();
    }

    /**
     * A scope on the main looper that is cancelled when it leaves the composition. As in the
     * compiled inline rememberCoroutineScope, the caller remembers the returned value.
     */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return new RememberedCoroutineScope();
    }

    static final class LaunchedEffectImpl implements RememberObserver {
        private final Function2 task;
        private Job job;

        LaunchedEffectImpl(Function2 task) {
            this.task = task;
        }

        @Override
        public void onRemembered() {
            if (job != null) {
                job.cancel(new CancellationException("Old job was still running!"));
            }
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainContext()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, task);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(new CancellationException("The coroutine scope left the composition"));
                job = null;
            }
        }
    }

    static final class DisposableEffectImpl implements RememberObserver {
        private final Function1 effect;
        private DisposableEffectResult onDispose;

        DisposableEffectImpl(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            onDispose = (DisposableEffectResult) effect.invoke(DisposableEffectScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            DisposableEffectResult result = onDispose;
            onDispose = null;
            if (result != null) {
                result.dispose();
            }
        }
    }

    /** Stored anew on every pass, so the composition calls onRemembered after each one. */
    static final class SideEffectImpl implements RememberObserver {
        private final Function0 effect;

        SideEffectImpl(Function0 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            effect.invoke();
        }

        @Override
        public void onForgotten() {
        }
    }

    static final class RememberedCoroutineScope implements CoroutineScope, RememberObserver {
        private final CoroutineContext context = mainContext().plus(JobKt.Job((Job) null));

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            JobKt.cancel(context, new CancellationException("rememberCoroutineScope left the composition"));
        }
    }
}
