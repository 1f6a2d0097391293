/*
 * Bundles many unrelated helpers behind one class. Each instance has a kind number and one untyped
 * target, and each method casts target to the type it needs, so a method works only on an instance
 * built by the matching constructor. The largest part builds a Room database for the cache, then
 * saves, reads and checks per-owner snapshot, query, entity and screen rows; each row stores the
 * ObjectUtils.sha256 hash of its body, so a read can throw CACHE_CORRUPT. Other instances hold an
 * AtomicFile of pending work under a per-path lock, a notification Bundle read with a key-prefix
 * fallback, a drawing context, a compare-and-set state flow, or pending request continuations. The
 * companion parses path data into path nodes using the caller's float buffer.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.AtomicFile
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.renbemex.mobile.data.MobileCacheDatabase
import java.io.File
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.resume

/**
 * Implements several callback and provider interfaces at once; which of them can work depends on
 * what target holds for the instance at hand.
 */
class MobileCacheHelper : IndexedProvider, ResultListener, ResultContinuation, Flow<Any?>, ValueProvider,
    TransformTarget, MessageInfoLookup {

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    /**
     * Builds the cache database by hand, in the same steps as Room's builder, and keeps it in
     * target. The order matters: later steps read the configuration, the generated implementation
     * and the connection manager made by earlier ones.
     */
    constructor(context: Context) {
        kind = 16
        // The file is in the no-backup directory and is named after a hash of the API base with
        // any trailing slash removed, cut by Splitter.truncate to 24, so each server base gets its
        // own cache file. One fixed base is swapped for another before hashing, so those two bases
        // share one file.
        val file = File(
            context.noBackupFilesDir,
            "mobile-" + Splitter.truncate(
                24,
                ObjectUtils.sha256(
                    Splitter.trimEnd(
                        if (Splitter.trimEnd(ServerAddresses.apiBase(), '/') == "https://primary.example/app/api")
                            "https://fallback.example/app/api"
                        else
                            ServerAddresses.apiBase(),
                        '/'
                    )
                )
            ) + ".db"
        )
        val applicationContext = context.applicationContext
        val absolutePath: String? = file.absolutePath
        // These are Room's name checks. A blank path cannot name a file, and the name :memory:
        // would open an in-memory database instead of this file.
        if (absolutePath == null || Splitter.isBlank(absolutePath)) {
            throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
        }
        if (absolutePath == ":memory:") {
            throw IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
        }
        val callbacks = ArrayList<Any?>()
        val typeConverters = ArrayList<Any?>()
        // Holds migrations keyed by start version and then by end version; the auto-migration loop
        // below looks entries up in it the same way.
        val migrationContainer = ValueContainer(25, 0.toByte())
        val migrationsNotRequiredFrom = LinkedHashSet<Int>()
        val migrationVersions = LinkedHashSet<Int>()
        val autoMigrationSpecs = ArrayList<Any?>()
        val databaseKClass: KClass<*> = MobileCacheDatabase::class
        val migrations = arrayOf(MobileCacheDatabase.MIGRATION_1_2)
        // start and end version of the single migration
        migrationVersions.add(1)
        migrationVersions.add(2)
        for (migration in migrations) {
            migrationContainer.addMigration(migration)
        }
        // The rule is that no migration's start or end version may also be a destructive-fallback
        // start. migrationsNotRequiredFrom is empty here, so no version matches.
        if (!migrationVersions.isEmpty()) {
            for (version in migrationVersions) {
                if (migrationsNotRequiredFrom.contains(version)) {
                    throw IllegalArgumentException(
                        "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: " + version
                    )
                }
            }
        }
        val openHelperFactory = DefaultFactory(26)
        // Write-ahead logging is used unless the activity service is missing or reports a low-RAM
        // device. In either of those cases the journal mode is TRUNCATE.
        val systemService = applicationContext.getSystemService("activity")
        val manager = if (systemService is ActivityManager) systemService else null
        val journalMode = if (manager != null && !manager.isLowRamDevice)
            DbJournalMode.WRITE_AHEAD_LOGGING
        else
            DbJournalMode.TRUNCATE
        // One executor serves both queries and transactions. The transaction side is wrapped in
        // TransactionExecutorWrapper further down.
        val ioExecutor = TaskExecutors.ioExecutor
        val config = DbConfiguration(
            applicationContext, absolutePath, openHelperFactory, migrationContainer, callbacks, false,
            journalMode, ioExecutor, ioExecutor, null, true, false, migrationsNotRequiredFrom, null, null, null,
            typeConverters, autoMigrationSpecs, false, null, null
        )
        // The implementation class name is derived as Room's annotation processor does. For a
        // class a.b.Outer.Inner, packageName is a.b, the rest Outer.Inner becomes Outer_Inner, and
        // the class loaded is a.b.Outer_Inner_Impl.
        val databaseClass = databaseKClass.java
        val databasePackage = databaseClass.getPackage()
        val packageName = databasePackage?.name ?: ""
        val canonicalName: String = databaseClass.canonicalName
        val simpleName = (if (packageName.length != 0) canonicalName.substring(packageName.length + 1) else canonicalName)
            .replace('.', '_')
        val implName = simpleName + "_Impl"
        val created: Any
        // The class is loaded and initialised with the database class's own loader and built
        // through its no-argument constructor. Each reflective failure is rethrown as a
        // RuntimeException that names the database class.
        try {
            val implClass = Class.forName(
                if (packageName.length == 0) implName else "$packageName.$implName",
                true,
                databaseClass.classLoader
            )
            created = implClass.getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            throw RuntimeException(
                "Cannot find implementation for " + databaseClass.canonicalName + ". " + implName +
                    " does not exist. Is Room annotation processor correctly configured?", e
            )
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot access the constructor " + databaseClass.canonicalName, e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to create an instance of " + databaseClass.canonicalName, e)
        }
        val database = created as ApiService
        // Marked before the delegate is created, since the wiring below runs on a database that is
        // still being set up.
        database.initStarted = true
        // A generated class that has no open delegate throws NotImplementedError. In that case the
        // legacy open-helper adapter is used; the two branches differ only in that adapter and in
        // the last argument of TransactionExecuteReference.
        val openDelegate: DatabaseDelegate? = try {
            database.createOpenDelegate()
        } catch (e: NotImplementedError) {
            null
        }
        database.connectionManager = if (openDelegate == null) {
            DbConnectionManager(
                config, LegacyOpenHelperAdapter(database),
                TransactionExecuteReference(
                    2, database, RuntimeHelpers::class.java, "compatTransactionCoroutineExecute",
                    "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    1, 1
                )
            )
        } else {
            DbConnectionManager(
                config, openDelegate,
                TransactionExecuteReference(
                    2, database, RuntimeHelpers::class.java, "compatTransactionCoroutineExecute",
                    "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    1, 2
                )
            )
        }
        // Created only after connectionManager is set, so the tracker is built on a database that
        // already has its connection manager.
        database.invalidationTracker = database.createInvalidationTracker()

        // match every required auto migration spec against the provided ones, newest first
        val autoMigrationSpecMap = LinkedHashMap<KClass<*>, Any?>()
        // For each required spec class, the last provided instance of that class is taken. A
        // required spec with no provided instance throws; with the empty list configured here, any
        // required spec throws.
        val requiredSpecs = database.getRequiredAutoMigrationSpecs() as Set<KClass<*>>
        val providedSpecs = config.autoMigrationSpecs as List<Any?>
        val providedSpecCount = providedSpecs.size
        val usedSpecs = BooleanArray(providedSpecCount)
        for (spec in requiredSpecs) {
            var foundIndex = -1
            for (index in providedSpecs.size - 1 downTo 0) {
                if (spec.isInstance(providedSpecs[index])) {
                    usedSpecs[index] = true
                    foundIndex = index
                    break
                }
            }
            if (foundIndex < 0) {
                throw IllegalArgumentException(
                    "A required auto migration spec (" + spec.qualifiedName + ") is missing in the database configuration."
                )
            }
            autoMigrationSpecMap[spec] = providedSpecs[foundIndex]
        }
        // Every provided spec must have been claimed by some required spec, or it is rejected as
        // unexpected.
        for (index in providedSpecs.size - 1 downTo 0) {
            if (index >= providedSpecCount || !usedSpecs[index]) {
                throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
            }
        }
        // Each generated auto migration is added unless the container already maps start version 1
        // to end version 2.
        for (migration in database.createAutoMigrations(autoMigrationSpecMap) as List<SchemaMigration>) {
            val container = config.migrationContainer
            val registered = container.value as LinkedHashMap<Any?, Any?>
            val alreadyRegistered: Boolean
            if (registered.containsKey(1)) {
                val byEndVersion = (registered[1] as Map<Any?, Any?>?) ?: emptyMap()
                alreadyRegistered = byEndVersion.containsKey(2)
            } else {
                alreadyRegistered = false
            }
            if (!alreadyRegistered) {
                container.addMigration(migration)
            }
        }

        // match every required type converter against the provided ones, newest first
        val requiredConverters = database.getRequiredTypeConverters() as LinkedHashMap<*, *>
        // Converters are matched the same way as specs. For every DAO and each converter class it
        // needs, the last provided instance goes into database.typeConverters, and a missing
        // converter throws naming both the converter and the DAO.
        val providedConverters = config.typeConverters as List<Any?>
        val usedConverters = BooleanArray(providedConverters.size)
        for (entry in requiredConverters.entries) {
            val daoClass = entry.key as KClass<*>
            for (converter in entry.value as List<KClass<*>>) {
                var foundIndex = -1
                for (index in providedConverters.size - 1 downTo 0) {
                    if (converter.isInstance(providedConverters[index])) {
                        usedConverters[index] = true
                        foundIndex = index
                        break
                    }
                }
                if (foundIndex < 0) {
                    throw IllegalArgumentException(
                        "A required type converter (" + converter.qualifiedName + ") for " + daoClass.qualifiedName +
                            " is missing in the database configuration."
                    )
                }
                val converterInstance = providedConverters[foundIndex]
                database.typeConverters.put(converter, converterInstance)
            }
        }
        // Provided converters that no DAO needed are rejected. With the empty list configured
        // here, this loop never runs.
        for (index in providedConverters.size - 1 downTo 0) {
            if (!usedConverters[index]) {
                val converterInstance = providedConverters[index]
                throw IllegalArgumentException(
                    "Unexpected type converter " + converterInstance +
                        ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
                )
            }
        }

        // The query and transaction executors are both taken from the configuration, which holds
        // ioExecutor for each.
        database.internalQueryExecutor = config.queryExecutor
        database.internalTransactionExecutor = TransactionExecutorWrapper(config.transactionExecutor)
        val queryExecutor: Executor = database.internalQueryExecutor
        // The scope runs on the query executor. Because of the SupervisorJob, one failing child
        // coroutine does not cancel its siblings.
        val scope = ClipDataFactory.createScope(
            RuntimeHelpers.asDispatcher(queryExecutor) + SupervisorJob()
        )
        database.coroutineScope = scope
        val scopeContext = scope.coroutineContext
        val transactionExecutor = database.internalTransactionExecutor
        scopeContext.plus(RuntimeHelpers.asDispatcher(transactionExecutor))
        // Copied from the configuration, where it is false.
        database.allowMainThreadQueries = config.allowMainThreadQueries

        // unwrap the connection manager's driver; the results are not used further
        var supportDriver: SqlDriver? = database.connectionManager.driver as SqlDriver?
        while (true) {
            // Wrappers are unwrapped one layer at a time until a SupportSqlDriver is found. Any
            // driver that is neither that nor a WrappedDriver gives null.
            if (supportDriver is SupportSqlDriver) {
                break
            }
            if (supportDriver !is WrappedDriver) {
                supportDriver = null
                break
            }
            supportDriver = supportDriver.unwrap()
        }
        val supportSqlDriver = supportDriver as SupportSqlDriver?
        var platformDriver: SqlDriver? = database.connectionManager.driver as SqlDriver?
        while (true) {
            // The same unwrapping, looking for a PlatformSqlDriver.
            if (platformDriver is PlatformSqlDriver) {
                break
            }
            if (platformDriver !is WrappedDriver) {
                platformDriver = null
                break
            }
            platformDriver = platformDriver.unwrap()
        }
        val platformSqlDriver = platformDriver as PlatformSqlDriver?
        target = database as MobileCacheDatabase
    }

    /**
     * Stores kind and target as given; extra is not kept.
     */
    constructor(kind: Int, target: Any?, extra: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Leaves target null; flag is not kept.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Keeps only the relay, which onResult reads later; source is not kept.
     */
    constructor(source: ResultSource, relay: TaskRelay) {
        kind = 28
        target = relay
    }

    /**
     * Picks an empty starting target by kind; any kind not listed gets an empty HashSet.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Starts with room for 16 pending requests.
            2 -> target = RequestVector(arrayOfNulls<PendingRequest>(16))
            4 -> {
                val clock = ClockSource.instance
                val cache = TimedCache(clock)
                target = cache
            }
            // Starts at EmptyState, so the first updateState call always takes the new state.
            7 -> target = MutableStateFlow<Any?>(EmptyState.instance)
            9 -> target = ArrayList<Any?>(20)
            27 -> {
                val availability = AvailabilityChecker.defaultInstance
                // Starts empty; getClientAvailability fills it by minimum version.
                target = SparseIntArray()
            }
            else -> target = HashSet<Any?>()
        }
    }

    /**
     * The flag is held in an AtomicBoolean so it can be read and changed from any thread.
     */
    constructor(flag: Boolean) {
        kind = 1
        target = AtomicBoolean(flag)
    }

    constructor(bundle: Bundle) {
        kind = 13
        // A copy of the caller's mappings, so later changes to the caller's Bundle are not seen
        // here.
        target = Bundle(bundle)
    }

    constructor(threadFactory: WorkerThreadFactory) {
        kind = 22
        val queue = SynchronousQueue<Runnable>()
        val unit = TimeUnit.SECONDS
        // Keeps no idle core threads. The SynchronousQueue holds no tasks, so each task runs on an
        // idle thread or a new one, with no upper limit; idle threads end after 60 seconds.
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * The pending work of one account, in one JSON file of dir: kind 3 its contest join (the entry
     * and, once the server has answered it, the answer).
     */
    constructor(dir: File, owner: String, kind: Int) {
        this.kind = kind
        // For example, owner u1 and kind 3 give dir/pending-3-u1.json. AtomicFile keeps a backup
        // while writing, so a failed write leaves the previous content.
        target = AtomicFile(File(dir, "pending-$kind-$owner.json"))
    }

    /** Runs block while no other caller works on the same pending file. */
    fun withFileLock(block: () -> Any?): Any? =
        synchronized(PENDING_LOCKS.computeIfAbsent((target as AtomicFile).baseFile.path) { Any() }) { block() }

    /** The stored contest join, or null when there is none. */
    fun readEntry(): ContestEntry? {
        val file = target as AtomicFile
        // A missing file means nothing is pending. Content that is not valid JSON, or that lacks
        // operation_id or body, makes the read throw JSONException.
        if (!file.baseFile.exists()) return null
        val json = JSONObject(String(file.readFully(), Charsets.UTF_8))
        return ContestEntry(json.getString("operation_id"), json.getString("body"), json.optJSONObject("existing"))
    }

    /**
     * The join of the tournament, stored before it is sent: a fresh operation id and the body
     * {operation_id, tournament_id}. A stored join not answered yet is given back instead.
     */
    fun writeEntry(tournament: ContestDetails): ContestEntry {
        // Reading and writing are separate steps, so callers on the same file are kept apart only
        // when they run inside withFileLock. An entry that has already been answered is replaced
        // by a new one.
        readEntry()?.takeIf { it.existing == null }?.let { return it }
        // A new random operation id is used only when no unanswered join is stored.
        val operationId = java.util.UUID.randomUUID().toString()
        val body = JSONObject().put("operation_id", operationId).put("tournament_id", tournament.id).toString()
        val file = target as AtomicFile
        // startWrite writes beside the base file and finishWrite commits it. On any failure,
        // failWrite discards the partial write and the exception is rethrown.
        val out = file.startWrite()
        try {
            out.write(JSONObject().put("operation_id", operationId).put("body", body).toString().toByteArray(Charsets.UTF_8))
            file.finishWrite(out)
        } catch (e: Exception) {
            file.failWrite(out)
            throw e
        }
        return ContestEntry(operationId, body, null)
    }

    /** The stored action that waits for an answer ({id, kind, code, completed}), or null when there is none. */
    fun readAction(): PendingAction? {
        val file = target as AtomicFile
        // With completed set, the returned code is COMPLETED and the stored code is not read.
        if (!file.baseFile.exists()) return null
        val json = JSONObject(String(file.readFully(), Charsets.UTF_8))
        return PendingAction(json.getString("id"), json.getString("kind"), if (json.optBoolean("completed")) "COMPLETED" else json.getString("code"))
    }

    /** Marks the stored action answered, keeping the answer, so that it is not sent again. */
    fun completeAction(answer: JSONObject) {
        val file = target as AtomicFile
        // A missing file means there is no action to complete, so nothing is written.
        if (!file.baseFile.exists()) return
        // Keeps every stored field and adds completed and answer, so readAction afterwards reports
        // COMPLETED.
        val json = JSONObject(String(file.readFully(), Charsets.UTF_8)).put("completed", true).put("answer", answer)
        val out = file.startWrite()
        try {
            out.write(json.toString().toByteArray(Charsets.UTF_8))
            file.finishWrite(out)
        } catch (e: Exception) {
            file.failWrite(out)
            throw e
        }
    }

    /** Records the server's answer to the stored join, so that the join is not sent again. */
    fun prepare(confirmed: JSONObject) {
        // Without a stored join there is nothing to record. Otherwise the same operation id and
        // body are rewritten together with the answer under existing.
        val entry = readEntry() ?: return
        val file = target as AtomicFile
        val out = file.startWrite()
        try {
            out.write(JSONObject().put("operation_id", entry.operationId).put("body", entry.body).put("existing", confirmed)
                .toString().toByteArray(Charsets.UTF_8))
            file.finishWrite(out)
        } catch (e: Exception) {
            file.failWrite(out)
            throw e
        }
    }

    /**
     * Only settings_version 3 gets the ServiceAdapter transform. Any other version is logged and
     * parsed with the default transform; a missing settings_version throws JSONException.
     */
    @Throws(JSONException::class)
    fun parseAppSettings(jObject: JSONObject): AppSettingsData? {
        val int = jObject.getInt("settings_version")
        val transform: SettingsTransform
        if (int != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + int + ". Using default settings values.", null)
            transform = DefaultFactory(14)
        } else {
            transform = ServiceAdapter(2)
        }
        // target must be the ServiceAdapter passed to the transform.
        return transform.buildFromJson(target as ServiceAdapter, jObject)
    }

    /**
     * Reverses saveSnapshot. It reads the owner's rows, checks every hash, and puts the card and
     * market rows back into the snapshot's mobile object.
     */
    @Throws(JSONException::class)
    fun loadSnapshot(userId: String): JSONObject? {
        OperationIdValidator.validate(userId)
        val dao = (target as MobileCacheDatabase).navigationDao()
        val entities = QueryRunner.execute(dao.database, true, false, RowQuery(8, userId)) as List<MobileCacheRow>
        // Exactly one metadata/snapshot row is needed. None, or more than one, returns null.
        val metadataRow = entities.singleOrNull { it.kind == "metadata" && it.id == "snapshot" }
            ?: return null
        val body = metadataRow.body
        // A body whose hash differs from the stored version means the row changed after it was
        // written.
        if (ObjectUtils.sha256(body) != metadataRow.version) {
            throw IllegalArgumentException("CACHE_CORRUPT")
        }
        val snapshot = JSONObject(body)
        val mobile = snapshot.getJSONObject("mobile")
        // A snapshot saved for another owner is never returned.
        if (mobile.getString("owner_id") != userId) {
            throw IllegalArgumentException("ACCOUNT_CHANGED")
        }
        // Each kind is rebuilt as an object mapping row id to body. With no rows of a kind, the
        // section is an empty object.
        for (kind in listOf("cards", "markets")) {
            val section = JSONObject()
            for (e in entities.filter { it.kind == kind }) {
                if (ObjectUtils.sha256(e.body) != e.version) {
                    throw IllegalArgumentException("CACHE_CORRUPT")
                }
                section.put(e.id, JSONObject(e.body))
            }
            mobile.put(if (kind == "cards") "card_rows" else "market_rows", section)
        }
        return snapshot
    }

    /**
     * The owner's cached market rows as {markets: {id: body}}, which restoreSession reads back at
     * start; null without a cached snapshot.
     */
    fun readMarkets(owner: String): JSONObject? =
        loadSnapshot(owner)?.getJSONObject("mobile")?.optJSONObject("market_rows")?.let { JSONObject().put("markets", it) }

    /**
     * Returns {version: 1, queries: {id: body}, entities: {id: body}} from the owner's rows, or
     * null when the owner has none of either kind.
     */
    @Throws(JSONException::class)
    fun loadQueriesAndEntities(userId: String): JSONObject? {
        val dao = (target as MobileCacheDatabase).mobileEntityDao()
        OperationIdValidator.validate(userId)
        // Rows of any other kind are dropped before building the response.
        val entities = (QueryRunner.execute(dao.database, true, false, RowQuery(12, userId)) as List<MobileCacheRow>)
            .filter { listOf("queries", "entities").contains(it.kind) }
        if (entities.isEmpty()) return null
        val response = JSONObject()
            .put("version", 1)
            .put("queries", JSONObject())
            .put("entities", JSONObject())
        for (e in entities) {
            if (ObjectUtils.sha256(e.body) != e.version) {
                throw IllegalArgumentException("CACHE_CORRUPT")
            }
            // e.kind is queries or entities after the filter, so the section is always present.
            response.getJSONObject(e.kind).put(e.id, JSONObject(e.body))
        }
        return response
    }

    /** Every saved query and entity row, each as {kind, id, body}, for the eligibility cache. */
    fun queriesToJsonArray(): JSONArray {
        val dao = (target as MobileCacheDatabase).mobileEntityDao()
        val rows = JSONArray()
        // Passes an empty key and checks no hashes; bodies are returned as stored.
        for (e in QueryRunner.execute(dao.database, true, false, RowQuery(13, "")) as List<MobileCacheRow>) {
            rows.put(JSONObject().put("kind", e.kind).put("id", e.id).put("body", e.body))
        }
        return rows
    }

    /**
     * Returns the stored screen object for the key, or null when there is no row. A hash mismatch
     * throws CACHE_CORRUPT.
     */
    @Throws(JSONException::class)
    fun loadScreenCache(screenKey: String): JSONObject? {
        val dao = (target as MobileCacheDatabase).mobileEntityDao()
        OperationIdValidator.validate(screenKey)
        val row = QueryRunner.execute(dao.database, true, false, RowQuery(11, screenKey)) as MobileCacheRow?
        if (row != null) {
            val body = row.body
            if (ObjectUtils.sha256(body) == row.version) {
                return JSONObject(body)
            }
            throw IllegalArgumentException("CACHE_CORRUPT")
        }
        return null
    }

    /**
     * target holds keys and values in alternating slots. Each pair whose key matches
     * case-insensitively is removed.
     */
    fun removeKeyValuePairs(key: String) {
        val list = target as ArrayList<*>
        var i = 0
        while (i < list.size) {
            // For [A, 1, b, 2] and key "a", both slots at 0 are removed. Setting i back by 2 and
            // then forward by 2 leaves i at 0, so the next pair, now at 0, is checked.
            if (key.equals(list[i] as String, ignoreCase = true)) {
                list.removeAt(i)
                list.removeAt(i)
                i -= 2
            }
            i += 2
        }
    }

    /**
     * Resumes every pending continuation with Unit, in order, and then empties the vector. An
     * empty vector gives an empty range and only the clear runs.
     */
    fun clearPendingRequests() {
        val requests = target as RequestVector
        val range = 0 until requests.size
        for (index in range.first..range.last) {
            (requests.content[index] as PendingRequest).continuation.resume(Unit)
        }
        requests.clear()
    }

    /**
     * The pivot packs x as float bits in the high 32 bits and y in the low 32. Moving to the
     * pivot, rotating, and moving back turns the canvas about that point rather than the origin.
     */
    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (target as DrawingContext).canvas()
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
        canvas.translate(pivotX, pivotY)
        canvas.rotate(degrees)
        canvas.translate(-pivotX, -pivotY)
    }

    /**
     * Scales about the packed pivot the same way rotate turns about it.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (target as DrawingContext).canvas()
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
        canvas.translate(pivotX, pivotY)
        canvas.scale(scaleX, scaleY)
        canvas.translate(-pivotX, -pivotY)
    }

    /**
     * A view that edits text, or is in edit mode, is focused directly. Otherwise the focused view
     * under its root is used, and then the root's content view if nothing has focus.
     */
    fun showSoftInput() {
        val view = target as View?
        if (view != null) {
            var focused: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                focused = view.rootView.findFocus()
            } else {
                view.requestFocus()
                focused = view
            }
            if (focused == null) {
                focused = view.rootView.findViewById(android.R.id.content)
            }
            // The keyboard task is posted only when the chosen view's window has focus; otherwise
            // nothing happens.
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(KeyboardTask(12, focused))
            }
        }
    }

    fun translate(left: Float, top: Float) {
        (target as DrawingContext).canvas().translate(left, top)
    }

    /**
     * A compare-and-set loop: the next state is worked out from the value read, and the loop
     * retries if another thread changed the flow in between.
     */
    fun updateState(newState: LoadState) {
        val state = target as MutableStateFlow<Any?>
        while (true) {
            val value = state.value
            val current = value as LoadState
            val next: LoadState = when {
                // A replaceable or empty state always gives way to the new one.
                current is ReplaceableState || current == EmptyState.instance -> newState
                // A ranked state is replaced only by a strictly higher rank. For example, current
                // rank 2 keeps against new rank 2 and is replaced by rank 3.
                current is RankedState -> if (newState.rank <= current.rank) current else newState
                // A terminal state never changes again.
                current is TerminalState -> current
                else -> throw NoWhenBranchMatchedException()
            }
            if (state.compareAndSet(value, next)) return
        }
    }

    @Throws(JSONException::class)
    fun saveSnapshot(userId: String, snapshot: JSONObject) {
        OperationIdValidator.validate(userId)
        // Works on the normalized copy, so removing the sections below does not touch the caller's
        // object.
        val copy = JsonUtils.normalize(snapshot)
        val serialized = copy.toString()
        val bytes = serialized.toByteArray(Charsets.UTF_8)
        // A snapshot over 33538048 bytes is dropped without an error, and no rows are written.
        if (bytes.size > 33538048) {
            return
        }
        val mobile = copy.getJSONObject("mobile")
        // A snapshot whose owner_id differs from userId throws ACCOUNT_CHANGED and writes nothing.
        if (mobile.getString("owner_id") == userId) {
            val rows = ArrayList<MobileCacheRow>()
            for (kind in listOf("cards", "markets")) {
                val sectionKey = if (kind == "cards") "card_rows" else "market_rows"
                // Both sections must exist, or getJSONObject throws. Each entry's id is validated
                // before its row is built.
                val section = mobile.getJSONObject(sectionKey)
                val keys = section.keys()
                while (keys.hasNext()) {
                    val id = keys.next()
                    val body = section.getJSONObject(id).toString()
                    OperationIdValidator.validate(id)
                    val hash = ObjectUtils.sha256(body)
                    rows.add(MobileCacheRow(userId, kind, id, hash, body))
                }
                // Removed so the metadata row does not hold these sections a second time.
                mobile.remove(sectionKey)
            }
            val metadata = copy.toString()
            val hash = ObjectUtils.sha256(metadata)
            // Its hash covers the snapshot without the sections, which is what loadSnapshot checks
            // first.
            rows.add(MobileCacheRow(userId, "metadata", "snapshot", hash, metadata))
            (target as MobileCacheDatabase).runInTransaction(CacheWriteTask(this, userId, rows, 0))
            return
        }
        throw IllegalArgumentException("ACCOUNT_CHANGED")
    }

    @Throws(JSONException::class)
    fun saveQueriesAndEntities(userId: String, payload: JSONObject) {
        OperationIdValidator.validate(userId)
        val kinds = listOf("queries", "entities")
        val rows = ArrayList<Any?>()
        for (kind in kinds) {
            val section = payload.getJSONObject(kind)
            val keys = section.keys()
            val keySequence = keys.asSequence()
            val mapper = EntityRowMapper(section, userId, kind, 21)
            CollectionUtils.addAll(rows, keySequence.map(mapper).toList())
        }
        (target as MobileCacheDatabase).runInTransaction(CacheWriteTask(this, userId, rows, 1))
    }

    /** The cache database, for callers that run a transaction on it. */
    val database: Any?
        get() = target

    /**
     * Deletes the owner's rows from both tables, as on logout; the owner is validated first.
     */
    fun deleteAll(owner: String) {
        // The owner is validated before either delete runs. Each statement runs through
        // QueryRunner on its DAO's database.
        val database = target as MobileCacheDatabase
        OperationIdValidator.validate(owner)
        QueryRunner.execute(database.navigationDao().database, false, true, KeyedStatement(9, owner))
        QueryRunner.execute(database.mobileEntityDao().database, false, true, KeyedStatement(13, owner))
    }

    /**
     * Stores one screen object under the screen key, with kind screen and id matches.
     */
    fun saveScreenCache(screenKey: String, screen: JSONObject) {
        val serialized = screen.toString()
        val bytes = serialized.toByteArray(Charsets.UTF_8)
        // Objects over 16384 bytes of UTF-8 throw Failed requirement and are not stored.
        if (bytes.size <= 16384) {
            val dao = (target as MobileCacheDatabase).mobileEntityDao()
            OperationIdValidator.validate(screenKey)
            val hash = ObjectUtils.sha256(serialized)
            val rows = listOf(MobileCacheRow(screenKey, "screen", "matches", hash, serialized))
            QueryRunner.execute(dao.database, false, true, InsertRowsAction(27, dao, rows))
            return
        }
        throw IllegalArgumentException("Failed requirement.")
    }

    /**
     * Availability is cached by the client's minimum version, and -1 marks a version that has no
     * cached result yet.
     */
    fun getClientAvailability(context: Context, client: ApiClient): Int {
        ClipDataFactory.checkNotNull(context)
        ClipDataFactory.checkNotNull(client)
        val minVersion = client.minApkVersion()
        val cache = target as SparseIntArray
        // The lock is taken only for the lookup. A cached value returns at once, without calling
        // the checker.
        val cached = synchronized(cache) {
            cache.get(minVersion, -1)
        }
        if (cached != -1) {
            return cached
        }
        val lockedCache = target as SparseIntArray
        synchronized(lockedCache) {
            var availability = 0
            var index = 0
            // a newer version already known to be available implies this one is available too
            while (true) {
                if (index >= lockedCache.size()) {
                    availability = -1
                    break
                }
                val key = lockedCache.keyAt(index)
                // Finding such a version leaves availability at 0 and skips the checker.
                if (key > minVersion && lockedCache.get(key) == 0) {
                    break
                }
                index++
            }
            if (availability == -1) {
                // Only when no newer version is known to be available is the checker asked.
                availability = AvailabilityChecker.instance.checkAvailability(context, minVersion)
            }
            // The result is cached under this version and used by later calls, for this version
            // and for older ones.
            lockedCache.put(minVersion, availability)
            return availability
        }
    }

    /**
     * Cancels every pending continuation with the given cause.
     */
    fun cancelRequests(cause: CancellationException?) {
        val requests = target as RequestVector
        val size = requests.size
        // The continuations are copied first, so cancelling may change the vector while the loop
        // runs.
        val continuations = Array(size) { index -> (requests.content[index] as PendingRequest).continuation }
        for (index in 0 until size) {
            continuations[index].cancel(cause)
        }
        // Any request still present after cancelling throws an illegal-state error.
        if (requests.size == 0) {
            return
        }
        Errors.throwIllegalState("uncancelled requests present")
    }

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (target as DrawingContext).canvas().clipRect(left, top, right, bottom, clipOp)
    }

    /**
     * target must be a Parcel; writeTextUnit writes through this and writeFloat.
     */
    fun writeByte(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    /**
     * Collects the flow in target and passes each value on through ForwardingCollector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val upstream = target as Flow<Any?>
        upstream.collect(ForwardingCollector(collector, 1))
    }

    /**
     * Writes a code byte for the packed unit's raw type: 0 for type 0, 1 or 2 for the two other
     * types matched, and 0 for any type not matched. The float value follows only when the type is
     * not 0.
     */
    fun writeTextUnit(packed: Long) {
        val type = TextUnitKt.rawType(packed)
        val typeIsZero = TextUnitType.isSame(type, 0L)
        var code = 0
        if (!typeIsZero) {
            if (TextUnitType.isSame(type, 4294967296L)) {
                code = 1
            } else if (TextUnitType.isSame(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        if (!TextUnitType.isSame(TextUnitKt.rawType(packed), 0L)) {
            writeFloat(TextUnitKt.value(packed))
        }
    }

    /**
     * Kind 6 builds a DrawingContext from the held context. Every other kind wraps the context
     * held in a ValueContainer in a ContextComponent.
     */
    override fun get(): Any? {
        return when (kind) {
            6 -> {
                val context = (target as ContextHolder).context as Context
                val first = ServiceAdapter(23)
                val second = ServiceAdapter(19)
                DrawingContext(context, first, second, 16)
            }
            else -> {
                val context = (target as ValueContainer).value as Context
                ContextComponent(context)
            }
        }
    }

    /**
     * The result is ignored apart from the cast. Every call fires the owner's signal held by the
     * relay in target.
     */
    override fun onResult(result: Any?) {
        result as Void?
        ((target as TaskRelay).value as TaskOwner).signal.fire()
    }

    /**
     * target holds two lookups, and the type is supported if either one supports it.
     */
    override fun supports(type: Class<*>): Boolean {
        for (i in 0 until 2) {
            if ((target as Array<MessageInfoLookup>)[i].supports(type)) {
                return true
            }
        }
        return false
    }

    /**
     * With null settings, a task already completed with null is returned. Otherwise the returned
     * task joins submitting reports and sending them on the worker's executor.
     */
    override fun then(result: Any?): TaskHandle {
        val settings = result as AppSettingsData?
        val controller = (target as CrashHandlerHost).controller
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return TaskUtils.completed(null)
        }
        val reportFilter: ReportFilter = CrashController.reportFilter
        return TaskUtils.whenAll(
            Arrays.asList(
                controller.submitReports(),
                controller.reportManager.sendReports(null, controller.worker.executor as WorkExecutor)
            )
        )
    }

    /**
     * True for "1" or for any casing of "true". A missing key gives false.
     */
    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * The first of the two lookups that supports the type answers, and a type that neither
     * supports throws.
     */
    override fun infoFor(type: Class<*>): MessageSchemaInfo {
        for (i in 0 until 2) {
            val factory = (target as Array<MessageInfoLookup>)[i]
            if (factory.supports(type)) {
                return factory.infoFor(type)
            }
        }
        throw UnsupportedOperationException("No factory is available for message type: " + type.name)
    }

    /**
     * Reads the flow's value without waiting.
     */
    fun currentState(): LoadState {
        return (target as MutableStateFlow<Any?>).value as LoadState
    }

    /**
     * An empty or missing value gives null. A value that is not an integer is logged with the
     * key's prefix stripped, and null is returned.
     */
    fun getInteger(key: String): Int? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + value + ") into an int")
            }
        }
        return null
    }

    /**
     * An empty or missing value gives null, and malformed JSON is logged and gives null too.
     */
    fun getJsonArray(key: String): JSONArray? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + value + ", falling back to default")
            }
        }
        return null
    }

    /**
     * Needs exactly three entries: a color string and two integers. Any other length, an
     * unparsable color, or the one color value rejected below is logged, and null is returned.
     */
    fun getLightSettings(): IntArray? {
        val lightSettings = getJsonArray("gcm.n.light_settings") ?: return null

        val settingsParsed = IntArray(3)
        try {
            if (lightSettings.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val color = Color.parseColor(lightSettings.optString(0))
            // Only this one color value is refused.
            if (color != -16777216) {
                settingsParsed[0] = color
                settingsParsed[1] = lightSettings.optInt(1)
                settingsParsed[2] = lightSettings.optInt(2)
                return settingsParsed
            }
            throw IllegalArgumentException("Transparent color is invalid")
        } catch (e: JSONException) {
            // Color.parseColor throws IllegalArgumentException for an unknown color string, and
            // that case is logged by the handler below.
            Log.w("NotificationParams", "LightSettings is invalid: " + lightSettings + ". Skipping setting LightSettings")
        } catch (e: IllegalArgumentException) {
            Log.w("NotificationParams", "LightSettings is invalid: " + lightSettings + ". " + e.message + ". Skipping setting LightSettings")
        }
        return null
    }

    /**
     * Each entry of the key's _loc_args array becomes a string. The result is null when that array
     * is missing or malformed.
     */
    fun getLocArgs(key: String): Array<out Any?>? {
        val jsonArray = getJsonArray(key + "_loc_args")
        if (jsonArray == null) {
            return null
        }
        val size = jsonArray.length()
        val strArr = arrayOfNulls<String>(size)
        for (i in 0 until size) {
            strArr[i] = jsonArray.optString(i)
        }
        return strArr
    }

    /**
     * Reads the key's _loc_key entry through getString, so the prefix fallback applies.
     */
    fun getLocKey(key: String): String? {
        return getString("${key}_loc_key")
    }

    /**
     * Returns null when the value is empty, and null after logging when it is not a whole number.
     */
    fun getEventTime(): Long? {
        val value = getString("gcm.n.event_time")
        if (TextUtils.isEmpty(value)) {
            return null
        }
        try {
            return java.lang.Long.parseLong(value)
        } catch (e: NumberFormatException) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix("gcm.n.event_time") + "(" + value + ") into a long")
            return null
        }
    }

    /**
     * A direct value wins. Otherwise the _loc_key names a string resource in packageName,
     * formatted with the _loc_args when they are present.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val value2 = getLocKey(key)
        if (TextUtils.isEmpty(value2)) {
            return null
        }
        val identifier = resources.getIdentifier(value2, "string", packageName)
        // getIdentifier gives 0 when no such resource exists, and the default value is then left
        // to the caller.
        if (identifier == 0) {
            Log.w("NotificationParams", stripNotificationPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used.")
            return null
        }
        val locArgs = getLocArgs(key) ?: return resources.getString(identifier)
        return try {
            resources.getString(identifier, *locArgs)
        } catch (e: MissingFormatArgumentException) {
            Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(key) + ": " + Arrays.toString(locArgs) + " Default value will be used.", e)
            null
        }
    }

    /**
     * For example, gcm.n.title falls back to gcm.notification.title when only the longer key
     * exists. A key found under neither name returns null.
     */
    fun getString(str: String): String? {
        val bundle = target as Bundle
        var key = str
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val replace = key.replace("gcm.n.", "gcm.notification.")
            if (bundle.containsKey(replace)) key = replace
        }
        return bundle.getString(key)
    }

    /**
     * Needs at least two timings. One or none, or a malformed array, is logged and gives null; an
     * entry that is not a number reads as 0 through optLong.
     */
    fun getVibrateTimings(): LongArray? {
        val vibrateTimings = getJsonArray("gcm.n.vibrate_timings") ?: return null

        return try {
            if (vibrateTimings.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val length = vibrateTimings.length()
            val jArr = LongArray(length)
            for (i in 0 until length) {
                jArr[i] = vibrateTimings.optLong(i)
            }
            jArr
        } catch (e: JSONException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + vibrateTimings + ". Skipping setting vibrateTimings.")
            null
        } catch (e: NumberFormatException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + vibrateTimings + ". Skipping setting vibrateTimings.")
            null
        }
    }

    /**
     * Hides the keyboard for the held view's window, and does nothing when no view is held.
     */
    fun hideSoftInput() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * The size packs width in the high 32 bits and height in the low 32. For example, 100x50 inset
     * by 10, 5, 10, 5 becomes 80x40, and the canvas moves by (10, 5).
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawing = target as DrawingContext
        val canvas = drawing.canvas()
        val width = Float.fromBits((drawing.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawing.size() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        val newSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // Written as not >= 0, so a negative or NaN width or height throws before the size is
        // stored.
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f)
            || !(Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            Errors.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        drawing.updateSize(newSize)
        canvas.translate(left, top)
    }

    /**
     * Keeps only the from key and keys starting with google.c.a. The loop reads the held bundle
     * and removes keys from the copy, so the set being iterated is never changed.
     */
    fun filterExtras(): Bundle {
        val bundle = target as Bundle
        val bundle2 = Bundle(bundle)
        for (key in bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle2.remove(key)
            }
        }
        return bundle2
    }

    override fun get(index: Int): IndexedEntry {
        // Returns target as the entry for every index.
        return target as IndexedEntry
    }

    companion object {
        /**
         * A shared instance, volatile so a value set on one thread is seen by others.
         */
        @Volatile
        @JvmField
        var instance: MobileCacheHelper? = null

        /** One lock per pending file, shared by every helper over that file. */
        private val PENDING_LOCKS = java.util.concurrent.ConcurrentHashMap<String, Any>()

        @JvmStatic
        fun parsePathNodes(parser: MobileCacheHelper, pathData: String): ArrayList<Any> {
            val nodes = ArrayList<Any>()
            var end = pathData.length
            var start = 0
            // Characters up to and including space are trimmed from both ends.
            while (start < end && pathData[start] <= ' ') start++
            while (end > start && pathData[end - 1] <= ' ') end--
            var count = 0
            while (start < end) {
                var next: Int
                var command: Char
                // skip to the next command letter; 'e' belongs to a number's exponent
                while (true) {
                    next = start + 1
                    command = pathData[start]
                    val lower = command.code or 0x20
                    // ORing with 0x20 lowers the case of letters, and the product is at most 0
                    // only when that lowered code is between a and z.
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    // Reaching the end without a command letter gives the NUL marker, and the
                    // outer loop then ends.
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    start = next
                }
                if (command != '\u0000') {
                    val lower = command.code or 0x20
                    if (lower != 'z'.code) {
                        // Z and z take no numbers, so number parsing is skipped for them.
                        while (next < end && pathData[next] <= ' ') next++
                        val isArc = lower == 'a'.code
                        count = 0
                        var value: Float
                        do {
                            // arc flags are single characters and may be written without separators
                            val result = if (isArc && 3 <= count % 7 && count % 7 < 5) {
                                // Arc flags are the 4th and 5th values of each 7-value group and
                                // are read one character long, so "11" gives two flags.
                                FloatScanner.nextFloat(next, minOf(next + 1, end), pathData)
                            } else {
                                FloatScanner.nextFloat(next, end, pathData)
                            }
                            // nextFloat packs the next index in the high 32 bits and the float
                            // bits in the low 32. NaN means no number was read, which ends this
                            // command's numbers.
                            next = (result ushr 32).toInt()
                            value = Float.fromBits((result and 0xffffffffL).toInt())
                            if (!value.isNaN()) {
                                val buffer = parser.target as FloatArray
                                val nextCount = count + 1
                                buffer[count] = value
                                // The buffer doubles once it is full, so the next value always has
                                // a slot; for example, a 4-slot buffer grows to 8 on its 4th
                                // value.
                                if (nextCount >= buffer.size) {
                                    val grown = FloatArray(nextCount * 2)
                                    parser.target = grown
                                    System.arraycopy(buffer, 0, grown, 0, buffer.size)
                                }
                                count = nextCount
                            }
                            // Spaces and commas between numbers are skipped.
                            while (next < end && (pathData[next] <= ' ' || pathData[next] == ',')) next++
                        } while (next < end && !value.isNaN())
                    }
                    val args = parser.target as FloatArray
                    // Numbers are grouped by each command's size, and a trailing group that is too
                    // short makes no node; for example, L with 3 numbers gives one LineTo.
                    when (command) {
                        'A' -> for (i in 0..count - 7 step 7) {
                            nodes.add(
                                PathNode.ArcTo(
                                    args[i], args[i + 1], args[i + 2], args[i + 3].compareTo(0.0f) != 0,
                                    args[i + 4].compareTo(0.0f) != 0, args[i + 5], args[i + 6]
                                )
                            )
                        }
                        'C' -> for (i in 0..count - 6 step 6) {
                            nodes.add(PathNode.CurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                        }
                        'H' -> for (i in 0..count - 1) {
                            nodes.add(PathNode.HorizontalTo(args[i]))
                        }
                        'L' -> for (i in 0..count - 2 step 2) {
                            nodes.add(PathNode.LineTo(args[i], args[i + 1]))
                        }
                        'M' -> {
                            // The first pair moves, and any further pairs draw lines, as path data
                            // defines.
                            val last = count - 2
                            if (last >= 0) {
                                nodes.add(PathNode.MoveTo(args[0], args[1]))
                                for (i in 2..last step 2) {
                                    nodes.add(PathNode.LineTo(args[i], args[i + 1]))
                                }
                            }
                        }
                        'Q' -> for (i in 0..count - 4 step 4) {
                            nodes.add(PathNode.QuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        'S' -> for (i in 0..count - 4 step 4) {
                            nodes.add(PathNode.ReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        'T' -> for (i in 0..count - 2 step 2) {
                            nodes.add(PathNode.ReflectiveQuadTo(args[i], args[i + 1]))
                        }
                        'V' -> for (i in 0..count - 1) {
                            nodes.add(PathNode.VerticalTo(args[i]))
                        }
                        'Z', 'z' -> nodes.add(PathNode.Close.INSTANCE)
                        'a' -> for (i in 0..count - 7 step 7) {
                            nodes.add(
                                PathNode.RelativeArcTo(
                                    args[i], args[i + 1], args[i + 2], args[i + 3].compareTo(0.0f) != 0,
                                    args[i + 4].compareTo(0.0f) != 0, args[i + 5], args[i + 6]
                                )
                            )
                        }
                        'c' -> for (i in 0..count - 6 step 6) {
                            nodes.add(PathNode.RelativeCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                        }
                        'h' -> for (i in 0..count - 1) {
                            nodes.add(PathNode.RelativeHorizontalTo(args[i]))
                        }
                        'l' -> for (i in 0..count - 2 step 2) {
                            nodes.add(PathNode.RelativeLineTo(args[i], args[i + 1]))
                        }
                        'm' -> {
                            val last = count - 2
                            if (last >= 0) {
                                nodes.add(PathNode.RelativeMoveTo(args[0], args[1]))
                                for (i in 2..last step 2) {
                                    nodes.add(PathNode.RelativeLineTo(args[i], args[i + 1]))
                                }
                            }
                        }
                        'q' -> for (i in 0..count - 4 step 4) {
                            nodes.add(PathNode.RelativeQuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        's' -> for (i in 0..count - 4 step 4) {
                            nodes.add(PathNode.RelativeReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        't' -> for (i in 0..count - 2 step 2) {
                            nodes.add(PathNode.RelativeReflectiveQuadTo(args[i], args[i + 1]))
                        }
                        'v' -> for (i in 0..count - 1) {
                            nodes.add(PathNode.RelativeVerticalTo(args[i]))
                        }
                        else -> throw IllegalArgumentException("Unknown command for: " + command)
                    }
                    // Parsing resumes after this command's numbers.
                    start = next
                } else {
                    start = next
                }
            }
            return nodes
        }

        @JvmStatic
        fun stripNotificationPrefix(key: String): String {
            // For example, gcm.n.title becomes title; other keys are returned unchanged.
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        @JvmStatic
        fun hasNotificationFlag(bundle: Bundle): Boolean {
            // True when either the gcm.n.e key or the gcm.notification.e key holds "1".
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }
    }
}
