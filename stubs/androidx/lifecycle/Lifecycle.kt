// Stand-in for androidx.lifecycle (lifecycle-common, lifecycle-runtime and lifecycle-runtime-ktx):
// Lifecycle with its State and Event, LifecycleOwner, LifecycleEventObserver, LifecycleRegistry
// (the state its owner moves, told to every observer) and repeatOnLifecycle (a block that runs
// while the state is at least the given one and is cancelled when it drops below).
package androidx.lifecycle

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile

abstract class Lifecycle {
    abstract val currentState: State

    abstract fun addObserver(observer: LifecycleEventObserver)

    abstract fun removeObserver(observer: LifecycleEventObserver)

    enum class State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        fun isAtLeast(state: State): Boolean = compareTo(state) >= 0
    }

    enum class Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

        /** The state this event leads to. */
        val targetState: State
            get() = when (this) {
                ON_CREATE, ON_STOP -> State.CREATED
                ON_START, ON_PAUSE -> State.STARTED
                ON_RESUME -> State.RESUMED
                ON_DESTROY -> State.DESTROYED
                ON_ANY -> throw IllegalArgumentException("ON_ANY has no target state")
            }

        companion object {
            /** The event that moves up into state, or null when none does. */
            @JvmStatic
            fun upTo(state: State): Event? = when (state) {
                State.CREATED -> ON_CREATE
                State.STARTED -> ON_START
                State.RESUMED -> ON_RESUME
                else -> null
            }

            /** The event that moves down out of state, or null when none does. */
            @JvmStatic
            fun downFrom(state: State): Event? = when (state) {
                State.CREATED -> ON_DESTROY
                State.STARTED -> ON_STOP
                State.RESUMED -> ON_PAUSE
                else -> null
            }
        }
    }
}

interface LifecycleOwner {
    val lifecycle: Lifecycle
}

fun interface LifecycleEventObserver {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}

/**
 * The lifecycle its owner drives: each state change is told to every observer as the events
 * between the old and the new state, one step at a time. A new observer is first brought up to the
 * current state.
 */
open class LifecycleRegistry(private val owner: LifecycleOwner) : Lifecycle() {
    private val observers = CopyOnWriteArrayList<LifecycleEventObserver>()

    private var state = State.INITIALIZED

    override var currentState: State
        get() = state
        set(value) = moveTo(value)

    fun handleLifecycleEvent(event: Event) = moveTo(event.targetState)

    override fun addObserver(observer: LifecycleEventObserver) {
        if (observers.addIfAbsent(observer)) {
            var reached = if (state == State.DESTROYED) State.DESTROYED else State.INITIALIZED
            while (reached < state && observers.contains(observer)) {
                val event = Event.upTo(State.entries[reached.ordinal + 1]) ?: break
                reached = event.targetState
                observer.onStateChanged(owner, event)
            }
        }
    }

    override fun removeObserver(observer: LifecycleEventObserver) {
        observers.remove(observer)
    }

    private fun moveTo(target: State) {
        // Once destroyed, a lifecycle stays destroyed.
        if (state == State.DESTROYED && target != State.DESTROYED) return
        while (state != target) {
            val event = if (state < target) Event.upTo(State.entries[state.ordinal + 1]) else Event.downFrom(state)
            state = event?.targetState ?: target
            if (event != null) {
                for (observer in observers) observer.onStateChanged(owner, event)
            }
        }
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
