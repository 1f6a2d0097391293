/*
 * Assembles a home payload for one user as a resumable suspend lambda. It first calls loadAccount.
 * If the repository has a fallback, it returns that call's result as is. Otherwise it fetches /me,
 * checks the returned user id, fetches /home, launches a CoroutineTask2 job and, when the home
 * contest names a tournament, runs a RepositoryTask on the IO dispatcher. It then awaits the job,
 * merges me, contest, line and parts of home into the job's JSON, and wraps the result with a
 * parsed snapshot and the start time. The fields me through startTime carry partial results across
 * suspensions.
 */
package unnamed

import org.json.JSONObject
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class HomeDataLoader(val repository: AuthRepository, val userId: String, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Fields me to startTime mirror locals with the same role and are written just before a
     * suspension whose resume needs them.
     */
    var me: JSONObject? = null
    var home: JSONObject? = null
    var contest: JSONObject? = null
    var deferred: Deferred<Any?>? = null
    var line: JSONObject? = null
    var startTime: Long = 0
    var label = 0
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as HomeDataLoader).invokeSuspend(Result.success(Unit))

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = HomeDataLoader(repository, userId, completion).also { it.scope = value }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val taskScope = scope as CoroutineScope?
        val currentLabel = label
        val id = userId
        val suspended = COROUTINE_SUSPENDED
        var outcome: Any? = result.getOrNull()
        var meJson: JSONObject? = null
        var homeJson: JSONObject? = null
        var contestJson: JSONObject? = null
        var lineJson: JSONObject? = null
        var pending: Deferred<Any?>? = null
        var started = 0L
        // steps: 1 choose source, 2 /me received, 3 /home received, 4 read contest,
        // 5 contest known, 6 line received, 7 await payload, 8 payload received
        var step: Int
        // Each label restores the locals saved before its suspension and picks the step to
        // continue from: 1 resumes after loadAccount, 3 after /me, 4 after /home, 6 after the line
        // task, and 7 after the await.
        when (currentLabel) {
            0 -> {
                result.getOrThrow()
                scope = taskScope
                label = 1
                if (suspend { repository.loadAccount(id) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                step = 1
            }
            1 -> {
                result.getOrThrow()
                step = 1
            }
            2 -> {
                result.getOrThrow()
                // Label 2 follows loadFallback, whose result is returned as the whole outcome.
                return result.getOrThrow()
            }
            3 -> {
                result.getOrThrow()
                step = 2
            }
            4 -> {
                meJson = me
                result.getOrThrow()
                step = 3
            }
            5 -> {
                homeJson = home
                meJson = me
                result.getOrThrow()
                contestJson = result.getOrThrow() as JSONObject?
                step = if (contestJson == null) 4 else 5
            }
            6 -> {
                started = startTime
                pending = deferred
                contestJson = contest
                homeJson = home
                meJson = me
                result.getOrThrow()
                step = 6
            }
            7 -> {
                started = startTime
                lineJson = line
                contestJson = contest
                homeJson = home
                meJson = me
                result.getOrThrow()
                step = 8
            }
            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (step == 1) {
            // With a fallback present, no remote fetch happens and the payload merge is bypassed.
            if (repository.fallback != null) {
                scope = null
                label = 2
                val loaded = suspend { repository.loadFallback(id) }.startCoroutineUninterceptedOrReturn(this)
                if (loaded === suspended) return suspended
                return loaded
            }
            scope = taskScope
            label = 3
            outcome = suspend { repository.fetchRemote("/me", id) }.startCoroutineUninterceptedOrReturn(this)
            if (outcome === suspended) return suspended
            step = 2
        }
        if (step == 2) {
            val fetchedMe = outcome as JSONObject
            meJson = fetchedMe
            // If /me reports a user other than userId, the load fails with ACCOUNT_CHANGED before
            // /home is requested.
            if (fetchedMe.getJSONObject("user").getString("id") != id) {
                Errors.fail("ACCOUNT_CHANGED")
                return null
            }
            scope = taskScope
            me = fetchedMe
            label = 4
            outcome = suspend { repository.fetchRemote("/home", id) }.startCoroutineUninterceptedOrReturn(this)
            if (outcome === suspended) return suspended
            step = 3
        }
        if (step == 3) {
            homeJson = outcome as JSONObject
            step = 4
        }
        if (step == 4) {
            // A home without a contest gives a null contest; the line load is then skipped and the
            // merged key becomes JSONObject.NULL.
            contestJson = homeJson!!.optJSONObject("contest")
            step = 5
        }
        if (step == 5) {
            // Read only when the contest has a publication; a publication without tournament_id
            // makes getString throw a JSONException.
            val tournamentId = contestJson?.optJSONObject("publication")?.getString("tournament_id")
            // Taken before the job is launched, and this is the time reported in ResultsPayload.
            started = (repository.clock.now() as Number).toLong()
            // The job runs alongside the line load below and is awaited only at step 7.
            pending = CoroutineRunner.launch(taskScope!!, CoroutineTask2(repository, id, tournamentId, null))
            if (tournamentId == null) {
                lineJson = null
                step = 7
            } else {
                val task = RepositoryTask(repository, tournamentId, id, null, 27)
                scope = null
                me = meJson
                home = homeJson
                contest = contestJson
                deferred = pending
                line = null
                startTime = started
                label = 6
                outcome = CoroutineRunner.runWith(CoroutineDispatchers.io, task, this)
                if (outcome === suspended) return suspended
                step = 6
            }
        }
        if (step == 6) {
            lineJson = outcome as JSONObject?
            step = 7
        }
        // deferred is cleared here because the awaited Deferred is now held in contestResult and
        // no later resume reads the field.
        if (step == 7) {
            scope = null
            me = meJson
            home = homeJson
            contest = contestJson
            deferred = null
            line = lineJson
            startTime = started
            label = 7
            val contestResult = pending!!
            outcome = suspend { contestResult.await() }.startCoroutineUninterceptedOrReturn(this)
            if (outcome === suspended) return suspended
        }
        val h = homeJson!!
        // The awaited job's JSONObject is the base. put overwrites any existing me, contest, line,
        // catalogue, autopilot or live keys, and missing values are stored as JSONObject.NULL, so
        // every key is present.
        val json = (outcome as JSONObject).put("me", meJson).put("contest", contestJson ?: JSONObject.NULL).put("line", lineJson ?: JSONObject.NULL)
            .put("catalogue", h.optJSONObject("catalogue") ?: JSONObject.NULL).put("autopilot", h.optJSONObject("autopilot") ?: JSONObject.NULL)
            .put("live", h.optJSONObject("live") ?: JSONObject.NULL)
        return ResultsPayload(Objects.requireNonNull(json), repository.parseSnapshot(json), started)
    }
}
