// Stand-ins for Google Play services pieces the merged helpers call: the availability check
// (GoogleApiAvailability, looked up with the PackageManager), an API client's minimum APK version,
// and a small Tasks API (a task's result, completed tasks, whenAll, success listeners).
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

class AvailabilityChecker {
    /** 0 when Play services are installed at minVersion or newer, 2 when older, 1 when missing. */
    fun checkAvailability(context: Context, minVersion: Int): Int {
        return try {
            val info = context.packageManager.getPackageInfo("com.google.android.gms", 0)
            val version = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
            if (version >= minVersion) 0 else 2
        } catch (e: PackageManager.NameNotFoundException) {
            1
        }
    }

    companion object {
        @JvmField
        val instance = AvailabilityChecker()

        @JvmField
        val defaultInstance = instance
    }
}

interface ApiClient {
    fun minApkVersion(): Int

    /** What the client holds for its callers (a token source's token). */
    val payload: Any?

    /** Sends value with token; the client's answer. */
    suspend fun submit(token: String, value: String): Any?

    /** Sends a request's body; the client's answer. */
    suspend fun send(body: Any?): Any?
}

/** A task: complete once it has its result, an exception, or is cancelled. */
class TaskHandle {
    /** Told, on its executor, when the task completes. */
    fun interface OnCompleteListener {
        fun onComplete(task: TaskHandle)
    }

    @Volatile
    var isComplete = false
        private set
    var result: Any? = null
        private set
    var exception: Exception? = null
        private set
    @JvmField
    @Volatile
    var canceled = false
    private val listeners = ArrayList<(TaskHandle) -> Unit>()

    fun complete(value: Any?) = finish { result = value }

    fun setResult(value: Any?) = complete(value)

    fun setException(error: Exception) = finish { exception = error }

    fun cancel() = finish { canceled = true }

    fun isSuccessful(): Boolean = isComplete && !canceled && exception == null

    /** Completed with an exception. */
    fun isFailure(): Boolean = isComplete && exception != null

    /** The failure's message, or null. */
    fun getErrorMessage(): String? = exception?.message

    private fun finish(outcome: () -> Unit) {
        val waiting = synchronized(this) {
            check(!isComplete) { "Task is already complete" }
            outcome()
            isComplete = true
            ArrayList(listeners).also { listeners.clear() }
        }
        waiting.forEach { it(this) }
    }

    fun addOnCompleteListener(executor: java.util.concurrent.Executor, listener: OnCompleteListener): TaskHandle {
        onComplete { task -> executor.execute { listener.onComplete(task) } }
        return this
    }

    fun onComplete(listener: (TaskHandle) -> Unit) {
        val now = synchronized(this) {
            if (!isComplete) listeners.add(listener)
            isComplete
        }
        if (now) listener(this)
    }
}

object TaskUtils {
    @JvmStatic
    fun completed(value: Any?): TaskHandle = TaskHandle().apply { complete(value) }

    /** A task failed with error (Tasks.forException). */
    @JvmStatic
    fun failed(error: Exception): TaskHandle = TaskHandle().apply { setException(error) }

    /** Completes with null once every task in tasks has completed. */
    @JvmStatic
    fun whenAll(tasks: List<TaskHandle>): TaskHandle {
        val all = TaskHandle()
        if (tasks.isEmpty()) {
            all.complete(null)
            return all
        }
        val remaining = java.util.concurrent.atomic.AtomicInteger(tasks.size)
        tasks.forEach { it.onComplete { if (remaining.decrementAndGet() == 0) all.complete(null) } }
        return all
    }
}

/** A task's continuation: the next task, started from the result. */
interface ResultContinuation {
    fun then(result: Any?): TaskHandle
}

/** A task's continuation (Tasks' Continuation): what comes of the completed task. */
interface TaskContinuation {
    @Throws(Exception::class)
    fun continueWith(task: TaskHandle): Any?
}

/** A success listener. */
interface ResultListener {
    fun onResult(result: Any?)
}

/** The task a listener was added to. */
interface ResultSource

/** Hands the waiting owner to the listener. */
class TaskRelay(@JvmField var value: Any?)

/** An owner waiting on a signal. */
class TaskOwner(@JvmField val signal: TaskSignal)

/** A one-shot signal: fire() counts its latch down. */
class TaskSignal(@JvmField val latch: java.util.concurrent.CountDownLatch) {
    fun fire() = latch.countDown()
}
