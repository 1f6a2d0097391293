/*
 * Keeps one owner's avatar references and a pending avatar operation in a state flow, saved as a
 * JSON manifest (avatar.json) next to a staged image (pending.webp) in the cache directory.
 * loadLocal reads the manifest into the state. It checks the owner and the staged image's SHA-256
 * digest, and falls back to an error state on any failure. persist writes the current state back
 * using the keys loadLocal reads. Flow updates go through compareAndSet retry loops, while sync
 * and prune hand their work to coroutine tasks on a shared dispatcher.
 */
package unnamed;

import kotlin.ranges.IntRange;

import kotlin.ranges.IntProgressionIterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlin.io.FilesKt;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AvatarCache {
    public final String ownerId;
    public final BufferHolder remoteStore;
    public final File cacheDir;
    public final File baseDir;
    public final MultiRoleHolder manifest;
    public final File pendingFile;
    public final Mutex refs;
    public final Mutex pendingRefs;
    public final MutableStateFlow<AvatarState> stateFlow;
    public final ContestHolder<AvatarState> stateHolder;

    public AvatarCache(String str, BufferHolder fs, File file, File baseDir) {
        this.ownerId = str;
        this.remoteStore = fs;
        this.cacheDir = file;
        this.baseDir = baseDir;
        this.manifest = new MultiRoleHolder(new File(file, "avatar.json"));
        this.pendingFile = new File(file, "pending.webp");
        this.refs = MutexKt.Mutex(false);
        this.pendingRefs = MutexKt.Mutex(false);
        this.stateFlow = ClipDataFactory.createFlow(new AvatarState(Collections.emptyMap(), null, false, false, null, false));
        this.stateHolder = new ContestHolder<>(this.stateFlow);
        // The owner id is validated only after every field is assigned, so a rejected id makes the
        // constructor throw.
        OperationIdValidator.validate(str);
    }

    /**
     * Digests the bytes with SHA-256 and renders them through ObjectUtils.hex; loadLocal compares
     * this string with the pending entry's digest. A missing algorithm is rethrown unchanged
     * rather than wrapped.
     */
    public static String sha256Hex(byte[] bArr) {
        try {
            byte[] bArrDigest = MessageDigest.getInstance("SHA-256").digest(bArr);
            return ObjectUtils.hex(bArrDigest);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Accepts the UTF-8 JSON only when contract_version is exactly 1 and owner_id equals this
     * cache's owner; otherwise it reports ACCOUNT_CHANGED and returns null, so callers must treat
     * null as a rejected snapshot. Malformed JSON or a missing key is not turned into null: the
     * JSON exception propagates through rethrow.
     */
    public final JSONObject parseSnapshot(byte[] bArr) {
        try {
            JSONObject jSONObject = new JSONObject(new String(bArr, Charsets.UTF_8));
            if (jSONObject.getInt("contract_version") != 1 || !ObjectUtils.areEqual(jSONObject.getString("owner_id"), this.ownerId)) {
                Errors.report("ACCOUNT_CHANGED");
                return null;
            }
            return jSONObject;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the prune task for the given set on the shared dispatcher, returning the suspension
     * marker when the coroutine suspended and Unit once it has completed.
     */
    public final Object prune(Set set, Continuation continuation) {
        Object scope = CoroutineRunner.runWith(CoroutineDispatchers.dispatcher, new CoroutineTask2(this, set, null, 2), continuation);
        return scope == CoroutineSingletons.COROUTINE_SUSPENDED ? scope : Unit.INSTANCE;
    }

    public final void loadLocal() {
        MutableStateFlow stateFlow = this.stateFlow;
        File pendingFile = this.pendingFile;
        // Once the state reports loaded, further calls are no-ops and do not touch the disk.
        if (((AvatarState) this.stateHolder.getValue()).loaded) {
            return;
        }
        try {
            JSONObject manifestJson = this.manifest.readJsonRecord();
            // With no manifest, neither refs nor a pending op are applied; only the final update
            // at the end of the method runs.
            if (manifestJson != null) {
                // A manifest written for a different owner is treated as corrupt instead of being
                // loaded.
                if (!ObjectUtils.areEqual(manifestJson.getString("owner"), this.ownerId)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                JSONArray jSONArray = manifestJson.getJSONArray("refs");
                int length = jSONArray.length();
                int index = 0;
                IntRange range = MathUtils.range(0, length);
                ArrayList arrayList = new ArrayList<>(ListUtils.collectionSizeOrDefault(range, 10));
                Iterator it = range.iterator();
                while (((IntProgressionIterator) it).hasNext()) {
                    JSONObject jSONObject = jSONArray.getJSONObject(((IntProgressionIterator) it).nextInt());
                    arrayList.add(CancellationChecker.parseRevision(jSONObject));
                }
                // Sized from the ref count with a floor of 16; for example, 3 refs still get
                // capacity 16.
                int iMapCapacity = CollectionUtils.mapCapacity(ListUtils.collectionSizeOrDefault(arrayList, 10));
                if (iMapCapacity < 16) {
                    iMapCapacity = 16;
                }
                Map linkedHashMap = new LinkedHashMap<>(iMapCapacity);
                int size = arrayList.size();
                while (index < size) {
                    Object ref = arrayList.get(index);
                    index++;
                    // Keyed by user: a later ref for the same user replaces the earlier value but
                    // keeps the first insertion position.
                    linkedHashMap.put(((AvatarRef) ref).user, ref);
                }
                JSONObject jSONObjectOptJSONObject = manifestJson.optJSONObject("pending");
                PendingOp lastPendingOperation;
                if (jSONObjectOptJSONObject != null) {
                    String string2 = jSONObjectOptJSONObject.getString("operation");
                    OperationIdValidator.validate(string2);
                    String string3 = jSONObjectOptJSONObject.getString("expected");
                    // The literal none stands for no expected value and skips id validation.
                    if (!ObjectUtils.areEqual(string3, "none")) {
                        OperationIdValidator.validate(string3);
                    }
                    boolean z = jSONObjectOptJSONObject.getBoolean("remove");
                    String string4 = jSONObjectOptJSONObject.getString("digest");
                    lastPendingOperation = new PendingOp(string2, string3, string4, z);
                } else {
                    lastPendingOperation = null;
                }
                // A pending op that is not a removal needs its staged image: the file must exist,
                // be at most 163840 bytes, and hash to the recorded digest. A removal carries no
                // image, so it skips these checks.
                if (lastPendingOperation != null && !lastPendingOperation.remove && (!pendingFile.isFile() || pendingFile.length() > 163840L || !sha256Hex(FilesKt.readBytes(pendingFile)).equals(lastPendingOperation.digest))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Object value;
                // Retries until compareAndSet succeeds against the value the update was computed
                // from, so a concurrent change is never overwritten.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), AvatarState.update((AvatarState) value, linkedHashMap, lastPendingOperation, false, null, 60))) {
                }
            }
        } catch (Exception e) {
            // Any failure above, whether bad owner, bad id, bad digest or bad JSON, discards the
            // partial result and records AVATAR_LOCAL_CORRUPT instead.
            Object value2;
            while (!stateFlow.compareAndSet(value2 = stateFlow.getValue(), AvatarState.update((AvatarState) value2, null, null, false, "AVATAR_LOCAL_CORRUPT", 15))) {
            }
        }
        Object value3;
        // Reached after both the success path and the corrupt path.
        while (!stateFlow.compareAndSet(value3 = stateFlow.getValue(), AvatarState.update((AvatarState) value3, null, null, false, null, 55))) {
        }
    }

    public final void persist() {
        try {
            AvatarState value = (AvatarState) this.stateHolder.getValue();
            JSONObject jSONObjectPut = new JSONObject().put("owner", this.ownerId);
            // Only the first 500 refs in map order are written, so any beyond that are absent
            // after the next loadLocal.
            Iterable listTake = CollectionUtils.take(500, CollectionUtils.toList((Iterable) value.avatars.values()));
            ArrayList arrayList = new ArrayList<>(ListUtils.collectionSizeOrDefault(listTake, 10));
            for (AvatarRef avatarRef : (Iterable<AvatarRef>) listTake) {
                JSONObject refJson = new JSONObject().put("user_id", avatarRef.user).put("revision", avatarRef.revision);
                Object image = avatarRef.image;
                if (image == null) {
                    // A null image is written as JSON null so that the image key is always
                    // present.
                    image = JSONObject.NULL;
                }
                arrayList.add(refJson.put("image", image));
            }
            JSONObject withRefs = jSONObjectPut.put("refs", new JSONArray(arrayList));
            PendingOp pending = value.pending;
            // A null pending op becomes JSON null, which optJSONObject in loadLocal reads back as
            // no pending op.
            Object pendingJson = pending == null ? JSONObject.NULL : new JSONObject().put("operation", pending.operation).put("expected", pending.expected).put("remove", pending.remove).put("digest", pending.digest);
            this.manifest.writeJsonRecord(withRefs.put("pending", pendingJson));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final Object sync(Continuation continuation) {
        // Same suspend-or-Unit return as prune, but running the sync task.
        Object scope = CoroutineRunner.runWith(CoroutineDispatchers.dispatcher, new CoroutineTask(this, null, 2), continuation);
        return scope == CoroutineSingletons.COROUTINE_SUSPENDED ? scope : Unit.INSTANCE;
    }

    /**
     * Throws any Throwable unchanged: the cast to T is erased, so checked exceptions escape
     * without being declared, and the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
