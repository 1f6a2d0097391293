/*
 * Runs one of several coroutine bodies picked by caseId: ids 0 to 13 each select a body, and any
 * other id selects the photo-decoding body. invoke asks create for a fresh instance that carries
 * the captured slots plus the call's argument, then starts it through invokeSuspend. Before each
 * suspending call, a body stores the locals it still needs in the slots and sets resumeLabel. When
 * the callee resumes this object, invokeSuspend re-enters the same body and restores those locals.
 * Cases 6 to 13 live in private methods, and RouteReloadTask, PageCollector and ChannelItemTask
 * are started from the route, pager and channel bodies.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.repeatOnLifecycle
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import org.json.JSONArray
import org.json.JSONObject

/**
 * Several coroutine bodies sharing one class; [caseId] selects the body that runs and
 * [resumeLabel] records where a suspended body continues.
 */
class CoroutineTask2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction. Both create and invokeSuspend dispatch on it, and every body gives
     * the slots its own meaning.
     */
    @JvmField val caseId: Int
    /**
     * firstSlot to fifthSlot hold the captured inputs and, while a body is suspended, the locals
     * it must restore. Which slot holds what differs by case and can change between labels: case 8
     * moves its MutatorMutex from fourthSlot to secondSlot before its second suspension.
     */
    @JvmField var firstSlot: Any? = null
    @JvmField var secondSlot: Any? = null
    @JvmField var thirdSlot: Any? = null
    @JvmField var fourthSlot: Any? = null
    @JvmField var fifthSlot: Any? = null
    /**
     * The only slot that cannot be reassigned. create and invokeSuspend read it once before
     * dispatching.
     */
    @JvmField val sixthSlot: Any?
    @JvmField var resumeLabel: Int = 0

    /**
     * Case 10 layout: the pager in firstSlot, the page list in secondSlot, the two states in
     * thirdSlot and sixthSlot, and the view model and Ranked in fourthSlot and fifthSlot. The case
     * 10 branch of create passes the slots back in this order, so every copy has the same layout.
     */
    constructor(
        pager: PagerState,
        pages: ArrayList<Any?>,
        currentPage: MutableState,
        listModel: DeepLinkViewModel,
        scopeModel: Ranked,
        pagesState: MutableState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseId = 10
        firstSlot = pager
        secondSlot = pages
        thirdSlot = currentPage
        fourthSlot = listModel
        fifthSlot = scopeModel
        sixthSlot = pagesState
    }

    /**
     * Case 14 is handled by the else branches of create and invokeSuspend.
     */
    constructor(
        photoUri: MutableState,
        loading: MutableState,
        context: Context,
        bitmap: MutableState,
        error: MutableState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // The photo URI state goes into the immutable sixthSlot, and thirdSlot stays free; the
        // body later uses it to keep the bitmap state across its one suspension.
        caseId = 14
        sixthSlot = photoUri
        firstSlot = loading
        secondSlot = context
        fourthSlot = bitmap
        fifthSlot = error
    }

    /**
     * Case 4 layout: the lifecycle in firstSlot, the message state in thirdSlot, three flag states
     * in sixthSlot, secondSlot and fourthSlot, and the callback in fifthSlot.
     */
    constructor(
        lifecycle: Lifecycle,
        messageState: MutableState,
        shownState: MutableState,
        openState: MutableState,
        busyState: MutableState,
        callback: ResumeCallback,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // The id is fixed here; the case 4 branch of create passes the slots back in the argument
        // order of this constructor.
        caseId = 4
        firstSlot = lifecycle
        thirdSlot = messageState
        sixthSlot = shownState
        secondSlot = openState
        fourthSlot = busyState
        fifthSlot = callback
    }

    /**
     * Case 12 layout: the token in thirdSlot is cast to String before every request, so it must
     * not be null, while the tournament id in sixthSlot may be null and only decides whether
     * results are fetched.
     */
    constructor(
        repository: AuthRepository,
        token: String?,
        tournamentId: String?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // firstSlot, secondSlot and fourthSlot start empty and later carry the bets, ledger and
        // notices responses between suspensions.
        caseId = 12
        fifthSlot = repository
        thirdSlot = token
        sixthSlot = tournamentId
    }

    /**
     * Two-value form taken by create for cases 2, 5, 6, 8 and 11: the first value lands in
     * thirdSlot and the second in the immutable sixthSlot, and every other slot starts null.
     */
    constructor(
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        id: Int
    ) : super(2, completion) {
        // The id comes from the caller here, unlike the typed constructors, which each fix their
        // own id.
        caseId = id
        thirdSlot = first
        sixthSlot = second
    }

    /**
     * Four-value form taken by create for cases 0, 1 and 9, with the values placed in fourthSlot,
     * fifthSlot, thirdSlot and sixthSlot. Create passes fourthSlot, fifthSlot, thirdSlot and
     * sixthSlot in that order, so a copy keeps each value in the same slot.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        id: Int
    ) : super(2, completion) {
        // The slot order differs from the argument order, and the branches of create depend on
        // this exact mapping.
        caseId = id
        fourthSlot = first
        fifthSlot = second
        thirdSlot = third
        sixthSlot = fourth
    }

    /**
     * Case 13 layout: the screen name in fourthSlot is the telemetry event name, the visibility
     * state is in thirdSlot, and the parameter and extras states are in sixthSlot and fifthSlot.
     */
    constructor(
        screen: String?,
        visible: MutableState,
        params: MutableState,
        extras: MutableState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // secondSlot is left empty here because create puts the invoking scope there for the
        // polling loop.
        caseId = 13
        fourthSlot = screen
        thirdSlot = visible
        sixthSlot = params
        fifthSlot = extras
    }

    /**
     * Case 7 layout: the sport in secondSlot, the market options in fourthSlot, the pager in
     * fifthSlot, the selection in thirdSlot, and the published options state in sixthSlot.
     */
    constructor(
        sport: String?,
        options: List<Any?>,
        pager: PagerState,
        selected: MutableState,
        optionsState: MutableState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // The id is fixed here; create's case 7 branch reads the slots back in this constructor's
        // argument order.
        caseId = 7
        secondSlot = sport
        fourthSlot = options
        fifthSlot = pager
        thirdSlot = selected
        sixthSlot = optionsState
    }

    /**
     * Case 3 layout: the available tabs in secondSlot, the pager in fourthSlot, the selection in
     * thirdSlot, the preferred tab order in fifthSlot, and the published tabs state in sixthSlot.
     */
    constructor(
        tabs: ArrayList<Any?>,
        pager: PagerState,
        selected: MutableState,
        order: List<Any?>,
        tabsState: MutableState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Case 3 gives fifthSlot the order list, whereas case 7 gives fifthSlot the pager; slot
        // meanings are per case.
        caseId = 3
        secondSlot = tabs
        fourthSlot = pager
        thirdSlot = selected
        fifthSlot = order
        sixthSlot = tabsState
    }

    /**
     * Each call builds a fresh instance through create and starts it at label 0 with Unit, so the
     * slots of this instance are never reused.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Any?>?, value) as CoroutineTask2).invokeSuspend(Result.success(Unit))
    }

    /**
     * Builds a new instance for the same case through the matching constructor. Cases 0, 1, 6 and
     * 13 put the call's value into secondSlot, and cases 5 and 8 put it into fifthSlot. Cases 0,
     * 1, 8 and 13 read that value as a CoroutineScope, and case 5 reads it as the data fed to the
     * first migration.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val captured = sixthSlot
        when (caseId) {
            0 -> {
                // The channel, handler and two states keep their slots, and the scope passed to
                // invoke becomes secondSlot, which the channel loop launches its item tasks into.
                val task = CoroutineTask2(fourthSlot, fifthSlot, thirdSlot, captured, completion, 0)
                task.secondSlot = value
                return task
            }
            1 -> {
                val task = CoroutineTask2(fourthSlot, fifthSlot, thirdSlot, captured, completion, 1)
                task.secondSlot = value
                return task
            }
            // Only the avatar cache and the id set are carried over, so each run starts with empty
            // working slots.
            2 -> return CoroutineTask2(thirdSlot, captured, completion, 2)
            3 -> return CoroutineTask2(
                secondSlot as ArrayList<Any?>,
                fourthSlot as PagerState,
                thirdSlot as MutableState,
                fifthSlot as List<Any?>,
                captured as MutableState,
                completion
            )
            4 -> return CoroutineTask2(
                firstSlot as Lifecycle,
                thirdSlot as MutableState,
                captured as MutableState,
                secondSlot as MutableState,
                fourthSlot as MutableState,
                fifthSlot as ResumeCallback,
                completion
            )
            5 -> {
                val task = CoroutineTask2(thirdSlot, captured, completion, 5)
                task.fifthSlot = value
                return task
            }
            6 -> {
                val task = CoroutineTask2(thirdSlot, captured, completion, 6)
                task.secondSlot = value
                return task
            }
            7 -> return CoroutineTask2(
                secondSlot as String?,
                fourthSlot as List<Any?>,
                fifthSlot as PagerState,
                thirdSlot as MutableState,
                captured as MutableState,
                completion
            )
            8 -> {
                val task = CoroutineTask2(thirdSlot, captured, completion, 8)
                task.fifthSlot = value
                return task
            }
            9 -> return CoroutineTask2(fourthSlot, fifthSlot, thirdSlot, captured, completion, 9)
            10 -> return CoroutineTask2(
                firstSlot as PagerState,
                secondSlot as ArrayList<Any?>,
                thirdSlot as MutableState,
                fourthSlot as DeepLinkViewModel,
                fifthSlot as Ranked,
                captured as MutableState,
                completion
            )
            11 -> return CoroutineTask2(thirdSlot, captured, completion, 11)
            // The repository goes back to fifthSlot, the token to thirdSlot and the tournament id
            // to sixthSlot, the layout that loadDashboard reads.
            12 -> return CoroutineTask2(fifthSlot as AuthRepository, thirdSlot as String?, captured as String?, completion)
            13 -> {
                val task = CoroutineTask2(fourthSlot as String?, thirdSlot as MutableState, captured as MutableState, fifthSlot as MutableState, completion)
                task.secondSlot = value
                return task
            }
            else -> return CoroutineTask2(
                captured as MutableState,
                firstSlot as MutableState,
                secondSlot as Context,
                fourthSlot as MutableState,
                fifthSlot as MutableState,
                completion
            )
        }
    }

    /**
     * Inside each case, resumeLabel 0 means a fresh start with Unit, a higher label means a resume
     * after that numbered suspension, and any other label throws. At a resume, result.getOrThrow()
     * rethrows the callee's failure into the body at the point where it had suspended.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val captured = sixthSlot
        when (caseId) {
            0 -> {
                // The channel is read again on every entry, because fourthSlot never changes in
                // this case.
                val channel = fourthSlot as ReceiveChannel<Any?>
                val scope: CoroutineScope
                val iterator: ChannelIterator<Any?>
                var hasNext: Any?
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        scope = secondSlot as CoroutineScope
                        iterator = channel.iterator()
                        secondSlot = scope
                        firstSlot = iterator
                        resumeLabel = 1
                        // If hasNext answers at once, the loop below runs directly. Otherwise the
                        // channel resumes this object at label 1 with the answer in result.
                        hasNext = callWith { iterator.hasNext() }
                        if (hasNext === suspended) return suspended
                    }
                    1 -> {
                        iterator = firstSlot as ChannelIterator<Any?>
                        scope = secondSlot as CoroutineScope
                        hasNext = result.getOrThrow()
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                do {
                    // A false answer means the channel is closed and drained, which ends the body
                    // with Unit.
                    if (!(hasNext as Boolean)) return unit
                    val received = iterator.next()
                    // Prefer the newest queued item over the one just received.
                    // A failed tryReceive counts as no newer item, so the received element is used
                    // instead.
                    val latest = channel.tryReceive().getOrNull()
                    // Example with a, b and c queued: next() gives a and tryReceive gives b, so b
                    // is handled and a is dropped. c is left for the next pass.
                    val item = latest ?: received
                    // Each item gets its own coroutine launched in the invoking scope and is not
                    // awaited, so a slow handler does not hold up the loop. The handler comes from
                    // fifthSlot, and the busy and answer states come from thirdSlot and sixthSlot.
                    CoroutineRunner.launch(
                        scope,
                        null,
                        ChannelItemTask(item, fifthSlot as ChannelItemHandler, thirdSlot as MutableState, captured as MutableState, null, 1),
                        3
                    )
                    // These are stored again before every hasNext, because any later suspension
                    // resumes at label 1, which reads both back from these slots.
                    secondSlot = scope
                    firstSlot = iterator
                    resumeLabel = 1
                    hasNext = callWith { iterator.hasNext() }
                } while (hasNext !== suspended)
                return suspended
            }
            1 -> {
                // The directory, downloader, release info and scope keep their slots for the whole
                // case, so they are read at every entry; only firstSlot, the host iterator,
                // changes.
                val directory = thirdSlot as File
                val downloader = fifthSlot
                val update = fourthSlot as ReleaseInfo
                val scope = secondSlot as CoroutineScope
                var failure: IOException? = null
                val mirrors: Iterator<*>
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        // The declared URL must be exactly the APK path on the update host. For
                        // host H and versionCode 42 it must equal H, minus any trailing slash,
                        // followed by /android/releases/42/app.apk.
                        val base = ServerAddresses.updateHost().trimEnd('/')
                        if (update.downloadUrl != base + "/android/releases/" + update.versionCode + "/app.apk") {
                            Errors.throwIllegalArgument("Failed requirement.")
                            return null
                        }
                        val size = update.apkBytes
                        // Accepted sizes run from 1 to 200,000,000 bytes inclusive, so 0 or
                        // 200,000,001 fails the requirement.
                        if (!(1L <= size && size < 200000001L)) {
                            Errors.throwIllegalArgument("Failed requirement.")
                            return null
                        }
                        // The checksum must be exactly 64 characters from 0-9 and lowercase a-f;
                        // uppercase hex or a length of 63 fails.
                        val pattern = Pattern.compile("[a-f0-9]{64}")
                        if (!pattern.matcher(update.sha256).matches()) {
                            Errors.throwIllegalArgument("Failed requirement.")
                            return null
                        }
                        val mirror = base.trimEnd('/')
                        if (mirror != ServerAddresses.updateHost()) {
                            Errors.throwIllegalArgument("INVALID_UPDATE_MIRROR")
                            return null
                        }
                        // The mirror is tried first and the primary update host second.
                        val hosts = ListUtils.listOf(arrayOf(ServerAddresses.updateMirror(), mirror))
                        // An existing directory passes; otherwise mkdirs must succeed before any
                        // host is contacted.
                        if (!directory.isDirectory && !directory.mkdirs()) {
                            Errors.throwIllegalState("Check failed.")
                            return null
                        }
                        mirrors = hosts.iterator()
                    }
                    1 -> {
                        mirrors = firstSlot as Iterator<*>
                        try {
                            // A successful download from the resumed host ends the case with its
                            // result. An IOException is kept, and the loop goes on with the hosts
                            // still left in the restored iterator.
                            return result.getOrThrow()
                        } catch (e: IOException) {
                            failure = e
                        }
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Try each host in turn; an I/O failure moves on to the next one.
                while (mirrors.hasNext()) {
                    val host = mirrors.next() as String
                    ContestComposeUtils.throwIfJobCancelled(scope.coroutineContext)
                    var download: Any? = null
                    try {
                        val url = host + "/android/releases/" + update.versionCode + "/app.apk"
                        secondSlot = scope
                        firstSlot = mirrors
                        resumeLabel = 1
                        // The download runs on the IO dispatcher with this object as its
                        // continuation. The slots are set first so that a resume at label 1 finds
                        // the scope and the remaining hosts. An IOException thrown before
                        // suspending moves straight on to the next host.
                        download = CoroutineRunner.runWith(
                            CoroutineDispatchers.io,
                            ApkDownloadTask(directory, downloader, url, fourthSlot as ReleaseInfo, captured as DownloadProgress, null),
                            this
                        )
                    } catch (e: IOException) {
                        failure = e
                        continue
                    }
                    if (download === suspended) return suspended
                    return download
                }
                // Once the hosts run out, the last recorded IOException is rethrown; without one,
                // the body ends in the illegal-state error below.
                if (failure != null) throw failure
                Errors.throwIllegalState("Required value was null.")
                return null
            }
            2 -> {
                // start is kept because label 2 must skip the local load and the request building,
                // and go straight to parsing the response.
                val start = resumeLabel
                val mutex: Mutex
                val repository: AvatarCache
                var userIds: Set<*>? = null
                var requested: ArrayList<String>? = null
                var response: Any? = null
                when (start) {
                    0 -> {
                        result.getOrThrow()
                        repository = thirdSlot as AvatarCache
                        // repository.refs is held for the whole lookup, including the network
                        // call, so two lookups on the same cache run one after the other.
                        val lock = repository.refs
                        mutex = lock
                        userIds = captured as Set<*>
                        firstSlot = mutex
                        fourthSlot = repository
                        secondSlot = userIds
                        resumeLabel = 1
                        // If the lock is not free, the body resumes at label 1 once it is
                        // acquired, with the mutex, cache and id set restored from the slots.
                        if (callWith { lock.lock(null) } === suspended) return suspended
                    }
                    1 -> {
                        userIds = secondSlot as Set<*>
                        repository = fourthSlot as AvatarCache
                        mutex = firstSlot as Mutex
                        result.getOrThrow()
                    }
                    2 -> {
                        requested = fifthSlot as ArrayList<String>
                        repository = fourthSlot as AvatarCache
                        mutex = firstSlot as Mutex
                        // getOrNull keeps the response for parsing. A failed request is rethrown
                        // later by getOrThrow inside the inner try, where it is swallowed like any
                        // other lookup error.
                        response = result.getOrNull()
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    var skip = false
                    if (start != 2) {
                        repository.loadLocal()
                        // Nothing is requested when the cached state is disabled or no ids were
                        // given; the mutex is still released at the end.
                        skip = (repository.stateHolder.value as AvatarState).disabled || userIds!!.isEmpty()
                    }
                    if (!skip) {
                        try {
                            if (start == 2) {
                                result.getOrThrow()
                            } else {
                                // At most the first 100 ids in the set's iteration order are sent;
                                // with 250 ids, 150 are not looked up by this call.
                                val limited = (userIds as Iterable<*>).take(100)
                                val ids = ArrayList<String>(ListUtils.collectionSizeOrDefault(limited, 10))
                                for (entry in limited) {
                                    val id = entry as String
                                    // Each id goes through OperationIdValidator before anything is
                                    // sent. If it throws an Exception, the catch-all below takes
                                    // it, and no request is made.
                                    OperationIdValidator.validate(id)
                                    ids.add(id)
                                }
                                requested = ids
                                // The request body is a JSON object with a user_ids array of the
                                // chosen ids, sent as UTF-8 bytes.
                                val body = JSONObject().put("user_ids", JSONArray(ids)).toString()
                                val bytes = body.toByteArray(Charsets.UTF_8)
                                firstSlot = mutex
                                fourthSlot = repository
                                secondSlot = repository
                                fifthSlot = ids
                                resumeLabel = 2
                                // The mutex, cache and requested ids go into slots so that a
                                // resume at label 2 can parse, compare and merge without the
                                // original locals.
                                response = callWith { repository.remoteStore.postBytes("/avatars/resolve", bytes) }
                                if (response === suspended) return suspended
                            }
                            val avatars = repository.parseSnapshot(response as ByteArray).getJSONArray("avatars")
                            // Every entry of the avatars array is parsed into an AvatarRef, in
                            // array order.
                            val range = 0 until avatars.length()
                            val parsed = ArrayList<Any?>(ListUtils.collectionSizeOrDefault(range, 10))
                            val indices = range.iterator()
                            while (indices.hasNext()) {
                                val item = avatars.getJSONObject(indices.nextInt())
                                parsed.add(CancellationChecker.parseRevision(item))
                            }
                            val parsedIds = ArrayList<Any?>(ListUtils.collectionSizeOrDefault(parsed, 10))
                            for (item in parsed) {
                                parsedIds.add((item as AvatarRef).user)
                            }
                            // The returned ids, as a set, must match the requested ids
                            // the same way. Otherwise the IllegalArgumentException is swallowed by
                            // the catch below and nothing is stored.
                            if (parsedIds.toSet() != requested!!.toSet()) {
                                throw IllegalArgumentException("Failed requirement.")
                            }
                            val stateFlow = repository.stateFlow
                            val selfId = repository.ownerId
                            // Keep the own avatar plus at most 499 others.
                            do {
                                // The update is a compare-and-set loop. If another writer changes
                                // stateFlow between the read and the write, the whole merge is
                                // recomputed from the newer value.
                                val current = stateFlow.value
                                val state = current as AvatarState
                                val known = state.avatars
                                var capacity = CollectionUtils.mapCapacity(ListUtils.collectionSizeOrDefault(parsed, 10))
                                if (capacity < 16) capacity = 16
                                val byId = LinkedHashMap<Any?, Any?>(capacity)
                                for (item in parsed) {
                                    byId[(item as AvatarRef).user] = item
                                }
                                // Map plus keeps each known key at its old position with the new
                                // value, and appends newly seen users at the end.
                                val merged = (known as Map<Any?, Any?>) + byId
                                val others = LinkedHashMap<Any?, Any?>()
                                for (entry in merged.entries) {
                                    if (entry.key as String? != selfId) others[entry.key] = entry.value
                                }
                                // Example: with 520 other users after the merge, the last 499 by
                                // insertion order are kept and the first 21 are dropped. The own
                                // avatar, if present, is then appended after them.
                                val recent = others.entries.toList().takeLast(499)
                                var recentCapacity = CollectionUtils.mapCapacity(ListUtils.collectionSizeOrDefault(recent, 10))
                                if (recentCapacity < 16) recentCapacity = 16
                                val trimmed = LinkedHashMap<Any?, Any?>(recentCapacity)
                                for (entry in recent) {
                                    val pair = entry as Map.Entry<*, *>
                                    trimmed[pair.key] = pair.value
                                }
                                val own = LinkedHashMap<Any?, Any?>()
                                for (entry in merged.entries) {
                                    if (entry.key as String? == selfId) own[entry.key] = entry.value
                                }
                            } while (!stateFlow.compareAndSet(current, AvatarState.update(state, (trimmed + own) as Map<String, AvatarRef>, null, false, null, 62)))
                            // The cache is saved only after the state update succeeds; a swallowed
                            // lookup error skips it.
                            repository.persist()
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so that the catch-all below does not absorb
                            // it.
                            throw e
                        } catch (e: Exception) {
                            // A failed lookup leaves the known avatars unchanged.
                        }
                    }
                } catch (e: Throwable) {
                    // The mutex is released on every exit: here when a throwable escapes, and
                    // after the try on normal completion.
                    mutex.unlock(null)
                    throw e
                }
                mutex.unlock(null)
                return unit
            }
            3 -> {
                val selectedState = thirdSlot as MutableState
                val tabs = secondSlot as ArrayList<Any?>
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        // An empty tab list leaves the selection untouched. On every path the tabs
                        // are published into sixthSlot's state last, after the selection, so a
                        // reader comparing that state with the list sees a match only once the
                        // selection is set.
                        if (!tabs.isEmpty()) {
                            var value = selectedState.getValue() as String?
                            if (value != null && !tabs.contains(value)) value = null
                            if (value == null) {
                                // Fall back to the tab closest to the previous selection.
                                val order = fifthSlot as List<Any?>
                                val iterator = tabs.iterator()
                                if (!iterator.hasNext()) {
                                    Errors.noSuchElement()
                                    return null
                                }
                                var best = iterator.next()
                                if (iterator.hasNext()) {
                                    val bestIndex = order.indexOf(best as String?)
                                    val currentIndex = order.indexOf(selectedState.getValue() as String?)
                                    // A previous selection missing from order counts as index 0.
                                    // Example: order [a, b, c, d], previous c, tabs [a, d]: a is
                                    // at distance 2 and d at distance 1, so d wins. On a tie, the
                                    // earlier tab stays.
                                    var bestDistance = Math.abs(bestIndex - (if (currentIndex < 0) 0 else currentIndex))
                                    do {
                                        val candidate = iterator.next()
                                        val candidateIndex = order.indexOf(candidate as String?)
                                        var selectedIndex = order.indexOf(selectedState.getValue() as String?)
                                        if (selectedIndex < 0) selectedIndex = 0
                                        val distance = Math.abs(candidateIndex - selectedIndex)
                                        if (bestDistance > distance) {
                                            best = candidate
                                            bestDistance = distance
                                        }
                                    } while (iterator.hasNext())
                                }
                                value = best as String?
                            }
                            val pager = fourthSlot as PagerState
                            val index = tabs.indexOf(value)
                            firstSlot = value
                            resumeLabel = 1
                            // The pager is scrolled to the chosen tab before the selection is
                            // stored. firstSlot holds the value so that a resume at label 1 can
                            // finish the same assignment.
                            pager.scrollToPage(index)
                            selectedState.setValue(value)
                        }
                    }
                    1 -> {
                        val value = firstSlot as String?
                        result.getOrThrow()
                        selectedState.setValue(value)
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (captured as MutableState).setValue(tabs)
                return unit
            }
            4 -> {
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        // The loop starts only when no message is set and all three flags are
                        // false. The check runs once, so a later change to those states does not
                        // stop a loop already running.
                        if ((thirdSlot as MutableState).getValue() as String? == null &&
                            !((captured as MutableState).getValue() as Boolean) &&
                            !((secondSlot as MutableState).getValue() as Boolean) &&
                            !((fourthSlot as MutableState).getValue() as Boolean)
                        ) {
                            val lifecycle = firstSlot as Lifecycle
                            val action = ResumedAction(fifthSlot as ResumeCallback, null, 2)
                            resumeLabel = 1
                            // repeatOnLifecycle runs the action each time the lifecycle reaches
                            // RESUMED, cancels it when the lifecycle drops below that, and returns
                            // only once the lifecycle is destroyed; label 1 then just finishes.
                            if (callWith { lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, action) } === suspended) return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            5 -> {
                var current: Any?
                val results: MutableList<Any?>
                val iterator: Iterator<*>
                var migration: SharedPreferencesMigration? = null
                var shouldMigrate: Any? = null
                var checkPending = false
                // Label 1 resumes after shouldMigrate and label 2 after migrate. checkPending
                // makes the loop use the resumed answer instead of taking the next migration.
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        // current starts as the value passed to invoke, and every migration that
                        // agrees to run replaces it with its output.
                        current = fifthSlot
                        results = captured as MutableList<Any?>
                        iterator = (thirdSlot as List<*>).iterator()
                    }
                    1 -> {
                        current = secondSlot
                        migration = fourthSlot as SharedPreferencesMigration
                        iterator = firstSlot as Iterator<*>
                        results = fifthSlot as MutableList<Any?>
                        shouldMigrate = result.getOrThrow()
                        checkPending = true
                    }
                    2 -> {
                        iterator = firstSlot as Iterator<*>
                        results = fifthSlot as MutableList<Any?>
                        current = result.getOrThrow()
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    if (!checkPending) {
                        if (!iterator.hasNext()) break
                        migration = iterator.next() as SharedPreferencesMigration
                        fifthSlot = results
                        firstSlot = iterator
                        fourthSlot = migration
                        secondSlot = current
                        resumeLabel = 1
                        // The list, iterator, migration and current value are stored first, so a
                        // resume at label 1 has everything needed to act on the answer.
                        shouldMigrate = callWith { migration!!.shouldMigrate(current) }
                        if (shouldMigrate === suspended) return suspended
                    }
                    checkPending = false
                    if (shouldMigrate as Boolean) {
                        val step = migration!!
                        // The cleanup is added before migrate runs. The list in sixthSlot
                        // therefore gets one cleanUp per migration that answered true, in order,
                        // including one whose migrate then fails.
                        results.add(suspend { step.cleanUp() })
                        fifthSlot = results
                        firstSlot = iterator
                        // Once migrate is called, the migration and the pre-migration value are no
                        // longer needed, so their slots are cleared. Label 2 reads only the
                        // iterator, the list and the migrated value.
                        fourthSlot = null
                        secondSlot = null
                        resumeLabel = 2
                        // Each migrate gets a view built from the step's preferences and keySet,
                        // plus the previous output. With migrations A answering true and B
                        // answering false, the result is A's output and only A's cleanup is
                        // listed.
                        current = callWith { step.migrate(SharedPreferencesView(step.sharedPreferences.value, step.keySet), current) }
                        if (current === suspended) return suspended
                    }
                }
                // The result is the output of the last migration that ran, or the input unchanged
                // when none did.
                return current
            }
            6 -> return syncInbox(result)
            7 -> return selectOutcome(result)
            8 -> return runExclusiveMutation(result)
            9 -> return awaitLifecycleState(result)
            10 -> return collectRequests(result)
            11 -> return handleRoute(result)
            12 -> return loadDashboard(result)
            13 -> return pollThrottledReport(result)
            else -> {
                // Case 14 and any unknown id: decodes the photo at the URI in sixthSlot's state on
                // the IO dispatcher into the bitmap state, keeping the loading flag true while it
                // runs.
                val uriState = captured as MutableState
                val loadingState = firstSlot as MutableState
                val start = resumeLabel
                var source: String? = null
                when (start) {
                    0 -> {
                        result.getOrThrow()
                        // A null URI returns before loading is set, so the flag is left untouched.
                        source = uriState.getValue() as String? ?: return unit
                        loadingState.setValue(true)
                    }
                    1 -> {}
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    try {
                        val bitmapState: MutableState
                        val decoded: Any?
                        if (start == 0) {
                            bitmapState = fourthSlot as MutableState
                            // The bitmap state is parked in thirdSlot because a resume at label 1
                            // has no other way to reach it.
                            thirdSlot = bitmapState
                            resumeLabel = 1
                            decoded = CoroutineRunner.runWith(CoroutineDispatchers.io, MediaSuspendLambda(secondSlot as Context, source, null, 16), this)
                            if (decoded === suspended) return suspended
                        } else {
                            bitmapState = thirdSlot as MutableState
                            decoded = result.getOrThrow()
                        }
                        bitmapState.setValue(decoded as Bitmap)
                    } catch (e: CancellationException) {
                        // Cancellation is not reported as a decode error, but the outer catch
                        // still sets loading back to false.
                        throw e
                    } catch (e: Exception) {
                        (fifthSlot as MutableState).setValue("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0444\u043e\u0442\u043e. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0434\u0440\u0443\u0433\u043e\u0439 \u0441\u043d\u0438\u043c\u043e\u043a.")
                        // After the fixed message is written into the error state, the URI is
                        // cleared as well.
                        uriState.setValue(null)
                    }
                } catch (e: Throwable) {
                    // loading is set to false on every exit: here on an escaping throwable, and
                    // below on normal completion.
                    loadingState.setValue(false)
                    throw e
                }
                loadingState.setValue(false)
                return unit
            }
        }
    }

    // Runs a suspend call with this task as its continuation: COROUTINE_SUSPENDED, or its result.
    private fun callWith(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Case 6: under inbox.lock, switches the inbox to the owner in sixthSlot. The same owner
     * leaves everything as it is. A different owner resets all fields, publishes an empty state
     * for that owner, then loads the owner's stored snapshot when the id is not null.
     */
    private fun syncInbox(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val inbox: NotificationInbox
        val mutex: Mutex
        val userId: String?
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                inbox = thirdSlot as NotificationInbox
                mutex = inbox.lock
                userId = sixthSlot as String?
                firstSlot = mutex
                fourthSlot = inbox
                fifthSlot = userId
                resumeLabel = 1
                // A resume at label 1 means the lock is now held, and the owner, inbox and mutex
                // are read back from the slots.
                if (callWith { mutex.lock(null) } === suspended) return suspended
            }
            1 -> {
                userId = fifthSlot as String?
                inbox = fourthSlot as NotificationInbox
                mutex = firstSlot as Mutex
                result.getOrThrow()
            }
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val directory: File
        val snapshots: MutableStateFlow<InboxState>
        val unchanged: Boolean
        try {
            val currentOwner = inbox.ownerId
            directory = inbox.directory
            snapshots = inbox.stateHolder
            // The comparison covers nulls too: switching from a null owner to a null owner counts
            // as unchanged, and nothing is reset.
            unchanged = currentOwner == userId
        } catch (e: Throwable) {
            mutex.unlock(null)
            throw e
        }
        val done = Unit
        if (!unchanged) {
            try {
                // cursorSeq is raised once per owner change, before any of the new owner's data is
                // read.
                inbox.cursorSeq += 1L
                inbox.ownerId = userId
                inbox.pendingReadThrough = 0L
                inbox.head = 0L
                inbox.historyExhausted = false
                inbox.notifications = emptyList()
                // The empty state is published first, so observers see the new owner with no
                // notifications while the file is read, or if loading fails.
                snapshots.value = InboxState(ownerId = userId)
                // A null owner stops after the reset and keeps the empty state.
                if (userId != null) {
                    val outcome: Any? = try {
                        OperationIdValidator.validate(userId)
                        val file = File(directory, userId + ".inbox")
                        val stored = MultiRoleHolder(file).readJsonRecord()
                        // Without a stored record, a default snapshot with head and read_through
                        // set to "0" and no notifications is used, so a new owner still gets a
                        // parsed state.
                        val snapshot = stored ?: JSONObject().put("contract_version", 1).put("owner_id", userId)
                            .put("head", "0").put("read_through", "0")
                            .put("notifications", JSONArray())
                        // A record written for another owner fails the requirement and ends as a
                        // failed load.
                        if (snapshot.getString("owner_id") != userId) {
                            throw IllegalArgumentException("Failed requirement.")
                        }
                        inbox.pendingReadThrough = snapshot.optLong("pending", 0L)
                        val notifications = snapshot.getJSONArray("notifications")
                        val entries = with(NotificationInbox) { notifications.toJsonObjectList() }
                        val kept = ArrayList<JSONObject>()
                        for (entry in entries) {
                            val notice = entry as JSONObject
                            // Only notifications whose kind is organizer_message or app_update are
                            // kept in inbox.notifications; every other kind is dropped.
                            if (setOf("organizer_message", "app_update").contains(notice.optString("kind"))) {
                                kept.add(entry)
                            }
                        }
                        inbox.notifications = kept
                        // Projection 2 takes the cursor from head; any other or missing projection
                        // takes it from read_through. With head "57" and read_through "40", the
                        // cursor is 57 under projection 2 and 40 otherwise. A non-numeric string
                        // fails the load.
                        val cursor: Long = if (snapshot.optInt("projection") == 2) {
                            snapshot.getString("head").toLong()
                        } else {
                            snapshot.getString("read_through").toLong()
                        }
                        inbox.head = cursor
                        inbox.historyExhausted = snapshot.optBoolean("history_exhausted")
                        snapshots.value = inbox.parseState(snapshot).copy(
                            isSyncing = false,
                            hasContent = stored != null || !MultiRoleHolder(directory, userId).readAll().isEmpty()
                        )
                        done
                    } catch (e: Throwable) {
                        // Any throwable in the load, such as a JSON or number format error,
                        // becomes a failure value instead of leaving the method.
                        Result.failure<Any?>(e)
                    }
                    if ((outcome as? Result<*>)?.exceptionOrNull() != null) {
                        // A failed load replaces the published state with loadFailed for this
                        // owner. Inbox fields already assigned from the snapshot before the
                        // failure keep those values.
                        inbox.stateHolder.value = InboxState(ownerId = userId, loadFailed = true)
                    }
                }
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
        }
        // The lock is released on normal completion; each try above releases it before rethrowing.
        mutex.unlock(null)
        return done
    }

    /**
     * Case 7: keeps the selected bet market valid for the current options, scrolls the pager to
     * it, then publishes the selection and the options.
     */
    private fun selectOutcome(result: Result<Any?>): Any? {
        val sport = secondSlot as String?
        val selectedState = thirdSlot as MutableState
        val options = fourthSlot as List<Any?>
        val selected: String?
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                // The order starts with "winner" for basketball and tennis and "1x2" for every
                // other sport, followed by BetMarketFilter.getMarketsForSport(sport).
                val order = CollectionUtils.plus(
                    ListUtils.listOf(if (ListUtils.listOf(arrayOf("basketball", "tennis")).contains(sport)) "winner" else "1x2"),
                    BetMarketFilter.getMarketsForSport(sport)
                )
                // A selection that is not among the options, null included, is replaced by the
                // option nearest to it.
                var value = selectedState.getValue() as String?
                if (!options.contains(value)) value = null
                if (value == null) {
                    // Pick the available market closest to the previous one in the sport's order.
                    val iterator = options.iterator()
                    // With no options and no valid selection, the body ends in
                    // Errors.noSuchElement instead of publishing.
                    if (!iterator.hasNext()) {
                        Errors.noSuchElement()
                        return null
                    }
                    var best = iterator.next()
                    if (iterator.hasNext()) {
                        // Unlike case 3, a missing index stays -1 here. Example: order [x, y, z],
                        // previous z no longer offered, options [x, y]: the distances are 2 and 1,
                        // so y is picked. On a tie, the earlier option stays.
                        var bestDistance = Math.abs(order.indexOf(best as String?) - order.indexOf(selectedState.getValue() as String?))
                        do {
                            val candidate = iterator.next()
                            val distance = Math.abs(order.indexOf(candidate as String?) - order.indexOf(selectedState.getValue() as String?))
                            if (bestDistance > distance) {
                                best = candidate
                                bestDistance = distance
                            }
                        } while (iterator.hasNext())
                    }
                    value = best as String?
                }
                val pager = fifthSlot as PagerState
                val index = options.indexOf(value)
                // firstSlot keeps the chosen market so that a resume at label 1 stores the same
                // value.
                firstSlot = value
                resumeLabel = 1
                pager.scrollToPage(index)
                selected = value
            }
            1 -> {
                selected = firstSlot as String?
                result.getOrThrow()
            }
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        selectedState.setValue(selected)
        (sixthSlot as MutableState).setValue(options)
        return Unit
    }

    /**
     * Case 8: runs the block in sixthSlot exclusively on the MutatorMutex in thirdSlot. It first
     * makes a new Mutator for the caller's Job the current one, cancelling the job of any mutator
     * it replaces. It then runs the block under the mutex, and finally clears current only if it
     * still holds this mutator.
     */
    private fun runExclusiveMutation(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val start = resumeLabel
        val mutatorMutex: MutatorMutex
        val mutex: Mutex
        val mutator: MutatorMutex.Mutator
        val block: (suspend () -> Any?)?
        when (start) {
            0 -> {
                result.getOrThrow()
                mutatorMutex = thirdSlot as MutatorMutex
                // The Job comes from the scope passed to invoke; a scope without a Job fails this
                // cast.
                val job = (fifthSlot as CoroutineScope).coroutineContext[Job] as Job
                mutator = MutatorMutex.Mutator(job)
                val current = mutatorMutex.current
                // The outer loop re-reads the current holder whenever the inner compare-and-set
                // finds it has changed.
                installed@ while (true) {
                    val previous = current.get() as MutatorMutex.Mutator?
                    if (previous != null) {
                        val priority = MutatePriority.Default
                        if (priority.compareTo(priority) < 0) {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                    }
                    do {
                        // The swap is retried only while current still holds previous. A change by
                        // another caller sends control back to the outer loop to read the new
                        // holder.
                        if (current.compareAndSet(previous, mutator)) {
                            if (previous != null) {
                                // The replaced mutation's job is cancelled after the swap, so a
                                // newer call interrupts the one that was running.
                                previous.job.cancel(CancellationException("Mutation interrupted"))
                            }
                            break@installed
                        }
                    } while (current.get() === previous)
                }
                val lock = mutatorMutex.mutex
                mutex = lock
                block = sixthSlot as suspend () -> Any?
                fifthSlot = mutator
                firstSlot = mutex
                secondSlot = block
                fourthSlot = mutatorMutex
                resumeLabel = 1
                // The mutex is awaited after installing. An interrupted holder whose block throws
                // on cancellation goes through its own catch path, which unlocks the mutex and
                // lets this call proceed.
                if (callWith { lock.lock(null) } === suspended) return suspended
            }
            1 -> {
                mutatorMutex = fourthSlot as MutatorMutex
                block = secondSlot as suspend () -> Any?
                mutex = firstSlot as Mutex
                mutator = fifthSlot as MutatorMutex.Mutator
                result.getOrThrow()
            }
            2 -> {
                mutatorMutex = secondSlot as MutatorMutex
                mutex = firstSlot as Mutex
                mutator = fifthSlot as MutatorMutex.Mutator
                block = null
            }
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var value: Any? = null
        try {
            if (start == 2) {
                value = result.getOrThrow()
            } else {
                fifthSlot = mutator
                firstSlot = mutex
                secondSlot = mutatorMutex
                fourthSlot = null
                resumeLabel = 2
                // The block runs with this object as continuation, and label 2 resumes with its
                // value. The block reference is dropped from fourthSlot first.
                value = callWith(block!!)
            }
        } catch (e: Throwable) {
            try {
                val reference = mutatorMutex.current
                // current is cleared only while it still holds this mutator, so a newer mutator
                // installed in the meantime is left in place.
                while (!reference.compareAndSet(mutator, null) && reference.get() === mutator) {}
                // This rethrow is caught by the enclosing catch, which unlocks the mutex before
                // the failure leaves.
                throw e
            } catch (released: Throwable) {
                mutex.unlock(null)
                throw released
            }
        }
        if (value === suspended) return suspended
        try {
            val reference = mutatorMutex.current
            while (!reference.compareAndSet(mutator, null) && reference.get() === mutator) {}
        } catch (e: Throwable) {
            mutex.unlock(null)
            throw e
        }
        mutex.unlock(null)
        // The caller receives the block's value only after the mutator is cleared and the mutex is
        // released.
        return value
    }

    /**
     * Case 9: unless the lifecycle in fourthSlot is already destroyed, passes LifecycleJobObserver
     * the start and stop events for the target state, the scope and the block, then suspends until
     * the observer resumes the continuation. On every exit it cancels the job in launchedJob and
     * removes the observer it registered.
     */
    private fun awaitLifecycleState(result: Result<Any?>): Any? {
        val lifecycle = fourthSlot as Lifecycle
        val done = Unit
        val launchedJob: ObjectHolder
        val observer: ObjectHolder
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                // An already destroyed lifecycle returns at once, without registering anything.
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) return done
                // The holders are shared with the observer, so cleanup here sees whatever job and
                // observer were stored in them.
                launchedJob = ObjectHolder()
                observer = ObjectHolder()
                var outcome: Any? = null
                try {
                    val state = fifthSlot as Lifecycle.State
                    val scope = thirdSlot as CoroutineScope
                    val block = sixthSlot as Function2<Any?, Any?, Any?>
                    firstSlot = launchedJob
                    secondSlot = observer
                    resumeLabel = 1
                    val ordinal = state.ordinal
                    // Lifecycle.State ordinals 2, 3 and 4 are CREATED, STARTED and RESUMED, which
                    // map to ON_CREATE, ON_START and ON_RESUME; any other state gives null.
                    val startEvent = if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) null else Lifecycle.Event.ON_RESUME
                        } else {
                            Lifecycle.Event.ON_START
                        }
                    } else {
                        Lifecycle.Event.ON_CREATE
                    }
                    val stopOrdinal = state.ordinal
                    // For the same three states, the stop events are ON_DESTROY, ON_STOP and
                    // ON_PAUSE; any other state again gives null.
                    val stopEvent = if (stopOrdinal != 2) {
                        if (stopOrdinal != 3) {
                            if (stopOrdinal != 4) null else Lifecycle.Event.ON_PAUSE
                        } else {
                            Lifecycle.Event.ON_STOP
                        }
                    } else {
                        Lifecycle.Event.ON_DESTROY
                    }
                    // A new Mutex is created for each call and is shared only with the observer
                    // built here.
                    val mutex = Mutex()
                    outcome = callWith {
                        suspendCancellableCoroutine<Unit> { continuation ->
                            val lifecycleObserver = LifecycleJobObserver(startEvent, launchedJob, scope, stopEvent, continuation, mutex, block)
                            // The observer is stored before addObserver, so a failure during
                            // registration can still remove it.
                            observer.value = lifecycleObserver
                            lifecycle.addObserver(lifecycleObserver)
                        }
                    }
                } catch (e: Throwable) {
                    (launchedJob.value as Job?)?.cancel(null)
                    val registered = observer.value as LifecycleObserver?
                    if (registered != null) lifecycle.removeObserver(registered)
                    throw e
                }
                // On suspension, label 1 later restores both holders from firstSlot and
                // secondSlot.
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                observer = secondSlot as ObjectHolder
                launchedJob = firstSlot as ObjectHolder
                try {
                    // A failed resume cancels the job and removes the observer before the error is
                    // rethrown.
                    result.getOrThrow()
                } catch (e: Throwable) {
                    (launchedJob.value as Job?)?.cancel(null)
                    val registered = observer.value as LifecycleObserver?
                    if (registered != null) lifecycle.removeObserver(registered)
                    throw e
                }
            }
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        (launchedJob.value as Job?)?.cancel(null)
        val registered = observer.value as LifecycleObserver?
        if (registered != null) lifecycle.removeObserver(registered)
        return done
    }

    /**
     * Case 10: collects the pager's current page and passes each page index to PageCollector.
     */
    private fun collectRequests(result: Result<Any?>): Any? {
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                val pager = firstSlot as PagerState
                // snapshotFlow reads currentPage through PagerStateReader and emits each value
                // only when it differs from the last.
                val flow = snapshotFlow(PagerStateReader(pager, 6))
                val collector = PageCollector(
                    secondSlot as ArrayList<Any?>,
                    thirdSlot as MutableState,
                    fourthSlot as DeepLinkViewModel,
                    fifthSlot as Ranked,
                    sixthSlot as MutableState
                )
                resumeLabel = 1
                // Label 1 is reached only when collect returns; the body then ends with Unit.
                if (callWith { flow.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Case 11: records the new route for the session's user under routeMutex and reloads matches
     * when the route and filters call for it. After unlocking, it runs RouteReloadTask with the
     * returned revision, and it refreshes the live feed when a feed exists with a league selected.
     */
    private fun handleRoute(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val done = Unit
        var route = sixthSlot as String?
        val repository = thirdSlot as AuthRepository
        val start = resumeLabel
        var mutex: Mutex? = null
        var userId: String? = null
        var loaded: Any? = null
        when (start) {
            0 -> {
                result.getOrThrow()
                // The user id is taken before waiting for the lock and compared after it, so a
                // route queued behind an account change is dropped.
                val session = repository.sessionStore.getSession()
                userId = session?.userId
                val lock = repository.routeMutex
                mutex = lock
                firstSlot = userId
                secondSlot = mutex
                fourthSlot = repository
                fifthSlot = route
                resumeLabel = 1
                if (callWith { lock.lock(null) } === suspended) return suspended
            }
            1 -> {
                route = fifthSlot as String?
                mutex = secondSlot as Mutex
                userId = firstSlot as String?
                result.getOrThrow()
            }
            // Labels 2 and 3 resume after refreshMatches. A failure unlocks the mutex before
            // rethrowing, and a success becomes the revision passed to the reload.
            2, 3 -> {
                val lock = secondSlot as Mutex
                mutex = lock
                userId = firstSlot as String?
                try {
                    loaded = result.getOrThrow()
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
            }
            // Label 4 resumes after the reload task and goes on to the feed check.
            4 -> result.getOrThrow()
            5 -> {
                result.getOrThrow()
                return done
            }
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Labels 4 and 5 are past the unlock, so only the earlier labels touch the mutex.
        if (start < 4) {
            val lock = mutex!!
            if (start < 2) {
                var sameUser = false
                try {
                    val session = repository.sessionStore.getSession()
                    if (session?.userId == userId) {
                        sameUser = true
                        repository.route = route
                        // The home screen reloads unfiltered matches while any filter is set.
                        var reloadHome = false
                        // Example: route home with sport set and the other three filters null
                        // reloads with all four filters null. The four-entry list is never empty,
                        // so the loop always runs.
                        if (route == "home") {
                            val filters = ListUtils.listOf(
                                arrayOf(repository.sport, repository.league, repository.tour, repository.discipline)
                            )
                            if (!filters.isEmpty()) {
                                for (filter in filters) {
                                    if ((filter as String?) != null) {
                                        reloadHome = true
                                        break
                                    }
                                }
                            }
                        }
                        if (reloadHome) {
                            firstSlot = userId
                            secondSlot = lock
                            fourthSlot = null
                            fifthSlot = null
                            resumeLabel = 2
                            loaded = callWith { repository.refreshMatches(null, null, null, null) }
                            if (loaded === suspended) return suspended
                        } else if (ListUtils.listOf(arrayOf("matches", "live")).contains(route) &&
                            ListUtils.listOf(
                                arrayOf(repository.sport, repository.league, repository.tour, repository.discipline)
                            ) != repository.routeFilters
                        ) {
                            // On matches or live, a reload happens when the current sport, league,
                            // tour and discipline differ from routeFilters. The four routeFilters
                            // entries are then the filters loaded.
                            val first = repository.routeFilters.get(0) as String?
                            val second = repository.routeFilters.get(1) as String?
                            val third = repository.routeFilters.get(2) as String?
                            val fourth = repository.routeFilters.get(3) as String?
                            firstSlot = userId
                            secondSlot = lock
                            fourthSlot = null
                            fifthSlot = null
                            resumeLabel = 3
                            loaded = callWith { repository.refreshMatches(first, second, third, fourth) }
                            if (loaded === suspended) return suspended
                        }
                    }
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                // A changed user unlocks and returns at once, without a reload or a feed refresh.
                if (!sameUser) {
                    lock.unlock(null)
                    return done
                }
            }
            val reload: Long?
            try {
                // loaded stays null when no refresh ran, and then no reload task starts.
                reload = loaded as Long?
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
            // The mutex is released before the reload, so RouteReloadTask runs without holding
            // routeMutex.
            lock.unlock(null)
            if (reload != null) {
                firstSlot = null
                secondSlot = null
                fourthSlot = null
                fifthSlot = null
                resumeLabel = 4
                // coroutineScope waits for the reload task and anything it launches. The slots are
                // cleared because nothing after label 4 reads them.
                if (callWith { kotlinx.coroutines.coroutineScope { RouteReloadTask(repository, userId, reload, null).invoke(this) } } === suspended) return suspended
            }
        }
        // The feed refresh runs when a live feed exists and a league is selected in it, whether or
        // not matches were reloaded.
        if (repository.liveFeed != null && repository.feed.value.selection != null) {
            firstSlot = null
            secondSlot = null
            fourthSlot = null
            fifthSlot = null
            resumeLabel = 5
            if (callWith { repository.refreshFeed(false) } === suspended) return suspended
        }
        return done
    }

    /**
     * Case 12: fetches bets, ledger and notifications one after another with the token from
     * thirdSlot, then tournament results when sixthSlot holds an id, and returns them all in one
     * JSONObject. Each response is kept in a slot before the next request, so a resume at any
     * label can rebuild the earlier ones.
     */
    private fun loadDashboard(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val token = thirdSlot as String?
        val repository = fifthSlot as AuthRepository
        val start = resumeLabel
        // getOrNull gives the resumed response for labels 1 to 3; the getOrThrow in each label
        // branch has already rethrown a failed request.
        var response: Any? = result.getOrNull()
        var bets: JSONObject? = null
        var ledger: JSONObject? = null
        var notices: JSONObject? = null
        var results: JSONObject? = null
        when (start) {
            0 -> {
                result.getOrThrow()
                resumeLabel = 1
                response = callWith { repository.getJson("/bets?limit=20", token as String) }
                if (response === suspended) return suspended
            }
            1 -> result.getOrThrow()
            2 -> {
                bets = firstSlot as JSONObject
                result.getOrThrow()
            }
            3 -> {
                ledger = secondSlot as JSONObject
                bets = firstSlot as JSONObject
                result.getOrThrow()
            }
            4 -> {
                notices = fourthSlot as JSONObject
                ledger = secondSlot as JSONObject
                bets = firstSlot as JSONObject
                results = result.getOrThrow() as JSONObject
            }
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The start-based ifs fall through. A resume at label 2 skips the bets request, takes bets
        // from firstSlot and continues with the ledger response in result.
        if (start <= 1) {
            bets = response as JSONObject
            firstSlot = bets
            resumeLabel = 2
            response = callWith { repository.getJson("/ledger?limit=20", token as String) }
            if (response === suspended) return suspended
        }
        if (start <= 2) {
            ledger = response as JSONObject
            firstSlot = bets
            secondSlot = ledger
            resumeLabel = 3
            response = callWith { repository.getJson("/me/notifications?limit=20", token as String) }
            if (response === suspended) return suspended
        }
        if (start <= 3) {
            notices = response as JSONObject
            val tournamentId = sixthSlot as String?
            if (tournamentId != null) {
                val path = "/tournaments/" + tournamentId + "/results?limit=100"
                firstSlot = bets
                secondSlot = ledger
                fourthSlot = notices
                resumeLabel = 4
                response = callWith { repository.getJson(path, token as String) }
                if (response === suspended) return suspended
                // This assignment covers only a call that did not suspend; a resume at label 4
                // gets results from its label branch.
                results = response as JSONObject
            }
        }
        // Without a tournament id, results is JSONObject.NULL, so the key is present with a JSON
        // null value.
        return JSONObject().put("bets", bets).put("ledger", ledger).put("notices", notices)
            .put("results", results ?: JSONObject.NULL)
    }

    /**
     * Case 13: every 250 ms while the scope is active, tracks how long the screen has been visible
     * and records one telemetry event once it has stayed visible for 1000 ms. Hiding the screen
     * resets the timer, so the next visible stretch can report again.
     */
    private fun pollThrottledReport(result: Result<Any?>): Any? {
        val scope = secondSlot as CoroutineScope
        val timer: ViewTimer
        when (resumeLabel) {
            0 -> {
                result.getOrThrow()
                timer = ViewTimer()
            }
            1 -> {
                timer = firstSlot as ViewTimer
                result.getOrThrow()
            }
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reports once after the screen has stayed visible for a second.
        while (scope.isActive) {
            val now = SystemClock.elapsedRealtime()
            val visible = (thirdSlot as MutableState).getValue() as Boolean
            var report = false
            // Hiding clears both the start time and the reported flag.
            if (!visible) {
                timer.startedAt = null
                timer.reported = false
            } else {
                // The start time is set on the first visible tick, and set again if the stored
                // time is later than now.
                val since = timer.startedAt as Long?
                if (since == null || now < since) {
                    timer.startedAt = now
                }
                if (!timer.reported) {
                    val started = timer.startedAt as Long
                    // Example with ticks every 250 ms starting from a visible first tick at 0: the
                    // ticks at 250, 500 and 750 do nothing, the tick at 1000 reports, and later
                    // ticks stay silent until the screen is hidden.
                    if (now - started >= 1000L) {
                        timer.reported = true
                        report = true
                    }
                }
            }
            if (report) {
                // The event name is the screen string in fourthSlot. The parameter and extras maps
                // are read from sixthSlot's and fifthSlot's states at the moment of the report.
                TelemetryManager.recordEventWithDefaults(
                    fourthSlot as String,
                    (sixthSlot as MutableState).getValue() as Map<String, Any?>?,
                    (fifthSlot as MutableState).getValue() as Map<String, Any?>?
                )
            }
            secondSlot = scope
            firstSlot = timer
            resumeLabel = 1
            // The timer and scope are stored so that a resume at label 1 continues the same
            // stretch of visibility.
            if (Delays.delay(250L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }
}

/**
 * The route handler's reload after the match filters changed (refreshMatches gave [revision]):
 * the matches, and on the matches and live screens the schedule too, are loaded for that filter
 * revision and the account that asked; a load finds the revision or account changed and drops
 * itself (the same targeted loads that loadMatches and SchedulePageLoad take a revision for).
 */
internal class RouteReloadTask(
    private val repository: AuthRepository,
    private val userId: String?,
    private val revision: Long,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null user ends without loading. The matches load runs first, and the schedule load follows
     * only if the repository's screen is matches or live once the matches load has returned.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val accountId = userId ?: return
        repository.loadMatches(false, false, revision, accountId)
        if (repository.screen in listOf("matches", "live")) {
            SchedulePageLoad(repository, revision, accountId, false, false).invoke(scope)
        }
    }
}

/** Reads a pager's state for snapshotFlow: kind 6 its current page. */
class PagerStateReader(private val pager: PagerState, private val kind: Int) : () -> Any? {
    /**
     * The page is read on every call, so snapshotFlow sees each change of currentPage.
     */
    override fun invoke(): Any? = pager.currentPage
}

/**
 * The market-type pager of a match (CoroutineTask2 case 10): a page the user swiped to becomes the
 * selected market type, once the selection has been matched to this list of types (published holds
 * the list the selection was made for; CoroutineTask case 10 sets it after scrolling the pager to
 * the selection).
 */
class PageCollector(
    @JvmField val types: ArrayList<Any?>,
    @JvmField val published: MutableState,
    @JvmField val viewModel: DeepLinkViewModel,
    @JvmField val match: Ranked,
    @JvmField val selected: MutableState,
) : FlowCollector<Any?> {
    /**
     * Ignores pages until published holds a list equal to types, and ignores indexes outside
     * types. selected is written only when the type differs, so a repeated page causes no state
     * write. Example: page 2 of [a, b, c] selects c.
     */
    override suspend fun emit(value: Any?) {
        if (published.value != types) return
        val type = types.getOrNull(value as Int) ?: return
        if (selected.value != type) {
            selected.value = type
        }
    }
}

/** The live feed's view: the league selected in it (null while none is). */
data class FeedState(@JvmField val selection: String? = null)

/** What ChannelItemTask runs for each item taken from the channel (CoroutineTask2 0). */
fun interface ChannelItemHandler {
    suspend fun handle(item: Any?): Any?
}

/**
 * Handles one item taken from the channel (kind 1, CoroutineTask2 0): busy holds true while it
 * runs, and the handler's answer goes into answer.
 */
class ChannelItemTask(
    private val item: Any?,
    private val handler: ChannelItemHandler,
    private val busy: MutableState,
    private val answer: MutableState,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first start, and 1 once handle has been started on this instance.
     */
    var label = 0

    /**
     * Each call runs a fresh copy made by create, so this instance's label is never advanced by
     * invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<Any?>, p1) as ChannelItemTask).invokeSuspend(Result.success(Unit))

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = ChannelItemTask(item, handler, busy, answer, completion, kind)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Any resume after the start just passes back handle's outcome, so the handler runs once
        // per instance.
        if (label != 0) return result.getOrThrow()
        label = 1
        return suspend { handle() }.startCoroutineUninterceptedOrReturn(this)
    }

    private suspend fun handle() {
        // busy turns true before the handler is called, and the finally block sets it back to
        // false on success, failure or cancellation. On failure, answer keeps its previous value.
        busy.value = true
        try {
            answer.value = handler.handle(item)
        } finally {
            busy.value = false
        }
    }
}
