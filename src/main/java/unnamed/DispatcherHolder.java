package unnamed;

import java.util.function.Supplier;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.EventLoopKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.ThreadLocalEventLoop;

/**
 * kotlinx.coroutines dispatchers and the global scope. DISPATCHER and defaultDispatcher are
 * Dispatchers.Default, background is Dispatchers.IO, dispatcher() is Dispatchers.Unconfined and
 * the field dispatcher is GlobalScope. EVENT_LOOP reads the event loop of the current thread.
 */
public final class DispatcherHolder {
    public static final CoroutineDispatcher DISPATCHER = Dispatchers.getDefault();
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    public static final CoroutineDispatcher background = Dispatchers.getIO();
    public static final Dispatchers instance = Dispatchers.INSTANCE;
    public static final CoroutineScope dispatcher = GlobalScope.INSTANCE;
    public static final Supplier<EventLoop> EVENT_LOOP = ThreadLocalEventLoop.INSTANCE::currentOrNull$kotlinx_coroutines_core;

    public static CoroutineDispatcher dispatcher() {
        return Dispatchers.getUnconfined();
    }

    public static EventLoop createEventLoop() {
        return EventLoopKt.createEventLoop();
    }
}
