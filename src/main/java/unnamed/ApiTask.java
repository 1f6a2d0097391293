/*
 * Runs one of eleven coroutine bodies held in a single suspend-lambda class, chosen by the variant
 * number. The constructors store up to three captured values in target, primary and secondary.
 * invoke casts the receiver, calls create to build a fresh task with the same variant and captured
 * values, and runs its invokeSuspend, which switches on variant. The bodies check a downloaded
 * package archive against the installed app and release data, check a file's size and SHA-256,
 * update UI state, record telemetry, launch child coroutines, navigate, load logos through a disk
 * and memory cache with conditional HTTP and a shared cooldown, and send JSON over HTTPS.
 */
package unnamed;

import kotlin.text.Charsets;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

/**
 * Arity 2 matches the receiver plus continuation passed to invoke. What the three Object fields
 * mean depends on the variant; create shows the casts each variant expects.
 */
public final class ApiTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 9 select their own body; any other value reaches the default branch, which
     * create rebuilds as variant 10.
     */
    public final int variant;
    /**
     * Not final because create assigns the coroutine receiver here for variants 1, 3, 5 and 6,
     * whose bodies read target as the scope or store. The other variants carry a captured value in
     * it.
     */
    public Object target;
    public final Object primary;
    public final Object secondary;

    /**
     * Used only for variant 9: the request goes to primary, the context to target and the logo URL
     * to secondary, so the parameter order differs from the field order of the general
     * constructors.
     */
    public ApiTask(CacheRequest request, Context context, String logoUrl, Continuation completion) {
        super(2, completion);
        this.variant = 9;
        this.primary = request;
        this.target = context;
        this.secondary = logoUrl;
    }

    /**
     * Every branch casts the receiver, a CacheRecord for variant 3 and a CoroutineScope otherwise,
     * then runs a new instance built by create. Variants 5, 9 and the default return the body's
     * result; the others drop it and return Unit. For variants whose create ignores the receiver,
     * the cast only checks its type.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((ApiTask) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((ApiTask) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((ApiTask) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    CacheRecord store = (CacheRecord) value;
                    ((ApiTask) create((Continuation) completion, store)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((ApiTask) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((ApiTask) create((Continuation) completion, scope)).invokeSuspend(unit);
                }
            case 6:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((ApiTask) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((ApiTask) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((ApiTask) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((ApiTask) create((Continuation) completion, scope)).invokeSuspend(unit);
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((ApiTask) create((Continuation) completion, scope)).invokeSuspend(unit);
                }
        }
    }

    /**
     * Copies the captured values into a new task of the same variant. Variants 1, 3, 5 and 6 also
     * store the receiver in target, because their bodies use it; the rest keep their captured
     * target. Any variant outside 0 to 9 is rebuilt as 10, which invokeSuspend also treats as the
     * default.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        int variant = this.variant;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (variant) {
            case 0:
                return new ApiTask((Context) this.target, (File) primary, (ReleaseInfo) secondary, completion, 0);
            case 1:
                {
                    ApiTask task = new ApiTask((File) primary, (ReleaseInfo) secondary, completion, 1);
                    task.target = value;
                    return task;
                }
            case 2:
                return new ApiTask((BonusTransfer) this.target, (Long) primary, (MutableState) secondary, completion, 2);
            case 3:
                {
                    ApiTask task = new ApiTask((PreferenceKey) primary, (Long) secondary, completion, 3);
                    task.target = value;
                    return task;
                }
            case 4:
                return new ApiTask((String) this.target, (String) primary, (String) secondary, completion, 4);
            case 5:
                {
                    ApiTask task = new ApiTask((ContestViewModel) primary, (ContestUiState) secondary, completion, 5);
                    task.target = value;
                    return task;
                }
            case 6:
                {
                    ApiTask task = new ApiTask((String) primary, (Navigator) secondary, completion, 6);
                    task.target = value;
                    return task;
                }
            case 7:
                return new ApiTask((DeepLinkViewModel) this.target, (MutableState) primary, (IntState) secondary, completion, 7);
            case 8:
                return new ApiTask((String) this.target, (ResultHandler) primary, (MutableState) secondary, completion, 8);
            case 9:
                return new ApiTask((CacheRequest) primary, (Context) this.target, (String) secondary, completion);
            default:
                return new ApiTask((String) this.target, (JSONObject) primary, (StoredSession) secondary, completion, 10);
        }
    }

    /**
     * Each branch first calls throwOnFailure, so a failed resume value is rethrown before any
     * work. Any Throwable from a body, including checked IOException, leaves through rethrow$
     * unchanged.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            int variant = this.variant;
            switch (variant) {
                case 0:
                    {
                        ResultKt.throwOnFailure($result);
                        Context context = (Context) this.target;
                        File file = (File) this.primary;
                        ReleaseInfo info = (ReleaseInfo) this.secondary;
                        int sdk = Build.VERSION.SDK_INT;
                        int flags;
                        // GET_SIGNING_CERTIFICATES from API 28, GET_SIGNATURES before
                        if (sdk >= 28) {
                            flags = 134217728;
                        } else {
                            flags = 64;
                        }
                        PackageManager packageManager = context.getPackageManager();
                        // getPackageArchiveInfo parses the downloaded file; a null result means it
                        // is not a readable package and gives UPDATE_PACKAGE_INVALID.
                        PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), flags);
                        if (archiveInfo != null) {
                            // Info for the installed package is read with the same flags, so its
                            // signatures can be compared with the archive's.
                            PackageInfo installedInfo = packageManager.getPackageInfo("ru.renbemex.mobile", flags);
                            // The archive must carry the fixed package name and exactly the
                            // version name and code from the release info. From API 28 the long
                            // version code is used, before that the int field.
                            if (Intrinsics.areEqual(archiveInfo.packageName, "ru.renbemex.mobile")
                                    && Intrinsics.areEqual(archiveInfo.versionName, info.versionName) && (sdk >= 28
                                    ? archiveInfo.getLongVersionCode() : archiveInfo.versionCode) == info.versionCode) {
                                long archiveVersion = sdk >= 28 ? archiveInfo.getLongVersionCode()
                                        : archiveInfo.versionCode;
                                // The update must be strictly newer than the installed app:
                                // archive 120 against installed 120 fails here and falls through
                                // to UPDATE_PACKAGE_MISMATCH.
                                if (archiveVersion > (sdk >= 28 ? installedInfo.getLongVersionCode() : installedInfo.versionCode)) {
                                    // Success needs a non-empty signature set equal to the
                                    // installed one; an empty archive set fails even if the
                                    // installed set is empty too. Only this path returns Unit;
                                    // every failure path calls Errors.fail and then returns null.
                                    if (!((Collection) PackageSignatures.signaturesOf(archiveInfo)).isEmpty()
                                            && PackageSignatures.signaturesOf(archiveInfo).equals(PackageSignatures.signaturesOf(installedInfo))) {
                                        return Unit.INSTANCE;
                                    }
                                    Errors.fail("UPDATE_SIGNATURE_MISMATCH");
                                    return null;
                                }
                            }
                            Errors.fail("UPDATE_PACKAGE_MISMATCH");
                        } else {
                            Errors.fail("UPDATE_PACKAGE_INVALID");
                        }
                        return null;
                    }
                case 1:
                    {
                        CoroutineScope scope = (CoroutineScope) this.target;
                        ResultKt.throwOnFailure($result);
                        File file = (File) this.primary;
                        long length = file.length();
                        ReleaseInfo info = (ReleaseInfo) this.secondary;
                        Object outcome = null;
                        // Size is checked first, so a file of the wrong length is rejected without
                        // being read.
                        if (length == info.apkBytes) {
                            MessageDigest digest = MessageDigest.getInstance("SHA-256");
                            FileInputStream stream = new FileInputStream(file);
                            try {
                                // Reads in 32 KiB chunks. ensureActive before each read lets
                                // cancelling the scope stop a long hash with a
                                // CancellationException.
                                byte[] buffer = new byte[32768];
                                while (true) {
                                    JobKt.ensureActive(scope.getCoroutineContext());
                                    int read = stream.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    digest.update(buffer, 0, read);
                                }
                            } catch (Throwable e) {
                                // On failure the stream is closed with the error attached and the
                                // error is rethrown; on success it is closed just after the loop.
                                ResultUtils.closeFinally(stream, e);
                                throw e;
                            }
                            stream.close();
                            byte[] hash = digest.digest();
                            // The hex digest must equal info.sha256 exactly, and String.equals is
                            // case-sensitive, so the release value must use the same letter case
                            // as ObjectUtils.hex. The body returns Unit only when size and hash
                            // both match, else null after Errors.report.
                            if (ObjectUtils.hex(hash).equals(info.sha256)) {
                                outcome = Unit.INSTANCE;
                            } else {
                                Errors.report("UPDATE_HASH_MISMATCH");
                            }
                        } else {
                            Errors.report("UPDATE_SIZE_MISMATCH");
                        }
                        return outcome;
                    }
                case 2:
                    {
                        ResultKt.throwOnFailure($result);
                        BonusTransfer snapshot = (BonusTransfer) this.target;
                        // A null snapshot leaves the state untouched.
                        if (snapshot != null) {
                            Long seenVersion = (Long) this.primary;
                            long version = snapshot.bonusId;
                            // Sets the flag when no id has been seen yet or the bonus id differs:
                            // seen 5 with bonusId 7 sets it, seen 7 does not. This body never
                            // resets it to false.
                            if (seenVersion == null || seenVersion.longValue() != version) {
                                MutableState changed = (MutableState) this.secondary;
                                ValueComparer source = BetDecisionHelper.TWO;
                                changed.setValue(Boolean.TRUE);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        ResultKt.throwOnFailure($result);
                        CacheRecord store = (CacheRecord) this.target;
                        PreferenceKey text = (PreferenceKey) this.primary;
                        Long stamp = (Long) this.secondary;
                        // The receiver store, taken from target, records the captured stamp under
                        // the key.
                        store.put(text, stamp);
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        ResultKt.throwOnFailure($result);
                        TelemetryManager telemetry = TelemetryManager.INSTANCE;
                        // Both events share one flow_id. outcome_select carries mode, sport and
                        // the normalized market; coupon_view, recorded next, carries only the
                        // mode.
                        Pair[] tags = new Pair[3];
                        tags[0] = new Pair("mode", "live");
                        String sport = (String) this.target;
                        tags[1] = new Pair("sport", sport);
                        String market = TextUtils2.normalizeMarketName((String) this.primary);
                        tags[2] = new Pair("market", market);
                        Map tagMap = MapFactory.pairsToMap(tags);
                        String flowId = (String) this.secondary;
                        Map flowMap = Collections.singletonMap("flow_id", flowId);
                        TelemetryManager.recordEventWithDefaults("outcome_select", tagMap, flowMap, null, null);
                        Map couponTags = Collections.singletonMap("mode", "live");
                        Map couponFlowMap = Collections.singletonMap("flow_id", flowId);
                        TelemetryManager.recordEventWithDefaults("coupon_view", couponTags, couponFlowMap, null, null);
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        ResultKt.throwOnFailure($result);
                        CoroutineScope scope = (CoroutineScope) this.target;
                        ContestViewModel model = (ContestViewModel) this.primary;
                        ContestUiState uiState = (ContestUiState) this.secondary;
                        // Both ContestScreenTask coroutines start in the receiver scope without
                        // being awaited. The value of the second launch call is the body's result,
                        // and invoke passes it back.
                        CoroutineLauncher.launch$default(scope, null, new ContestScreenTask(model, uiState, null, 1), 1);
                        return CoroutineLauncher.launch$default(scope, null, new ContestScreenTask(model, uiState, null, 2), 1);
                    }
                case 6:
                    {
                        CoroutineScope scope = (CoroutineScope) this.target;
                        ResultKt.throwOnFailure($result);
                        Navigator navigator = (Navigator) this.secondary;
                        // The ContestsScreenState task always starts; navigation to the captured
                        // route starts only when a route is present. Neither is awaited.
                        CoroutineLauncher.launch$default(scope, null, new ContestsScreenState(navigator, null, 9), 3);
                        String route = (String) this.primary;
                        if (route != null) {
                            CoroutineLauncher.launch$default(scope, null, new NavigateTask(navigator, route, null, 5), 3);
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        IntState selection = (IntState) this.secondary;
                        ResultKt.throwOnFailure($result);
                        State showNotifications = (MutableState) this.primary;
                        ValueComparer policy = BetDecisionHelper.TWO;
                        // With the notifications flag set, it navigates to "notifications".
                        // Otherwise it navigates to the tab at the selected index unless that
                        // index is 1: index 2 goes to "bets", index 1 causes no navigation.
                        if ((Boolean) showNotifications.getValue() || selection.getIntValue() != 1) {
                            ((DeepLinkViewModel) this.target)
                                    .navigate(((Boolean) showNotifications.getValue()).booleanValue() ? "notifications"
                                    : (String) ListUtils.listOf(new String[]{"home", "matches", "bets", "rating", "profile", "chat"})
                                    .get(selection.getIntValue()));
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        ResultKt.throwOnFailure($result);
                        MutableState current = (MutableState) this.secondary;
                        ValueComparer policy = BetDecisionHelper.TWO;
                        // The old key is read before setValue, and complete receives
                        // current.getValue() while it still holds that old key. Moving setValue
                        // above the call would hand the handler the new route instead.
                        String previous = (String) current.getValue();
                        String route = (String) this.target;
                        // The holder drops the previous key's saved state only when the key
                        // actually changes (a new day's matches key). The current value is updated
                        // either way.
                        if (!Intrinsics.areEqual(previous, route)) {
                            ((ResultHandler) this.primary).complete((String) current.getValue());
                        }
                        current.setValue(route);
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        ResultKt.throwOnFailure($result);
                        CacheRequest request = (CacheRequest) this.primary;
                        // A bundled bitmap wins when a request is given and loadBitmap finds one;
                        // otherwise the body falls through to the network-backed logo cache.
                        if (request != null) {
                            Context context = (Context) this.target;
                            SportsMarkCache loader = SportsMarkCache.INSTANCE;
                            ImageBitmap bundled = SportsMarkCache.loadBitmap(context, request);
                            if (bundled != null) {
                                return bundled;
                            }
                        }
                        LogoCache cache = PlayerCardSupport.Companion.getLogoCache((Context) this.target);
                        String logoUrl = (String) this.secondary;
                        // Uses the normalized URL, or else the raw string only if it matches the
                        // validator. When both fail, url stays null and the body returns null
                        // without touching the cache.
                        String url = LogoUtils.normalizeLogoUrl(logoUrl);
                        if (url == null) {
                            if (logoUrl != null && LogoUtils.validator.matches(logoUrl)) {
                                url = logoUrl;
                            } else {
                                url = null;
                            }
                            if (url == null) {
                                if (logoUrl != null && LogoUtils.validator.matches(logoUrl)) {
                                    url = logoUrl;
                                } else {
                                    url = null;
                                }
                            }
                        }
                        Object outcome = null;
                        if (url != null) {
                            // The cache key is the hex SHA-256 of the URL's UTF-8 bytes, so every
                            // URL maps to a fixed-length hex string for the memory map and
                            // readEntry.
                            MessageDigest digest = MessageDigest.getInstance("SHA-256");
                            Charset charset = Charsets.UTF_8;
                            byte[] bytes = url.getBytes(charset);
                            byte[] hash = digest.digest(bytes);
                            String key = ObjectUtils.hex(hash);
                            // Striped lock: the hash code is masked to non-negative and reduced
                            // modulo the stripe count, so one key always uses the same lock and
                            // loads of one URL run one at a time. With 16 locks, hash -7 masks to
                            // 2147483641, giving stripe 9. Masking also keeps Integer.MIN_VALUE
                            // non-negative.
                            synchronized (cache.locks[(key.hashCode() & 0x7fffffff) % cache.locks.length]) {
                                LogoEntry remembered;
                                // The memory map has its own lock because threads holding other
                                // stripes use it at the same time.
                                synchronized (cache.memory) {
                                    remembered = (LogoEntry) cache.memory.get(key);
                                }
                                // Memory is checked first; only a miss reads the entry from disk.
                                LogoEntry entry = remembered == null ? cache.readEntry(key) : remembered;
                                // A present, unexpired entry is served directly (else branch
                                // below). A missing or expired one goes through refresh.
                                if (entry == null || entry.expiresAt <= ((Number) cache.clock.invoke()).longValue()) {
                                    // The permits semaphore limits concurrent refreshes across all
                                    // keys; the finally below releases it even when a fetch,
                                    // decode or write throws.
                                    cache.permits.acquire();
                                    try {
                                        Object stored;
                                        try {
                                            // A missing or unreadable cooldown file counts as 0,
                                            // leaving only the in-memory cooldown in effect.
                                            stored = Long.parseLong(FileTexts.readText(new File(cache.directory, "cooldown"), charset));
                                        } catch (Throwable e) {
                                            stored = new Failure(e);
                                        }
                                        long storedCooldown = ((Number) (stored instanceof Failure ? (Object) Long.valueOf(0L) : stored))
                                                .longValue();
                                        // The later of the in-memory and persisted cooldowns
                                        // applies. While it is in the future, no request is made,
                                        // the cache is not updated, and the expired entry's value,
                                        // or null with no entry, is returned.
                                        if (Math.max(cache.cooldownUntil, storedCooldown)
                                                > ((Number) cache.clock.invoke()).longValue()) {
                                            // Still cooling down: serve the cached value without a request
                                            if (entry != null) {
                                                outcome = entry.value;
                                            }
                                        } else {
                                            Object fetched;
                                            try {
                                                String etag;
                                                // The stored validators are sent so the server can
                                                // answer 304; empty strings stand for none.
                                                if (entry != null) {
                                                    etag = entry.etag;
                                                } else {
                                                    etag = null;
                                                }
                                                if (etag == null) {
                                                    etag = "";
                                                }
                                                String lastModified;
                                                if (entry != null) {
                                                    lastModified = entry.lastModified;
                                                } else {
                                                    lastModified = null;
                                                }
                                                fetched = (HttpResult) cache.fetcher.invoke(url, etag, lastModified == null ? "" : lastModified);
                                            } catch (Throwable e) {
                                                // Any exception from the fetcher becomes a null
                                                // response, so it takes the failure branch with a
                                                // one-hour delay.
                                                fetched = new Failure(e);
                                            }
                                            HttpResult response = (HttpResult) (fetched instanceof Failure ? null : fetched);
                                            Object decoded;
                                            // Only a 200 body is decoded. A decoder exception
                                            // counts as no value rather than failing the load.
                                            if (response != null && response.status == 200) {
                                                byte[] body = response.body;
                                                // Bodies above 512 KiB are not decoded
                                                if (body.length <= 524288) {
                                                    try {
                                                        decoded = cache.decoder.decode(body);
                                                    } catch (Throwable e) {
                                                        decoded = new Failure(e);
                                                    }
                                                    if (decoded instanceof Failure) {
                                                        decoded = null;
                                                    }
                                                } else {
                                                    decoded = null;
                                                }
                                            } else {
                                                decoded = null;
                                            }
                                            LogoEntry updated;
                                            // One of three entries is built: a freshly decoded
                                            // value; a 304 that keeps the cached value, validators
                                            // and body with a new 365-day expiry; or a failure
                                            // entry below.
                                            if (decoded != null) {
                                                // Fresh entries are kept for 365 days
                                                long expiresAt = ((Number) cache.clock.invoke()).longValue() + 31536000000L;
                                                updated = new LogoEntry(decoded, expiresAt, response.etag, response.lastModified, response.body);
                                            } else if (response != null && response.status == 304
                                                    && (entry != null ? entry.value : null) != null) {
                                                long expiresAt = ((Number) cache.clock.invoke()).longValue() + 31536000000L;
                                                updated = new LogoEntry(entry.value, expiresAt, entry.etag, entry.lastModified, entry.body);
                                            } else {
                                                // Retry after a day for 404/410, an hour otherwise, or the server's delay up to a week
                                                long retryDelay = Math.max(CollectionUtils.contains(ListUtils.listOf(new Integer[]{Integer.valueOf(404),
                                                        Integer.valueOf(410)}),
                                                        response != null ? Integer.valueOf(response.status) : null)
                                                        ? 86400000L : 3600000L,
                                                        response != null ? MathUtils.clamp(response.retryAfterMillis, 0L, 604800000L) : 0L);
                                                // Worked delays: 404 with no Retry-After gives
                                                // 86400000; 503 asking for two days gives 172800000;
                                                // a 30-day request is clamped to 604800000; no
                                                // response gives 3600000. Only 429 and 503 set the
                                                // shared cooldown, which holds back requests for
                                                // every key until it ends. It is written to disk so
                                                // a new cache instance reads it back.
                                                if (response != null && (response.status == 429 || response.status == 503)) {
                                                    cache.cooldownUntil = ((Number) cache.clock.invoke()).longValue() + retryDelay;
                                                    try {
                                                        cache.directory.mkdirs();
                                                        File file = new File(cache.directory, "cooldown");
                                                        String text = String.valueOf(cache.cooldownUntil);
                                                        Charset textCharset = Charsets.UTF_8;
                                                        FileOutputStream stream = new FileOutputStream(file);
                                                        try {
                                                            FileTexts.writeText(stream, text, textCharset);
                                                        } catch (Throwable e) {
                                                            ResultUtils.closeFinally(stream, e);
                                                            throw e;
                                                        }
                                                        stream.close();
                                                    } catch (Throwable ignored) {
                                                        // The cooldown is still kept in memory
                                                    }
                                                }
                                                // The failure entry keeps any stale value,
                                                // validators and body but expires after retryDelay,
                                                // so that key is retried then. With no prior entry
                                                // it caches a null value and an empty body, which
                                                // stops repeat requests for a failing URL until
                                                // expiry.
                                                Object staleValue = entry != null ? entry.value : null;
                                                long expiresAt = ((Number) cache.clock.invoke()).longValue() + retryDelay;
                                                String etag;
                                                if (entry != null) {
                                                    etag = entry.etag;
                                                } else {
                                                    etag = null;
                                                }
                                                String storedEtag = etag == null ? "" : etag;
                                                String lastModified = null;
                                                if (entry != null) {
                                                    lastModified = entry.lastModified;
                                                }
                                                if (lastModified == null) {
                                                    lastModified = "";
                                                }
                                                byte[] storedBody = entry != null ? entry.body : new byte[0];
                                                updated = new LogoEntry(staleValue, expiresAt, storedEtag, lastModified, storedBody);
                                            }
                                            // The new entry goes to memory and then to disk while
                                            // the stripe lock and permit are still held, so
                                            // another load of the same key sees it.
                                            synchronized (cache.memory) {
                                                cache.memory.put(key, updated);
                                            }
                                            cache.writeEntry(key, updated);
                                            outcome = updated.value;
                                        }
                                    } finally {
                                        cache.permits.release();
                                    }
                                } else {
                                    synchronized (cache.memory) {
                                        // Puts the entry into memory, so an entry read from disk
                                        // is found there on the next lookup.
                                        cache.memory.put(key, entry);
                                    }
                                    outcome = entry.value;
                                }
                            }
                        }
                        // The result is a bitmap, or null when there is no usable URL or no cached
                        // or fetched value.
                        return (ImageBitmap) outcome;
                    }
                default:
                    {
                        JSONObject body = (JSONObject) this.primary;
                        ResultKt.throwOnFailure($result);
                        // Trailing slashes are trimmed from the telemetry base before the path in
                        // target is appended, so a base ending in '/' and a path starting with '/'
                        // join with one slash.
                        String address = Strings.concat(Splitter.trimEnd(ServerAddresses.telemetry(), '/'), (String) this.target);
                        URL url = new URL(address);
                        // Only an https URL is requested; any other scheme calls Errors.fail and
                        // returns null.
                        if (Intrinsics.areEqual(url.getProtocol(), "https")) {
                            URLConnection urlConnection = url.openConnection();
                            HttpURLConnection connection = (HttpURLConnection) urlConnection;
                            try {
                                connection.setConnectTimeout(3000);
                                connection.setReadTimeout(3000);
                                // Redirects are not followed, so a 3xx status is returned to the
                                // caller as is.
                                connection.setInstanceFollowRedirects(false);
                                // POST when a JSON body is given, otherwise GET; the JSON content
                                // type and, with a session, the bearer token are sent either way.
                                connection.setRequestMethod(body == null ? "GET" : "POST");
                                connection.setRequestProperty("Content-Type", "application/json");
                                StoredSession session = (StoredSession) this.secondary;
                                if (session != null) {
                                    connection.setRequestProperty("Authorization", "Bearer ".concat(session.token));
                                }
                                if (body != null) {
                                    byte[] bytes = body.toString().getBytes(Charsets.UTF_8);
                                    connection.setDoOutput(true);
                                    // Fixed-length streaming uses the exact UTF-8 byte count, so
                                    // the request is sent unbuffered with a matching
                                    // Content-Length.
                                    connection.setFixedLengthStreamingMode(bytes.length);
                                    OutputStream outputStream = connection.getOutputStream();
                                    try {
                                        outputStream.write(bytes);
                                    } catch (Throwable e) {
                                        ResultUtils.closeFinally(outputStream, e);
                                        throw e;
                                    }
                                    outputStream.close();
                                }
                                int responseCode = connection.getResponseCode();
                                InputStream inputStream;
                                // A 2xx response is read from the input stream and any other from
                                // the error stream, which may be null and then yields an empty
                                // body.
                                if (200 <= responseCode && responseCode < 300) {
                                    inputStream = connection.getInputStream();
                                } else {
                                    inputStream = connection.getErrorStream();
                                }
                                byte[] data = null;
                                if (inputStream != null) {
                                    try {
                                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                        byte[] chunk = new byte[4096];
                                        while (true) {
                                            int read = inputStream.read(chunk);
                                            if (read < 0) {
                                                break;
                                            }
                                            // The 64 KiB cap is checked before each chunk is kept:
                                            // 64512 bytes buffered plus a 4096-byte read makes
                                            // 68608, which throws TELEMETRY_RESPONSE_SIZE.
                                            if (buffer.size() + read > 65536) {
                                                throw new IOException("TELEMETRY_RESPONSE_SIZE");
                                            }
                                            buffer.write(chunk, 0, read);
                                        }
                                        data = buffer.toByteArray();
                                    } catch (Throwable e) {
                                        ResultUtils.closeFinally(inputStream, e);
                                        throw e;
                                    }
                                    inputStream.close();
                                }
                                if (data == null) {
                                    data = new byte[0];
                                }
                                if (data.length > 65536) {
                                    throw new IOException("TELEMETRY_RESPONSE_SIZE");
                                }
                                Integer code = Integer.valueOf(responseCode);
                                JSONObject json;
                                // An empty body becomes an empty JSONObject; a non-empty body that
                                // is not valid JSON throws JSONException.
                                if (data.length == 0) {
                                    json = new JSONObject();
                                } else {
                                    json = new JSONObject(new String(data, Charsets.UTF_8));
                                }
                                // Returns the status code with the parsed body for any status, so
                                // callers must check the code themselves. The finally disconnects
                                // in every case.
                                return new Pair(code, json);
                            } finally {
                                connection.disconnect();
                            }
                        }
                        Errors.fail("Failed requirement.");
                        return null;
                    }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * target stays null here; create sets it to the receiver for the variants that use this
     * constructor.
     */
    public ApiTask(Object primary, Object secondary, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ApiTask(Object target, Object primary, Object secondary, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The generic cast is erased, so any Throwable, checked or not, is thrown without being
     * declared. The RuntimeException return type only lets callers write throw rethrow$(...); the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
