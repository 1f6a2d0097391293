// Stand-in for androidx.lifecycle's runtime parts (lifecycle-runtime and lifecycle-runtime-ktx, served
// only as AARs), over the real lifecycle-common: LifecycleRegistry (the state its owner moves, told to
// every observer), currentStateFlow (the state as a flow, newer lifecycle-common's member) and
// repeatOnLifecycle (a block that runs while the state is at least the given one and is cancelled
// when it drops below).
@file:JvmName("LifecycleRuntimeKt")
package androidx.lifecycle

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile

/**
 * The lifecycle its owner drives: each state change is told to every observer as the events
 * between the old and the new state, one step at a time. A new observer is first brought up to the
 * current state.
 */
open class LifecycleRegistry(private val owner: LifecycleOwner) : Lifecycle() {
    private val observers = CopyOnWriteArrayList<LifecycleObserver>()

    private var state = State.INITIALIZED

    override var currentState: State
        get() = state
        set(value) = moveTo(value)

    fun handleLifecycleEvent(event: Event) = moveTo(event.targetState)

    override fun addObserver(observer: LifecycleObserver) {
        if (observers.addIfAbsent(observer)) {
            var reached = if (state == State.DESTROYED) State.DESTROYED else State.INITIALIZED
            while (reached < state && observers.contains(observer)) {
                val event = Event.upTo(State.entries[reached.ordinal + 1]) ?: break
                reached = event.targetState
                tell(observer, event)
            }
        }
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    /** Observers other than event observers (the app adds none) are not told. */
    private fun tell(observer: LifecycleObserver, event: Event) {
        (observer as? LifecycleEventObserver)?.onStateChanged(owner, event)
    }

    private fun moveTo(target: State) {
        // Once destroyed, a lifecycle stays destroyed.
        if (state == State.DESTROYED && target != State.DESTROYED) return
        while (state != target) {
            val event = if (state < target) Event.upTo(State.entries[state.ordinal + 1]) else Event.downFrom(state)
            state = event?.targetState ?: target
            if (event != null) {
                for (observer in observers) tell(observer, event)
            }
        }
    }
}

/** The lifecycles' state flows, one per lifecycle, each fed by an observer added when first asked for. */
private val stateFlows = java.util.WeakHashMap<Lifecycle, StateFlow<Lifecycle.State>>()

/** The lifecycle's current state as a flow (lifecycle 2.7's currentStateFlow): it follows every state change. */
val Lifecycle.currentStateFlow: StateFlow<Lifecycle.State>
    get() = synchronized(stateFlows) {
        stateFlows.getOrPut(this) {
            val states = MutableStateFlow(currentState)
            addObserver(LifecycleEventObserver { _, event -> if (event != Lifecycle.Event.ON_ANY) states.value = event.targetState })
            states.asStateFlow()
        }
    }

/**
 * Runs block each time the lifecycle reaches state and cancels that run when it drops below;
 * returns once the lifecycle is destroyed.
 */
suspend fun Lifecycle.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    require(state != Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
    if (currentState == Lifecycle.State.DESTROYED) return
    val states = MutableStateFlow(currentState)
    val observer = LifecycleEventObserver { _, event -> if (event != Lifecycle.Event.ON_ANY) states.value = event.targetState }
    addObserver(observer)
    try {
        coroutineScope {
            states.takeWhile { it != Lifecycle.State.DESTROYED }
                .map { it.isAtLeast(state) }
                .distinctUntilChanged()
                .collectLatest { active -> if (active) coroutineScope { block() } }
        }
    } finally {
        removeObserver(observer)
    }
}
