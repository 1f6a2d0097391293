/*
 * Static helpers that walk a tree of Competitor nodes to map each node id to the part of its
 * bounds not covered by nodes visited earlier. They also pack colors into longs, encode durations,
 * parse JSON into ContestDay, ChatMessage, AvatarRef and ContestScope values, read one table from
 * a memory-mapped font file, drive a coroutine on the calling thread, and build several composable
 * UI pieces. getUncoveredSemanticsMap starts the node walk; it seeds two Region holders that
 * collectUncoveredNodes and collectUncoveredNodesFor share and shrink as they recurse. The process
 * name, the direct-boot unlock state with its UserManager, and the bitmap, canvas and draw scope
 * used by createBlurBitmap live in static fields, so later calls reuse the first result. The
 * composable functions all follow one group protocol: open a restart group, compute dirty bits,
 * run or skip the body, then register a block that reruns the function with the same arguments.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.UnsafeLazyImpl;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRuntimeKt;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.os.StrictMode;
import android.os.Trace;
import android.os.UserManager;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;
import java.util.function.DoubleFunction;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CancellationChecker {
    /**
     * Cached by isDeviceUnlocked. It is set back to null after a NullPointerException from the
     * service and again once the user is found unlocked, so the next lookup fetches the system
     * service anew.
     */
    public static UserManager userManager;
    /**
     * Volatile so isDeviceUnlocked can read it outside the lock. The shown code only ever sets it
     * to true, so once the device is seen unlocked every later call returns at once.
     */
    public static volatile boolean directBootUnlocked;
    /**
     * Filled by getProcessName. A failed lookup stores null, which the cache check treats as not
     * yet known, so the next call tries the lookup again.
     */
    public static String processName;
    /**
     * Zero means not read yet; below API 28, getProcessName fills it from
     * android.os.Process.myPid() on first need.
     */
    public static int processId;
    public static Boolean unlockedCache;
    public static final Sentinel zeroSentinel = new Sentinel(0, null);
    public static final Sentinel oneSentinel = new Sentinel(1, null);
    public static final ComposableLambdaImpl defaultSpring = new ComposableLambdaImpl(new EasingCurve(), false, -1571120048);
    public static final ComposableLambdaImpl secondarySpring = new ComposableLambdaImpl(new DampingCurve(1), false, -1455401925);
    public static final ManualOperationQueue soleOperation = new ManualOperationQueue(20);
    /** The datatransport graph's executor: one background thread. */
    public static final Provider DEFAULT = () -> java.util.concurrent.Executors.newSingleThreadExecutor();
    public static final ListJoiner noOwner = new ListJoiner(2, "NO_OWNER");
    /**
     * Shared zero-length result of toArrayOrEmpty for null or empty lists; being empty, it has no
     * slots a caller could change.
     */
    public static final SerialDescriptor[] emptyDescriptors = new SerialDescriptor[0];
    /**
     * Fallback box from (0, 0) to (10, 10), used by addUncoveredNode when a node has no attached
     * parent to take bounds from.
     */
    public static final Rect2 defaultBounds = new Rect2(0.0F, 0.0F, 10.0F, 10.0F);
    public static final ColorRole onSurfaceVariant = ColorRole.OnSurfaceVariant;
    public static final float disabledAlpha = 0.38F;
    public static final Feature registerEvent = new Feature("register", -1, 1L, true);
    /**
     * Two features in order: registerEvent first, then an "unregister" feature built with the same
     * trailing arguments.
     */
    public static final Feature[] receiverEvents = new Feature[]{registerEvent, new Feature("unregister", -1, 1L, true)};

    /**
     * Records a node that lies outside the visible region. The stored bounds are not the node's
     * own: they are its parent's bounds in the root when the parent exists and its layout node is
     * attached, else defaultBounds. The key is -1 when the node is the root and its id otherwise,
     * the same keying collectUncoveredNodes uses.
     */
    public static final void addUncoveredNode(AnimationList nodeMap, Competitor root, Competitor competitor) {
        Competitor parent = competitor.getParent();
        Rect2 bounds;
        if (parent != null) {
            LayoutNode ps = parent.layoutNode;
            if (ps != null && ps.isAttached()) {
                bounds = parent.getBoundsInRoot();
                int parentId = root.id;
                int id = competitor.id;
                // Storing the root under -1 lets callers find the root entry without knowing its
                // id; a node whose id is 7 is stored under 7.
                int key = id == parentId ? -1 : id;
                NodeInfo nodeInfo = new NodeInfo(competitor, Composables.toIntBounds(bounds));
                nodeMap.put(key, nodeInfo);
                return;
            }
        }
        // Reached with no parent or with a detached parent; the node still gets an entry, sized by
        // the fixed default box.
        bounds = defaultBounds;
        int parentId = root.id;
        int id = competitor.id;
        int key = id == parentId ? -1 : id;
        NodeInfo nodeInfo = new NodeInfo(competitor, Composables.toIntBounds(bounds));
        nodeMap.put(key, nodeInfo);
    }

    /**
     * Recursive walk that fills nodeMap with each node's visible bounds. regionA is scratch that
     * holds the current node's bounds, and every call overwrites it. regionB is the area still
     * uncovered; the whole walk shares it and shrinks it as nodes with content are passed. pl is
     * asked about each child, and a true answer skips that child and its subtree. Children are
     * visited from last to first. A node's own area leaves regionB only after its children, so
     * children still see the parent's area and nodes visited later lose it.
     */
    public static final void collectUncoveredNodes(Function1 pl, AnimationList nodeMap, Competitor root, Competitor wm, BoundsHolder regionA, BoundsHolder regionB) {
        int rootId = root.id;
        Region accumulatedRegion = (Region) regionA.region;
        Region remainingRegion = (Region) regionB.region;
        LayoutNode layoutNode = wm.layoutNode;
        EntryHolder config = wm.config;
        LayoutNode container = wm.layoutNode;

        int perfectId = wm.id;
        // True when the node's layout node is detached or not placed; such a node is dropped below
        // unless isFake() holds.
        boolean hasTextOrCollapsed = !(layoutNode.isAttached() && container.isPlaced());

        // With nothing left uncovered, no further node can get visible bounds. The root is still
        // processed, so it always gets its entry.
        if (remainingRegion.isEmpty() && perfectId != rootId) {
            return;
        }
        if (hasTextOrCollapsed && !wm.isFake()) {
            return;
        }
        // Kept in its own variable because regionA is handed on to the children, and they
        // overwrite it before this node subtracts its bounds further down.
        IntBounds nodeBounds = Composables.toIntBounds(wm.getClippedBounds());
        regionA.set(nodeBounds);
        int key = perfectId == rootId ? -1 : perfectId;

        // Region.op replaces accumulatedRegion with its intersection with the uncovered region and
        // returns whether the result is non-empty. Example: node bounds (0, 0, 100, 100) against
        // an uncovered region (50, 0, 200, 100) leave (50, 0, 100, 100), and that box is stored
        // for the node.
        boolean intersects = accumulatedRegion.op(remainingRegion, Region.Op.INTERSECT);
        if (intersects) {
            Rect clipRect = accumulatedRegion.getBounds();
            NodeInfo nodeInfo = new NodeInfo(wm, new IntBounds(clipRect.left, clipRect.top, clipRect.right, clipRect.bottom));
            nodeMap.put(key, nodeInfo);

            List<Competitor> children = Competitor.getChildren(4, wm);
            boolean specialHandling = false;

            // A node that merges its descendants gets the separate group path only when a
            // scrolling ancestor exists and the node's box sticks out of that ancestor.
            if (config.mergesDescendants) {
                // Nearest ancestor that scrolls horizontally or vertically
                Competitor groupParent = wm.getParent();
                while (groupParent != null) {
                    if (groupParent.config.entries.contains(EntryKeys.HORIZONTAL_SCROLL)) break;
                    if (groupParent.config.entries.contains(EntryKeys.VERTICAL_SCROLL)) break;
                    groupParent = groupParent.getParent();
                }

                boolean wrapsList = false;
                if (groupParent != null) {
                    ScheduleSpec wmSpec = wm.getCoordinator();
                    // A coordinator whose tail is detached is discarded, so the box below is only
                    // measured between two attached layers.
                    if (wmSpec != null && !wmSpec.getTail().isAttached()) {
                        wmSpec = null;
                    }
                    ScheduleSpec parentSpec = groupParent.getCoordinator();
                    if (parentSpec != null && !parentSpec.getTail().isAttached()) {
                        parentSpec = null;
                    }
                    if (wmSpec != null && parentSpec != null) {
                        Rect2 localBounds = parentSpec.localBoundingBoxOf(wmSpec, false);
                        // True when the node's box, in the ancestor's coordinates, does not fit
                        // inside the ancestor's size rectangle. Example: an ancestor of 100 x 100
                        // and a node box (0, 80, 100, 140) intersect to (0, 80, 100, 100), which
                        // differs from the box, so wrapsList is true.
                        wrapsList = !localBounds.equals(localBounds.intersect(Offsets.rectOf(0L, ClipDataFactory.toSize(parentSpec.size))));
                    }
                }

                // Children of a group that sticks out are measured against a fresh region holding
                // the whole group's bounds, not the shared uncovered region, through
                // collectUncoveredNodesFor. Each child also gets its own new scratch holder.
                if (wrapsList) {
                    BoundsHolder newRegionB = new BoundsHolder(24);
                    SemanticsSource composeInfo = wm.getSemanticsSource();
                    Rect2 groupBounds;
                    // Without a semantics source, the group box is the root's bounding box of the
                    // outer coordinator. Otherwise boundsInRoot is asked for the modifier node's
                    // bounds, with its merge flag set when the config holds a click action.
                    if (composeInfo == null) {
                        ScheduleSpec topLevel = (ScheduleSpec) container.nodes.outerCoordinator;
                        groupBounds = ClipDataFactory.findRoot(topLevel).localBoundingBoxOf(topLevel, false);
                    } else {
                        ModifierNode cuImpl = ((ModifierNode) composeInfo).getNode();
                        Object retain = config.entries.get(EntryKeys.CLICK_ACTION);
                        if (retain == null) {
                            retain = null;
                        }
                        boolean mergeAll = retain != null;
                        groupBounds = TextUtils2.boundsInRoot(cuImpl, mergeAll, false);
                    }

                    IntBounds newBounds = Composables.toIntBounds(groupBounds);
                    newRegionB.set(newBounds);

                    for (int childIdx = children.size() - 1; childIdx > -1; childIdx--) {
                        Competitor child = children.get(childIdx);
                        // pl answers true for a child that must be skipped along with its whole
                        // subtree.
                        boolean shouldIgnore = (Boolean) pl.invoke(child);
                        if (!shouldIgnore) {
                            collectUncoveredNodesFor(pl, nodeMap, root, child, new BoundsHolder(24), newRegionB);
                        }
                    }
                    specialHandling = true;
                }
            }

            // The usual path: every child that pl does not skip recurses with the same two shared
            // holders.
            if (!specialHandling) {
                for (int childIdx = children.size() - 1; childIdx > -1; childIdx--) {
                    Competitor child = children.get(childIdx);
                    boolean shouldIgnore = (Boolean) pl.invoke(child);
                    if (!shouldIgnore) {
                        collectUncoveredNodes(pl, nodeMap, root, child, regionA, regionB);
                    }
                }
            }

            // Subtracting after the children means that nodes visited later, such as earlier
            // siblings, keep only the part not under this node. Transparent, hidden or invisible
            // nodes, and nodes with no significant config entry, leave the region unchanged.
            if (hasNonEmptyChildren(wm)) {
                remainingRegion.op(nodeBounds.left, nodeBounds.top, nodeBounds.right, nodeBounds.bottom, Region.Op.DIFFERENCE);
            }
        } else {
            // No visible part: a fake node still gets an entry, with the fallback bounds chosen by
            // addUncoveredNode.
            if (wm.isFake()) {
                addUncoveredNode(nodeMap, root, wm);
                return;
            }
            // Only the root is recorded when its visible part is empty; an empty Region reports
            // bounds of (0, 0, 0, 0).
            if (key == -1) {
                Rect clipRect = accumulatedRegion.getBounds();
                NodeInfo nodeInfo = new NodeInfo(wm, new IntBounds(clipRect.left, clipRect.top, clipRect.right, clipRect.bottom));
                nodeMap.put(key, nodeInfo);
            }
        }
    }

    /**
     * Returns false only when the node carries a visibility rule whose data value is 1; a missing
     * rule or missing data counts as visible.
     */
    public static final boolean isNotInvisible(SizeHolder ka) {
        Visibility rule = ka.visibility;
        VisibilityData data;
        VisibilityFlag flag;
        if (rule != null && (data = rule.data) != null) {
            flag = new VisibilityFlag(data.value);
        } else {
            flag = null;
        }
        boolean isInvisible = flag != null && flag.value == 1;
        return !isInvisible;
    }

    /**
     * Returns the Job held in the context. Without one, Errors.illegalState is called with the
     * context and the message, and null is returned if that call comes back.
     */
    public static final Job getJobFromContext(CoroutineContext ctx) {
        Job job = (Job) ctx.get(Job.Key);
        if (job != null) {
            return job;
        } else {
            Errors.illegalState(ctx, "Current context doesn't contain Job in it: ");
            return null;
        }
    }

    /**
     * Returns the current process name and caches it. From API 28 on it comes from
     * Application.getProcessName(); below that it is the first line of /proc/<pid>/cmdline. The
     * result is null when the pid is not positive or the file cannot be read.
     */
    public static String getProcessName() {
        String cached = processName;
        if (cached != null) {
            return cached;
        }

        if (Build.VERSION.SDK_INT >= 28) {
            String systemName = Application.getProcessName();
            processName = systemName;
            return systemName;
        }

        int pid = processId;
        if (pid == 0) {
            pid = android.os.Process.myPid();
            processId = pid;
        }

        String result = null;
        if (pid > 0) {
            BufferedReader reader = null;
            try {
                // The capacity is the pid's digit count plus 14, the combined length of "/proc/"
                // and "/cmdline". Pid 1234 gives 18, exactly the length of "/proc/1234/cmdline".
                StringBuilder sb = new StringBuilder(String.valueOf(pid).length() + 14);
                sb.append("/proc/");
                sb.append(pid);
                sb.append("/cmdline");

                // Disk reads are allowed only for the open. The finally restores the previous
                // policy even when the open throws, so readLine below runs under the original
                // policy.
                StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                try {
                    reader = new BufferedReader(new FileReader(sb.toString()));
                } finally {
                    StrictMode.setThreadPolicy(policy);
                }

                String line = reader.readLine();
                ClipDataFactory.checkNotNull(line);
                // cmdline ends in NUL characters. String.trim() removes characters at or below a
                // space from both ends, which strips those trailing NULs.
                result = line.trim();
            } catch (IOException e) {
                // The process name stays unknown
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {}
                }
            }
        }

        // A null result is cached as well, but the cache check above ignores null, so the lookup
        // runs again on the next call.
        processName = result;
        return result;
    }

    /**
     * Each call builds a new DefaultDispatcher; nothing is cached.
     */
    public static final ChainableStep createDefaultDispatcher() {
        return new DefaultDispatcher();
    }

    /**
     * Attaches state as a completion handler. A JobSupport takes the node directly through its
     * internal entry. Any other Job gets a lambda that forwards the cause to the node, and it
     * receives two flags in this order: the node's own onCancelling value, then this method's
     * boolean.
     */
    public static final DisposableHandle invokeOnCompletion(Job j, boolean onCancelling, JobNode state) {
        return j instanceof JobSupport ? ((JobSupport) j).invokeOnCompletionInternal$kotlinx_coroutines_core(onCancelling, state) : j.invokeOnCompletion(state.getOnCancelling(), onCancelling, (Function1<Throwable, Unit>) cause -> {
            state.invoke(cause);
            return Unit.INSTANCE;
        });
    }

    /**
     * A context without a Job counts as active.
     */
    public static final boolean isActive(CoroutineContext ctx) {
        Job job = (Job) ctx.get(Job.Key);
        return job != null ? job.isActive() : true;
    }

    /**
     * True when the node's coordinator is transparent or its config holds HIDDEN or INVISIBLE; a
     * missing coordinator counts as not transparent.
     */
    public static final boolean isMergingSemanticsOrRole(Competitor wm) {
        ScheduleSpec coordinator = wm.getCoordinator();
        SlotTable ac = wm.config.entries;
        boolean isMergingSemantics = (coordinator != null ? coordinator.isTransparent() : false)
                || ac.contains(EntryKeys.HIDDEN)
                || ac.contains(EntryKeys.INVISIBLE);
        return isMergingSemantics;
    }

    /**
     * Decides whether a node's area is taken out of the uncovered region. Transparent, hidden or
     * invisible nodes give false, and merging nodes give true. Otherwise the result is true only
     * if some key in the config's hash table has isSignificant set.
     */
    public static final boolean hasNonEmptyChildren(Competitor wm) {
        if (isMergingSemanticsOrRole(wm)) return false;
        if (wm.config.mergesDescendants) return true;

        SlotTable table = wm.config.entries;
        Object[] keys = table.keys;
        Object[] values = table.values;
        long[] meta = table.metadata;
        // last is the index of the final metadata word to scan. With fewer than two words it is
        // negative, no slot is scanned and the result is false.
        int last = meta.length - 2;

        // Scans the occupied slots of the hash table, eight per metadata word
        if (last >= 0) {
            for (int i = 0; ; i++) {
                long word = meta[i];
                // Each metadata byte describes one slot, and a byte below 128 marks an occupied
                // one. The mask equals all-0x80 bytes only when no byte in the word is occupied,
                // so such a word is skipped whole without a per-byte loop.
                if (((~word << 7) & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Every word before last covers 8 bytes, since ~(i - last) is then
                    // non-negative; at i == last it is -1, giving 7. Example: with three metadata
                    // words, last is 1, so words 0 and 1 cover 8 + 7 = 15 slots.
                    int bound = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < bound; j++) {
                        if ((word & 0xFFL) < 128L) {
                            // The slot index is the word index times 8 plus the byte position; the
                            // shift by 8 below brings the next byte into the low eight bits.
                            int index = (i << 3) + j;
                            Object key = keys[index];
                            Object value = values[index];
                            if (((EntryKey) key).isSignificant) return true;
                        }
                        word >>= 8;
                    }
                    // A bound below 8 occurs only on the last word, so the scan ends there without
                    // finding a significant key.
                    if (bound != 8) return false;
                }
                // Reaching the last word with no occupied slot also ends the scan.
                if (i == last) return false;
            }
        }
        return false;
    }

    /**
     * Kotlin's lazy(mode, initializer): dispatches on the mode's ordinal (SYNCHRONIZED,
     * PUBLICATION, NONE).
     */
    public static Lazy createStrategy(LazyThreadSafetyMode type, Function0 initialValue) {
        Lazy result;
        switch (type.ordinal()) {
            case 0:
                // The one-argument lazy uses the synchronized mode.
                result = LazyKt.lazy(initialValue);
                break;
            case 1:
                result = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initialValue);
                break;
            case 2:
                // No locking, so this suits access from a single thread only.
                result = new UnsafeLazyImpl(initialValue);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    /**
     * Blends two colors in Oklab. Both are converted to Oklab and progress is clamped to [0, 1].
     * Each of the four components read by ColorKt.alpha, red, green and blue is interpolated
     * separately and passed to packColorComponents as red, green, blue and alpha. The packed Oklab
     * color is then converted into c2's color space, so the result always uses that space, even at
     * progress 0.
     */
    public static final long lerpColor(long c1, long c2, float progress) {
        Oklab space = ColorSpaces.Oklab;
        long a1 = ColorKt.convert(c1, space);
        long a2 = ColorKt.convert(c2, space);

        float r1 = ColorKt.alpha(a1);
        float g1 = ColorKt.red(a1);
        float b1 = ColorKt.green(a1);
        float a1Val = ColorKt.blue(a1);

        float r2 = ColorKt.alpha(a2);
        float g2 = ColorKt.red(a2);
        float b2 = ColorKt.green(a2);
        float a2Val = ColorKt.blue(a2);

        float t = progress;
        // Clamping keeps the result between the two colors; progress 1.5 is treated as 1.0 and
        // -0.2 as 0.0.
        if (t < 0.0F) t = 0.0F;
        if (t > 1.0F) t = 1.0F;

        float resR = MatchOddsUtils.lerpFloat(g1, g2, t);
        float resG = MatchOddsUtils.lerpFloat(b1, b2, t);
        float resB = MatchOddsUtils.lerpFloat(a1Val, a2Val, t);
        float resA = MatchOddsUtils.lerpFloat(r1, r2, t);

        long packed = packColorComponents(resR, resG, resB, resA, space);
        return ColorKt.convert(packed, ColorKt.colorSpace(c2));
    }

    /**
     * Checks that instantiate takes exactly one argument before building the local; content is
     * only wrapped here, not called.
     */
    public static final ProvidableLocal createLazyWrapper(Function2 content, Function1 instantiate) {
        ComposeBlockLambda factory = new ComposeBlockLambda((Object) content, (Object) null, (Object) null, 17);
        MathUtils.checkArity(1, instantiate);
        return new ProvidableLocal(1, factory, instantiate);
    }

    /**
     * Relative luminance of an RGB color: each channel goes through the space's linear transfer
     * function, is weighted by 0.2126, 0.7152 and 0.0722, and the sum is clamped to [0, 1].
     * Example: linear channels (1, 0, 0) give 0.2126, and white gives 1.0.
     */
    public static final float luminance(long color) {
        ColorSpace colorSpace = ColorKt.colorSpace(color);
        if (colorSpace.model != ColorSpace.MODEL_RGB) {
            // A non-RGB model is reported through Errors.fail before the cast to RgbColorSpec
            // below.
            Errors.fail("The specified color must be encoded in an RGB color space. The supplied color space is " + ColorSpace.modelName(colorSpace.model));
        }
        RgbColorSpec rgbSpace = (RgbColorSpec) colorSpace;
        DoubleFunction<Double> eotf = rgbSpace.linear;
        double eotfR = eotf.apply(ColorKt.red(color));
        double eotfG = eotf.apply(ColorKt.green(color));
        double eotfB = eotf.apply(ColorKt.blue(color));
        float lum = (float) (eotfB * 0.0722 + (eotfG * 0.7152 + eotfR * 0.2126));
        if (lum < 0.0F) lum = 0.0F;
        if (lum > 1.0F) lum = 1.0F;
        return lum;
    }

    /**
     * Builds an AvatarRef from user_id, revision and an optional image. A revision other than
     * "none" must pass OperationIdValidator, and a present image must be exactly 64 lowercase
     * hexadecimal characters. Any Throwable, checked or not, is rethrown unchanged through
     * rethrow.
     */
    public static AvatarRef parseRevision(JSONObject obj) {
        try {
            String userId = JsonFields.requireString("user_id", obj);
            String revision = obj.getString("revision");

            if (!ObjectUtils.areEqual(revision, "none")) {
                // getClass() is called only for the NullPointerException it throws on null.
                revision.getClass();
                OperationIdValidator.validate(revision);
            }
            revision.getClass();

            String avatarId = null;
            // isNull is true both for an explicit JSON null and for a missing key, so either case
            // leaves avatarId null.
            if (!obj.isNull("image")) {
                avatarId = obj.getString("image");
                // matches() must cover the whole string, so an uppercase hex letter or a string of
                // 63 or 65 characters fails.
                Pattern pattern = Pattern.compile("[a-f0-9]{64}");
                pattern.getClass();
                avatarId.getClass();
                boolean matches = pattern.matcher(avatarId).matches();
                if (!matches) {
                    Errors.fail("Failed requirement.");
                    return null;
                }
            }
            return new AvatarRef(userId, revision, avatarId);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds a ChatMessage. The id arrives as a decimal string and must be positive. A removed
     * comment keeps a null text; any other needs 1 to 2000 code points. The nickname is shortened
     * by Splitter.truncate with limit 80. isSpecial chooses created_at_ms, read as a raw long,
     * over created_at, read through requireTimestamp.
     */
    public static ChatMessage parseComment(JSONObject dayObj, boolean isSpecial) throws JSONException {
        String idStr = dayObj.getString("id");
        idStr.getClass();
        // A non-numeric id throws NumberFormatException here; "0" parses but then fails the
        // positive check.
        long id = Long.parseLong(idStr);

        boolean positiveId = id > 0L;
        if (!positiveId) {
            Errors.fail("Failed requirement.");
            return null;
        }

        boolean removed = dayObj.getBoolean("removed");

        String comment = null;
        if (!removed) {
            comment = dayObj.getString("text");
            comment.getClass();
            // Code points are counted, not chars. 2000 characters outside the Basic Multilingual
            // Plane take 4000 chars yet count 2000 and are accepted; an empty text counts 0 and is
            // rejected.
            int codePoints = comment.codePointCount(0, comment.length());
            boolean validText = 1 <= codePoints && codePoints < 2001;
            if (!validText) {
                Errors.fail("Failed requirement.");
                return null;
            }
        }

        String authorId = JsonFields.requireString("author_id", dayObj);
        String nicknameStr = dayObj.getString("nickname");
        nicknameStr.getClass();
        String nickname = Splitter.truncate(80, nicknameStr);

        long createdAt = isSpecial
                ? dayObj.getLong("created_at_ms")
                : JsonFields.requireTimestamp("created_at", dayObj);

        String opId = JsonFields.requireString("operation_id", dayObj);

        return new ChatMessage(id, authorId, nickname, comment, createdAt, removed, opId);
    }

    /**
     * Builds a ContestDay after the contract version check. The optional "day" object supplies
     * state, reason, prepare_at and checked_at. A state outside the nine listed values fails with
     * CONTRACT_UPGRADE_REQUIRED, while a missing state is allowed. starts_on must have the digit
     * shape, and only enabled leagues are kept; each kept name is checked and stored in input
     * order.
     */
    public static ContestDay parseContestDay(JSONObject dayObj) throws JSONException {
        ServerJsonUtils.checkContractVersion(dayObj);
        JSONObject details = dayObj.optJSONObject("day");
        String stateStr = details != null
                ? ServerJsonUtils.optString("state", details)
                : null;

        boolean validState = stateStr == null
                || SetUtils.setOf(new String[]{
                "scheduled",
                "waiting_matches",
                "waiting_data",
                "preparing",
                "published",
                "manual_day",
                "skipped",
                "operator_review",
                "paused"
        }).contains(stateStr);

        if (!validState) {
            Errors.fail("CONTRACT_UPGRADE_REQUIRED");
            return null;
        }

        String date = dayObj.getString("starts_on");
        Pattern datePattern = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
        datePattern.getClass();
        date.getClass();
        // Only the digit layout is checked: four digits, a dash, two digits, a dash, two digits. A
        // month field of 13 therefore still passes.
        boolean validDate = datePattern.matcher(date).matches();
        if (!validDate) {
            Errors.fail("Failed requirement.");
            return null;
        }

        ArrayList leagues = JsonFields.requireArray("leagues", dayObj);
        ArrayList<Object> enabledLeagues = new ArrayList<>();
        for (Object league : leagues) {
            // Disabled leagues are dropped before validation, so their names are never checked.
            if (((JSONObject) league).getBoolean("enabled")) enabledLeagues.add(league);
        }

        ArrayList<String> leagueNames = new ArrayList<>(ListUtils.collectionSizeOrDefault(enabledLeagues, 10));
        for (Object league : enabledLeagues) {
            String name = ((JSONObject) league).getString("name");
            int nameLen = name.length();
            // Length counts UTF-16 chars, unlike the code-point count used for comment text; 2 to
            // 80 chars pass. One bad enabled name fails the whole day.
            boolean validLength = 2 <= nameLen && nameLen < 81;
            if (!validLength) {
                Errors.fail("Failed requirement.");
                return null;
            }
            for (int i = 0; i < name.length(); i++) {
                // Any ISO control character, such as a newline or a tab, rejects the name.
                if (Character.isISOControl(name.charAt(i))) {
                    Errors.fail("Failed requirement.");
                    return null;
                }
            }
            leagueNames.add(name);
        }

        boolean enabled = dayObj.getBoolean("enabled");
        String reason = details != null ? ServerJsonUtils.optString("reason", details) : null;
        String prepareAt = details != null ? ServerJsonUtils.optString("prepare_at", details) : null;

        // A time is parsed only when present; a missing field leaves null instead of failing.
        Long prepareAtEpoch = prepareAt != null ? ServerJsonUtils.parseServerTime(prepareAt) : null;

        String checkedAt = details != null ? ServerJsonUtils.optString("checked_at", details) : null;
        Long checkedAtEpoch = checkedAt != null ? ServerJsonUtils.parseServerTime(checkedAt) : null;

        return new ContestDay(enabled, date, stateStr, reason, prepareAtEpoch, checkedAtEpoch, leagueNames);
    }

    /**
     * Finds a table by tag in a big-endian font file, then the first record in that table carrying
     * one of two tags. It returns a FontTable over the little-endian data the record points to.
     * Each failed lookup is logged and returns null.
     */
    public static FontTable readMetadata(MappedByteBuffer buffer) {
        // Works on a duplicate, which has its own position and byte order, so the caller's buffer
        // keeps its position.
        ByteBuffer mirror = buffer.duplicate();
        mirror.order(ByteOrder.BIG_ENDIAN);

        ((Buffer) mirror).position(mirror.position() + 4);
        // Skips the 4-byte field before it and reads the table count as an unsigned 16-bit value,
        // so 0xFFFF becomes 65535 rather than -1.
        int tableCount = mirror.getShort() & 65535;

        // More than 100 tables is treated as unreadable.
        int maxTables = 100;
        boolean tooManyTables = tableCount > maxTables;
        if (tooManyTables) {
            Log.e("MetadataListReader", "Cannot read metadata.");
            return null;
        }

        ((Buffer) mirror).position(mirror.position() + 6);
        // -1 marks that no table has matched yet. Real offsets are masked to unsigned 32-bit
        // values, so they are never negative.
        long offsetToEntry = -1L;

        int searchLimit = tableCount;
        // Each table record is 16 bytes: a tag, 4 skipped bytes, a 32-bit offset masked to
        // unsigned, and 4 more skipped bytes. The loop stops at the first record whose tag equals
        // the fixed value below.
        for (int i = 0; i < searchLimit; i++) {
            int tag = mirror.getInt();
            ((Buffer) mirror).position(mirror.position() + 4);
            int uoffset = mirror.getInt();
            long toffset = uoffset & 0xFFFFFFFFL;
            ((Buffer) mirror).position(mirror.position() + 4);

            int targetTag = 1835365473;
            boolean isMatchingTag = targetTag == tag;

            if (isMatchingTag) {
                offsetToEntry = toffset;
                break;
            }
        }

        if (offsetToEntry == -1L) {
            Log.e("MetadataListReader", "Cannot read metadata.");
            return null;
        }

        // The move is relative to the current position, just past the matching record, so the
        // cursor lands on the table's absolute offset.
        int shift = (int) (offsetToEntry - mirror.position());
        ((Buffer) mirror).position(mirror.position() + shift);

        ((Buffer) mirror).position(mirror.position() + 12);
        // Read after skipping 12 bytes of the table header; the mask below treats it as unsigned.
        int recordCount = mirror.getInt();
        long countLong = recordCount & 0xFFFFFFFFL;

        long i = 0L;
        while (true) {
            boolean endOfList = i >= countLong;
            if (endOfList) break;

            // Each record is three 32-bit ints: a tag, a data offset from the table start, and a
            // size.
            int recordTag = mirror.getInt();
            int dataOffset = mirror.getInt();
            long doffset = dataOffset & 0xFFFFFFFFL;
            int consumableSize = mirror.getInt();

            boolean isDictOrDictLoc = 1164798569 == recordTag
                    || 1701669481 == recordTag;

            if (isDictOrDictLoc) {
                // The data offset is relative to the table found above, so the table offset is
                // added to make it absolute.
                long targetPos = doffset + offsetToEntry;
                ((Buffer) mirror).position((int) targetPos);

                FontTable ft = new FontTable();
                // Everything read from here on is little-endian; the change applies only to the
                // duplicate.
                mirror.order(ByteOrder.LITTLE_ENDIAN);

                // The int at the data start is an offset to the root table, counted from that same
                // position. Example: data at 200 holding 16 puts the table at 216; if the int at
                // 216 is 8, the vtable starts at 208, and its size is the short stored there.
                int relOff = mirror.getInt(mirror.position());
                int tablePosition = mirror.position() + relOff;
                ft.buffer = mirror;
                ft.position = tablePosition;

                int vtableStart = ft.vtableStart = tablePosition - mirror.getInt(tablePosition);

                ft.vtableSize = ((ByteBuffer) ft.buffer).getShort(vtableStart);
                return ft;
            }

            i++;
        }

        // Reached when the record count runs out before either tag appears.
        Log.e("MetadataListReader", "Cannot read metadata.");
        return null;
    }

    /**
     * Runs state as a coroutine and blocks the calling thread until it finishes, then returns its
     * result or throws its failure cause. The thread drives an event loop itself. It processes one
     * queued event, checks whether the coroutine is still incomplete, and parks for the delay the
     * loop returned.
     */
    public static final Object runBlockingCoroutine(CoroutineContext origCtx, Function2 state) {
        try {
            Thread curThread = Thread.currentThread();
            EventLoop eventLoop;
            CoroutineContext combinedCtx;

            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
            ContinuationInterceptor interceptor = (ContinuationInterceptor) origCtx.get(interceptorKey);
            EmptyCoroutineContext stripKey = EmptyCoroutineContext.INSTANCE;

            // No interceptor in the context: a new event loop is created and added to the context,
            // so the coroutine's work is queued for this thread.
            if (interceptor == null) {
                eventLoop = DispatcherHolder.createEventLoop();
                CoroutineContext ctxWithLoop = origCtx.plus(eventLoop);
                CoroutineContext strippedCtx = CoroutineSupport.combine(stripKey, ctxWithLoop, true);

                combinedCtx = strippedCtx;
                CoroutineDispatcher holder = Dispatchers.getDefault();
                // Dispatchers.Default is added only when the combined context still has no
                // interceptor.
                if (combinedCtx != holder && combinedCtx.get(interceptorKey) == null) {
                    combinedCtx = combinedCtx.plus(holder);
                }
            } else {
                // With an interceptor already present, the event loop held by
                // DispatcherHolder.EVENT_LOOP is reused, and it may be null.
                eventLoop = (EventLoop) DispatcherHolder.EVENT_LOOP.get();
                CoroutineContext strippedCtx = CoroutineSupport.combine(stripKey, origCtx, true);

                combinedCtx = strippedCtx;
                CoroutineDispatcher holder = Dispatchers.getDefault();
                if (combinedCtx != holder && combinedCtx.get(interceptorKey) == null) {
                    combinedCtx = combinedCtx.plus(holder);
                }
            }

            BlockingCoroutine coroutine = new BlockingCoroutine(combinedCtx, curThread, eventLoop);
            // Started in DEFAULT mode, with the coroutine itself passed as the receiver of state.
            coroutine.start(CoroutineStart.DEFAULT, coroutine, state);

            EventLoop loop = coroutine.eventLoop;
            if (loop != null) {
                // The loop is counted as in use while this thread drives it; the matching
                // decrement sits in the finally, so it runs on every exit.
                loop.incrementUseCount(false);
            }

            try {
                while (true) {
                    boolean interrupted = Thread.interrupted();
                    if (interrupted) break;

                    // Without a loop there is nothing to process, and the park limit becomes
                    // Long.MAX_VALUE nanoseconds.
                    long parkDelay = loop != null ? loop.processNextEvent() : Long.MAX_VALUE;

                    Object taskState = coroutine.getState();
                    // Incomplete means still running; any other state ends the loop.
                    boolean shouldPark = taskState instanceof Incomplete;
                    if (!shouldPark) {
                        break;
                    }
                    // The coroutine is passed as the blocker object, which LockSupport records for
                    // diagnostics.
                    LockSupport.parkNanos(coroutine, parkDelay);
                }
                if (Thread.currentThread().isInterrupted() || !(coroutine.getState() instanceof Incomplete) == false) {
                    InterruptedException ex = new InterruptedException();
                    coroutine.cancelCoroutine(ex);
                    throw ex;
                }
            } finally {
                if (loop != null) {
                    loop.decrementUseCount(false);
                }
            }

            // The final state is unboxed. A CompletedExceptionally state has its cause thrown, and
            // any other value is the result.
            Object result = SpecValues.unboxState(coroutine.getState());

            CompletedExceptionally failure = result instanceof CompletedExceptionally
                    ? (CompletedExceptionally) result
                    : null;

            if (failure != null) throw failure.cause;
            return result;
        } catch (Throwable t) {
            // Checked exceptions, including the InterruptedException above, leave through rethrow
            // without being wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Converts to sRGB and returns the top 32 bits, where the sRGB form of the long keeps its ARGB
     * int; packColorInt does the reverse placement.
     */
    public static final int toIntColor(long color) {
        long packed = ColorKt.convert(color, ColorSpaces.Srgb);
        long shifted = packed >>> 32;
        int intRep = (int) shifted;
        return intRep;
    }

    /**
     * For units up to seconds, an int amount always fits in nanoseconds: the largest int of
     * seconds, 2147483647, is about 2.1e18 ns, below the 4.6e18 limit used in durationOfLong. The
     * value is stored as nanoseconds shifted left once, leaving the low bit 0. Example: 3 SECONDS
     * becomes 3000000000 ns, encoded as 6000000000. Larger units go through durationOfLong.
     */
    public static final long durationOfSeconds(int amount, DurationUnit anchor) {
        if (anchor.compareTo(DurationUnit.SECONDS) <= 0) {
            long componentNs = TimeUnit.NANOSECONDS.convert(amount, DurationUnitKt.toTimeUnit(anchor));
            Duration.Companion companion = Duration.Companion;
            long encoded = componentNs << 1;
            return encoded;
        }
        return durationOfLong(amount, anchor);
    }

    /**
     * Converts amount in the given unit to the packed duration form. Within ±4611686018426999999
     * ns it is stored as nanoseconds shifted left, low bit 0. Beyond that it is stored in
     * milliseconds through encodeDuration, low bit 1, limited to ±4611686018427387903 ms.
     */
    public static final long durationOfLong(long amount, DurationUnit anchor) {
        TimeUnit targetUnit = DurationUnitKt.toTimeUnit(anchor);
        TimeUnit nsUnit = TimeUnit.NANOSECONDS;
        long limitNs = 4611686018426999999L;
        // The nanosecond limit is expressed in the caller's unit, so the range test needs no
        // multiplication that could overflow; TimeUnit.convert rounds toward zero here.
        long limitConverted = targetUnit.convert(limitNs, nsUnit);

        boolean fitsInNs = -limitConverted <= amount && amount <= limitConverted;
        if (fitsInNs) {
            // Example: 90 MINUTES fits, becomes 5400000000000 ns and is encoded as 10800000000000.
            long ns = nsUnit.convert(amount, targetUnit);
            Duration.Companion companion = Duration.Companion;
            long encoded = ns << 1;
            return encoded;
        }

        // Units of milliseconds or larger: the magnitude is converted and capped, then the sign is
        // put back. Example: Long.MAX_VALUE days saturates to Long.MAX_VALUE ms inside
        // TimeUnit.convert and is then capped at 4611686018427387903.
        boolean isLargeUnit = anchor.compareTo(DurationUnit.MILLISECONDS) >= 0;
        if (isLargeUnit) {
            long sign = Long.signum(amount);
            long clampLimit = 9223372036854775807L;
            long absVal;
            // Only Long.MIN_VALUE lies below -Long.MAX_VALUE; replacing it keeps Math.abs from
            // returning a negative number.
            if (amount < -clampLimit) {
                absVal = -clampLimit;
            } else {
                absVal = amount;
            }

            long calc = Math.min(TimeUnit.MILLISECONDS.convert(Math.abs(absVal), targetUnit), 4611686018427387903L);
            long signed = calc * sign;
            return encodeDuration(signed);
        }

        // Finer units outside the nanosecond range are converted to milliseconds and clamped into
        // the same range.
        long ms = TimeUnit.MILLISECONDS.convert(amount, targetUnit);
        long clampMin = -4611686018427387903L;
        long clampMax = 4611686018427387903L;
        long limited = MathUtils.clamp(ms, clampMin, clampMax);

        long result = encodeDuration(limited);
        return result;
    }

    /**
     * Appends a TargetElement wrapping cb after the existing chain and returns the extended chain.
     */
    public static final ChainableStep mapWithTransform(ChainableStep node, TargetHolder cb) {
        TargetElement element = new TargetElement(cb);
        return node.then(element);
    }

    /**
     * Runs task on exec once the user is unlocked. If already unlocked, the task runs at once and
     * its ListenableFutureTask is returned. Otherwise a USER_UNLOCKED receiver is registered and a
     * SettableFuture is returned. The receiver and the listener share one AtomicBoolean with this
     * path, and the compareAndSet below lets this path act only if the flag is still clear.
     */
    public static ListenableFuture getBootAwareFuture(Context ctx, Callable task, Executor exec) {
        boolean alreadyUnlocked = isDeviceUnlocked(ctx);
        if (alreadyUnlocked) {
            // The ListenableFutureTask is both the runnable handed to exec and the future
            // returned.
            ListenableFutureTask taskObj = ListenableFutureTask.create(task);
            exec.execute(taskObj);
            return taskObj;
        }

        SettableFuture futureObj = SettableFuture.create();
        AtomicBoolean unregistered = new AtomicBoolean();

        UnlockReceiver receiver = new UnlockReceiver(unregistered, ctx, futureObj, task, exec);
        IntentFilter f = new IntentFilter("android.intent.action.USER_UNLOCKED");
        ctx.registerReceiver(receiver, f);

        // Checked again after registering, because an unlock between the first check and the
        // registration would never reach the receiver, and the task would not run.
        boolean postCheckUnlocked = isDeviceUnlocked(ctx);
        if (postCheckUnlocked) {
            // If the flag is already set, this path does no more and falls through to adding the
            // listener.
            boolean canUpdate = unregistered.compareAndSet(false, true);
            if (canUpdate) {
                try {
                    ctx.unregisterReceiver(receiver);
                } catch (IllegalArgumentException e) {
                    Log.w("DirectBootUtils", "Failed to unregister receiver", e);
                }

                ListenableFutureTask taskObj = ListenableFutureTask.create(task);

                exec.execute(taskObj);
                // The returned future then completes with the task's own outcome.
                futureObj.setFuture(taskObj);
                return futureObj;
            }
        }

        FutureListener listener = new FutureListener(futureObj, unregistered, ctx, receiver, 5);
        futureObj.addListener(listener, MoreExecutors.directExecutor());
        return futureObj;
    }

    /**
     * Reports whether the user is unlocked and caches a true answer in directBootUnlocked. A
     * missing UserManager, or a user that is not running, also counts as unlocked. A false answer
     * is never cached, so it is checked again on the next call.
     */
    public static boolean isDeviceUnlocked(Context ctx) {
        boolean cachedState = directBootUnlocked;
        if (cachedState) return true;

        synchronized (CancellationChecker.class) {
            // Checked again under the lock, because another thread may have set the flag between
            // the first read and acquiring the lock.
            if (directBootUnlocked) return true;

            boolean result;
            int counter = 1;
            // Up to two attempts; a NullPointerException from the system service drops the cached manager
            while (true) {
                result = false;
                if (counter <= 2) {
                    UserManager manager = userManager;
                    if (manager == null) {
                        manager = ctx.getSystemService(UserManager.class);
                        userManager = manager;
                    }

                    boolean noManager = manager == null;
                    if (noManager) {
                        result = true;
                        break;
                    }

                    try {
                        if (manager.isUserUnlocked() || !manager.isUserRunning(android.os.Process.myUserHandle())) {
                            result = true;
                        }
                    } catch (NullPointerException ex) {
                        Log.w("DirectBootUtils", "Failed to check if user is unlocked.", ex);
                        userManager = null;
                        // After a second failure counter is 3, the attempt block is skipped, and
                        // the loop ends with false without caching anything.
                        counter++;
                        continue;
                    }
                }
                // Once the user is unlocked the manager is no longer needed, so its reference is
                // released.
                if (result) userManager = null;
                break;
            }

            if (result) directBootUnlocked = true;

            return result;
        }
    }

    /**
     * Draws a circle filled with bgColor, 16 across with an action and 6 without. With an action
     * it also lays out a row, padded by 4, that shows action's content in dragColor with the small
     * label style. When defaults apply, bgColor and dragColor are replaced by the error role color
     * and its content color, and the modifier becomes empty. nodeChain is used only when defaults
     * are skipped.
     */
    public static final void renderHeaderComposable(ChainableStep nodeChain, long bgColor, long dragColor,
                                                    Function3 action, Composer db, int rev) {
        db.startRestartGroup(1428256508);
        int dirty = rev | 0x96;
        ChainableStep modifier;
        if (db.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            db.startDefaults();
            ChainableStep empty = NoBrush.INSTANCE;
            if ((rev & 1) != 0 && !db.getDefaultsInvalid()) {
                db.skipToGroupEnd();
                modifier = nodeChain;
            } else {
                bgColor = ColorRole.Error.value(db);
                dragColor = ColorSchemeDefaults.contentColorFor(bgColor, db);
                modifier = empty;
            }
            db.endDefaults();

            float iconSize;
            if (action != null) {
                iconSize = 16.0F;
            } else {
                iconSize = 6.0F;
            }

            Shape shape;
            if (action != null) {
                db.startReplaceGroup(-1051012910);
                shape = Shapes.CIRCLE;
                db.endReplaceGroup();
            } else {
                db.startReplaceGroup(-1050955529);
                shape = Shapes.CIRCLE;
                db.endReplaceGroup();
            }

            // The size is required before the background, so the circle keeps iconSize even under
            // tighter constraints; the padding is appended only when there is an action.
            ChainableStep cardModifier = BackgroundKt.background(SizeKt.requiredSize(modifier, iconSize, iconSize), bgColor, shape)
                    .then(action != null ? PaddingKt.padding(empty, 4.0F, 0.0F, 2) : empty);

            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, Alignment.CENTER_VERTICALLY, db, 54);

            int keyHash = Updater.currentCompositeKeyHash(db);
            CompositionLocalMap elementMeasure = db.currentCompositionLocalMap();

            ChainableStep layoutNode = ComposedModifier.materialize(db, cardModifier);
            ComposeUiNode.Companion.getClass();

            db.startReusableNode();
            if (db.inserting) {
                db.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                db.useNode();
            }

            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, db, rowPolicy);
            Updater.set(ComposeUiNode.SET_LOCALS, db, elementMeasure);

            NodeSetter idKey = ComposeUiNode.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged node is not rewritten.
            if (db.inserting || !ObjectUtils.areEqual(db.rememberedValue(), keyHash)) {
                Updater.updateCompositeKeyHash(keyHash, db, keyHash, idKey);
            }

            Updater.set(ComposeUiNode.SET_MODIFIER, db, layoutNode);

            if (action != null) {
                db.startReplaceGroup(1345815094);
                ContentLocals.provideContentColorTextStyle(dragColor, TextStyle.LABEL_SMALL,
                        ComposableLambdaKt.rememberComposableLambda(541712501, new Sub(2, action), db), db, 384);
                db.endReplaceGroup();
            } else {
                db.startReplaceGroup(1346141834);
                db.endReplaceGroup();
            }

            db.endNode();
        } else {
            db.skipToGroupEnd();
            modifier = nodeChain;
        }

        // A non-null scope gets a HeaderUpdater, so the composer can rerun this function with the
        // same arguments when the scope is invalidated.
        RecomposeScope sx = db.endRestartGroup();
        if (sx != null) {
            sx.block = new HeaderUpdater(modifier, bgColor, dragColor, action, rev);
        }
    }

    /**
     * Builds three nested boxes: an outer box aligned top-start, an inner box tagged "anchor" that
     * centers edge's content, and a box tagged "badge" aligned top-end that holds core's content.
     * edge is drawn before core, and both lambdas receive ContentScope.INSTANCE and the flag value
     * 54.
     */
    public static final void renderBadgeAnchor(ComposableLambdaImpl core, ChainableStep mod, ComposableLambdaImpl edge,
                                               Composer db, int log) {
        Integer contentFlags = 54;
        db.startRestartGroup(-1693825945);
        int dirty = log | 0x30;
        if (db.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The outer measure policy is built once and kept in the composer's slot, so later
            // passes reuse the same instance.
            Object anchorLine = db.rememberedValue();
            if (anchorLine == SlotTable.EMPTY) {
                anchorLine = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false);
                db.updateRememberedValue(anchorLine);
            }
            MeasurePolicy groupRole = (MeasurePolicy) anchorLine;

            int submitId = Updater.currentCompositeKeyHash(db);
            CompositionLocalMap inputMeasure = db.currentCompositionLocalMap();
            NoBrush empty = NoBrush.INSTANCE;

            ChainableStep layoutChain = ComposedModifier.materialize(db, empty);
            ComposeUiNode.Companion.getClass();

            db.startReusableNode();
            boolean inserting = db.inserting;
            Function0 factory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                db.createNode(factory);
            } else {
                db.useNode();
            }

            NodeSetter policySetter = ComposeUiNode.SET_MEASURE_POLICY;
            Updater.set(policySetter, db, groupRole);
            NodeSetter localMapSetter = ComposeUiNode.SET_LOCALS;
            Updater.set(localMapSetter, db, inputMeasure);
            NodeSetter hashSetter = ComposeUiNode.SET_KEY_HASH;
            if (db.inserting || !ObjectUtils.areEqual(db.rememberedValue(), submitId)) {
                Updater.updateCompositeKeyHash(submitId, db, submitId, hashSetter);
            }
            NodeSetter modifierSetter = ComposeUiNode.SET_MODIFIER;
            Updater.set(modifierSetter, db, layoutChain);

            ChainableStep semantics = LayoutIdKt.layoutId(empty, "anchor");
            MeasurePolicy anchorPolicy = BoxKt.boxMeasurePolicy(Alignment.CENTER, false);

            int rtmId = Updater.currentCompositeKeyHash(db);
            CompositionLocalMap elementMeasure = db.currentCompositionLocalMap();

            ChainableStep layoutNode = ComposedModifier.materialize(db, semantics);
            db.startReusableNode();
            if (db.inserting) {
                db.createNode(factory);
            } else {
                db.useNode();
            }

            Updater.set(policySetter, db, anchorPolicy);
            Updater.set(localMapSetter, db, elementMeasure);

            if (db.inserting || !ObjectUtils.areEqual(db.rememberedValue(), rtmId)) {
                Updater.updateCompositeKeyHash(rtmId, db, rtmId, hashSetter);
            }

            Updater.set(modifierSetter, db, layoutNode);

            ContentScope scope = ContentScope.INSTANCE;
            edge.invoke(scope, db, contentFlags);

            // Closes the anchor box; the badge box and the outer box are closed by the two endNode
            // calls at the end.
            db.endNode();

            ChainableStep badgeSemantics = LayoutIdKt.layoutId(empty, "badge");
            MeasurePolicy badgePolicy = BoxKt.boxMeasurePolicy(Alignment.TOP_END, false);

            int badgeId = Updater.currentCompositeKeyHash(db);
            CompositionLocalMap nodeMeasure = db.currentCompositionLocalMap();

            ChainableStep nodeLayout = ComposedModifier.materialize(db, badgeSemantics);
            db.startReusableNode();
            // mod is replaced by the empty modifier here, and that value is what the restart block
            // receives.
            mod = empty;
            if (db.inserting) {
                db.createNode(factory);
            } else {
                db.useNode();
            }

            Updater.set(policySetter, db, badgePolicy);
            Updater.set(localMapSetter, db, nodeMeasure);

            if (db.inserting || !ObjectUtils.areEqual(db.rememberedValue(), badgeId))
                Updater.updateCompositeKeyHash(badgeId, db, badgeId, hashSetter);

            Updater.set(modifierSetter, db, nodeLayout);

            core.invoke(scope, db, contentFlags);

            db.endNode();
            db.endNode();
        } else {
            db.skipToGroupEnd();
        }

        ChainableStep finalMod = mod;
        RecomposeScope sx = db.endRestartGroup();
        if (sx != null) {
            sx.block = new ComposeBlockLambda(core, finalMod, edge, log);
        }
    }

    /**
     * Packs a color into a long. For sRGB, each component is clamped to [0, 1], scaled to 0..255
     * with rounding and placed as an ARGB int in the top 32 bits. Other spaces need three
     * components and a known id. Their red, green and blue go to bits 48, 32 and 16 as 16-bit
     * halves, alpha goes to bit 6 as 10 bits, and the space id fills the low 6 bits.
     */
    public static final long colorFromFloats(float r, float g, float b, float a, ColorSpace space) {
        boolean isSrgb = space.isSrgb();
        float one = 1.0F;
        float clamped = 0.0F;
        if (isSrgb) {
            if (a < 0.0F) {
                a = 0.0F;
            }
            // Example: alpha 1.0 gives (int)(255 + 0.5) = 255 in the top byte, and red 0.5 gives
            // 128, because 127.5 + 0.5 rounds up.
            int argb = (int) ((a > 1.0F ? 1.0F : a) * 255.0F + 0.5F) << 24;
            if (r < 0.0F) {
                r = 0.0F;
            }
            argb = argb | (int) ((r > 1.0F ? 1.0F : r) * 255.0F + 0.5F) << 16;
            if (g < 0.0F) {
                g = 0.0F;
            }
            argb = argb | (int) ((g > 1.0F ? 1.0F : g) * 255.0F + 0.5F) << 8;
            // clamped starts at 0, so a negative blue stays 0; the same variable is reused for
            // alpha further down.
            if (!(b < 0.0F)) {
                clamped = b;
            }
            // Blue fills the low byte, then the ARGB int moves to the top 32 bits, leaving the low
            // half zero. This is the layout toIntColor reads back.
            long packed = (long) (argb | (int) ((!(clamped > 1.0F) ? clamped : one) * 255.0F + 0.5F)) << 32;
            return packed;
        }
        // The component count is read from the high 32 bits of model.
        if ((int) (space.model >> 32) != 3) {
            Errors.fail("Color only works with ColorSpaces with 3 components");
        }
        int id = space.id;
        // -1 is the id the message calls unknown; the packed form has only 6 bits for the id.
        if (id == -1) {
            Errors.fail("Unknown color space, please use a color space in ColorSpaces");
        }

        // Each component is clamped to the color space range and stored as a half float
        float redMin = space.getMinValue(0);
        float redMax = space.getMaxValue(0);
        // Example: with a space range of [-0.5, 2.5], r = 3.0 becomes 2.5 and r = -1.0 becomes
        // -0.5.
        if (!(r < redMin)) {
            redMin = r;
        }
        // The float's bits are split into sign (1 bit), exponent (8 bits) and mantissa (23 bits)
        // for the half conversion.
        int redBits = Float.floatToRawIntBits(!(redMin > redMax) ? redMin : redMax);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redOut;
        int redHalf;
        // Exponent 255 means infinity or NaN. The half exponent becomes 31, and a NaN keeps a
        // nonzero mantissa (512), so it stays NaN.
        if (redExponent == 255) {
            redOut = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redOut | (redSign << 15 | redExponent << 10);
        } else {
            // Rebiases the exponent from 127 to 15 (127 - 15 = 112). Example: 1.0f has exponent
            // 127, which becomes 15 and half bits 0x3C00; 0.5f becomes 14 and 0x3800.
            redExponent -= 112;
            if (redExponent >= 31) {
                redOut = 0;
                redExponent = 49;
                redHalf = redOut | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redOut = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    redOut = 0;
                    redExponent = 0;
                }
                redHalf = redOut | (redSign << 15 | redExponent << 10);
            } else {
                // Normal range: the top 10 mantissa bits are kept and rounded up by one when the
                // first dropped bit (0x1000) is set. A carry out of the mantissa moves into the
                // exponent.
                redOut = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redOut) + 1 | redSign << 15;
                } else {
                    redHalf = redOut | (redSign << 15 | redExponent << 10);
                }
            }
        }
        // The short keeps the 16 half bits; the packing masks them with 0xFFFF, so a set sign bit
        // does not spread into higher bits.
        short redValue = (short) redHalf;

        // Green repeats the red conversion, using the space's range for component 1.
        float greenMin = space.getMinValue(1);
        float greenMax = space.getMaxValue(1);
        if (!(g < greenMin)) {
            greenMin = g;
        }
        int greenBits = Float.floatToRawIntBits(!(greenMin > greenMax) ? greenMin : greenMax);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenOut;
        int greenHalf;
        if (greenExponent == 255) {
            greenOut = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenOut | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenOut = 0;
                greenExponent = 49;
                greenHalf = greenOut | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenOut = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenOut = 0;
                    greenExponent = 0;
                }
                greenHalf = greenOut | (greenSign << 15 | greenExponent << 10);
            } else {
                greenOut = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenOut) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenOut | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenValue = (short) greenHalf;

        // Blue repeats it for component 2.
        float blueMin = space.getMinValue(2);
        float blueMax = space.getMaxValue(2);
        if (!(b < blueMin)) {
            blueMin = b;
        }
        int blueBits = Float.floatToRawIntBits(!(blueMin > blueMax) ? blueMin : blueMax);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueOut;
        int blueHalf;
        if (blueExponent == 255) {
            blueOut = blueMantissa != 0 ? 512 : 0;
            blueExponent = 31;
            blueHalf = blueOut | (blueSign << 15 | blueExponent << 10);
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueOut = 0;
                blueExponent = 49;
                blueHalf = blueOut | (blueSign << 15 | blueExponent << 10);
            } else if (blueExponent <= 0) {
                if (blueExponent >= -10) {
                    int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                    blueOut = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    blueExponent = 0;
                } else {
                    blueOut = 0;
                    blueExponent = 0;
                }
                blueHalf = blueOut | (blueSign << 15 | blueExponent << 10);
            } else {
                blueOut = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalf = (blueExponent << 10 | blueOut) + 1 | blueSign << 15;
                } else {
                    blueHalf = blueOut | (blueSign << 15 | blueExponent << 10);
                }
            }
        }
        short blueValue = (short) blueHalf;

        if (!(a < 0.0F)) {
            clamped = a;
        }
        // Alpha is clamped to [0, 1] and scaled to 10 bits: 0.5 gives (int)(511.5 + 0.5) = 512.
        long packed = id & 0x3fL | ((redValue & 0xffffL) << 48 | (greenValue & 0xffffL) << 32 | (0xffffL & blueValue) << 16
                | ((int) ((!(clamped > 1.0F) ? clamped : one) * 1023.0F + 0.5F) & 0x3ffL) << 6);
        return packed;
    }

    /**
     * Moves a 32-bit ARGB int into the top half of a long and leaves the low 32 bits zero;
     * toIntColor reverses this. Example: 0x12345678 becomes 0x1234567800000000.
     */
    public static final long packColorInt(int color) {
        long r = (long) color << 32;
        return r;
    }

    /**
     * Same placement for a long: its low 32 bits move to the top and its high 32 bits are
     * discarded.
     */
    public static final long shiftColorLong(long color) {
        long result = color << 32;
        return result;
    }

    /**
     * Builds an opaque color from three channels. -16777216 is 0xFF000000, which fills the top
     * byte. Each channel is masked to 8 bits before shifting, so 300 becomes 44. The ARGB int is
     * then placed in the high half of a long.
     */
    public static long rgbToColor(int red, int green, int blue) {
        int alphaFull = -16777216;
        int alphaPart = alphaFull;
        int redPart = 255 & red;
        int redShifted = redPart << 16;
        int mid = alphaPart | redShifted;

        int greenPart = 255 & green;
        int greenShifted = greenPart << 8;
        mid = mid | greenShifted;

        int blueMasked = 255;
        blueMasked = blue & blueMasked;
        mid = mid | blueMasked;

        return packColorInt(mid);
    }

    /**
     * Builds the promotion area: a horizontal pager of three pages, a row of three page buttons
     * below it and, when the saved dialog type is non-null, an alert dialog for that type. Saved
     * and remembered state is created once and kept in the composer's slots. Effects are keyed on
     * the dialog type, the pager's interactions, a second interaction source, the accessibility
     * manager's touch exploration setting and the lifecycle state flow.
     */
    public static final void renderContestPromo(long dayIdx, int dayNum, String day, boolean activeStreak, String reason,
                                                String scoreText, String badgeLabel, Function0 navControl,
                                                Function0 dispatcher, Composer dispatcherChar, int compId) {
        // dispatcher must be non-null. navControl may be null, and it switches the second heading
        // and the second description.
        dispatcher.getClass();

        dispatcherChar.startRestartGroup(1026284347);

        // Each argument adds one of two bits: the higher one when the composer reports a change (4
        // for dayIdx) and the lower one otherwise (2), so later tests can single out a changed
        // argument.
        int dirty = compId | (dispatcherChar.changed(dayIdx) ? 4 : 2) | (dispatcherChar.changed(dayNum) ? 32 : 16)
                | (dispatcherChar.changed(day) ? 256 : 128) | (dispatcherChar.changed(activeStreak) ? 2048 : 1024)
                | (dispatcherChar.changed(reason) ? 16384 : 8192) | (dispatcherChar.changed(scoreText) ? 131072 : 65536)
                | (dispatcherChar.changed(badgeLabel) ? 1048576 : 524288)
                | (dispatcherChar.changedInstance(navControl) ? 8388608 : 4194304)
                | (dispatcherChar.changedInstance(dispatcher) ? 67108864 : 33554432);

        if (dispatcherChar.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // Each remember block below reads rememberedValue and stores a new value only when the
            // slot holds SlotTable.EMPTY or one of its keys changed. The blocks run in the same
            // order on every pass.
            Object stateKey = dispatcherChar.rememberedValue();
            EmptySlot emptySlot = SlotTable.EMPTY;
            if (stateKey == emptySlot) {
                stateKey = new SpecCache(20);
                dispatcherChar.updateRememberedValue(stateKey);
            }
            // stateKey is created once, so the same lambda instance is handed to
            // rememberPagerState on every pass.
            PagerState compositeHandle = ComposeViewFactory.rememberPagerState(0, (Function0) stateKey, dispatcherChar, 384, 3);

            Object scopeStored = dispatcherChar.rememberedValue();
            if (scopeStored == emptySlot) {
                scopeStored = EffectsKt.rememberCoroutineScope(dispatcherChar);
                dispatcherChar.updateRememberedValue(scopeStored);
            }
            CoroutineScope compositeScope = (CoroutineScope) scopeStored;

            Context appContext = (Context) dispatcherChar.consume(AndroidCompositionLocals.LocalContext);

            Object[] noInputs = new Object[0];
            Object dialogInit = dispatcherChar.rememberedValue();
            if (dialogInit == emptySlot) {
                dialogInit = new SpecCache(21);
                dispatcherChar.updateRememberedValue(dialogInit);
            }
            // Saveable state whose value is read as a String naming the open dialog; null means no
            // dialog is shown.
            MutableState flagMonitor = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, (Function0) dialogInit, dispatcherChar, 48);

            String streakText = (String) flagMonitor.getValue();
            boolean needsEffect = dispatcherChar.changed(flagMonitor);
            Object effectStored = dispatcherChar.rememberedValue();
            if (needsEffect || effectStored == emptySlot) {
                effectStored = new AnalyticsEventLambda(flagMonitor, null, 0);
                dispatcherChar.updateRememberedValue(effectStored);
            }
            // The dialog type is this effect's key, so the effect restarts whenever the type
            // changes.
            EffectsKt.LaunchedEffect((Function2) effectStored, dispatcherChar, streakText);

            // Current lifecycle state as a StateFlow; it is one of the keys of the sync effect
            // below.
            StateFlow safeFlow = LifecycleRuntimeKt.getCurrentStateFlow(((LifecycleOwner) dispatcherChar.consume(AndroidCompositionLocals.LocalLifecycleOwner)).getLifecycle());

            MutableInteractionSource switchingSetter = compositeHandle.interactions;

            Object oldActive = dispatcherChar.rememberedValue();
            if (oldActive == emptySlot) {
                oldActive = SnapshotState.mutableStateOf(Boolean.FALSE);
                dispatcherChar.updateRememberedValue(oldActive);
            }
            MutableState activeSwitch = (MutableState) oldActive;

            boolean contrastUpdate = dispatcherChar.changed(switchingSetter);
            Object contrastStored = dispatcherChar.rememberedValue();
            if (contrastUpdate || contrastStored == emptySlot) {
                // Rebuilt when the pager's interaction source changes, and relaunched with that
                // source as its key.
                contrastStored = new InteractionEffect(switchingSetter, activeSwitch, null, 0);
                dispatcherChar.updateRememberedValue(contrastStored);
            }
            EffectsKt.LaunchedEffect((Function2) contrastStored, dispatcherChar, switchingSetter);

            // getClass() only checks for null; the flag then keys the next effect.
            Boolean switchValue = (Boolean) activeSwitch.getValue();
            switchValue.getClass();
            boolean activeUpdate = dispatcherChar.changed(activeSwitch);
            Object layoutStored = dispatcherChar.rememberedValue();
            if (activeUpdate || layoutStored == emptySlot) {
                layoutStored = new AnalyticsEventLambda(activeSwitch, null, 1);
                dispatcherChar.updateRememberedValue(layoutStored);
            }
            EffectsKt.LaunchedEffect((Function2) layoutStored, dispatcherChar, switchValue);

            Object cacheStored = dispatcherChar.rememberedValue();
            if (cacheStored == emptySlot) {
                cacheStored = new MutableInteractionSource();
                dispatcherChar.updateRememberedValue(cacheStored);
            }
            MutableInteractionSource switchInputState = (MutableInteractionSource) cacheStored;

            Object accessStored = dispatcherChar.rememberedValue();
            if (accessStored == emptySlot) {
                accessStored = SnapshotState.mutableStateOf(Boolean.FALSE);
                dispatcherChar.updateRememberedValue(accessStored);
            }
            MutableState activeKeyboard = (MutableState) accessStored;

            Object launchState = dispatcherChar.rememberedValue();
            if (launchState == emptySlot) {
                // Gets the remembered interaction source and activeKeyboard. Both are remembered,
                // so this effect is built only once.
                launchState = new InteractionEffect(switchInputState, activeKeyboard, null, 2);
                dispatcherChar.updateRememberedValue(launchState);
            }
            EffectsKt.LaunchedEffect((Function2) launchState, dispatcherChar, switchInputState);

            boolean inputUpdate = dispatcherChar.changed(appContext);
            Object accessState = dispatcherChar.rememberedValue();
            if (inputUpdate || accessState == emptySlot) {
                // Fetched from the context, and fetched again only when the context changes.
                accessState = (AccessibilityManager) appContext.getSystemService(AccessibilityManager.class);
                dispatcherChar.updateRememberedValue(accessState);
            }
            AccessibilityManager accKey = (AccessibilityManager) accessState;

            boolean expanderUpdate = dispatcherChar.changed(accKey);
            Object expanderState = dispatcherChar.rememberedValue();
            if (expanderUpdate || expanderState == emptySlot) {
                // Seeded with the current touch exploration setting. The DisposableEffect below is
                // keyed on the manager and receives both.
                expanderState = SnapshotState.mutableStateOf(accKey.isTouchExplorationEnabled());
                dispatcherChar.updateRememberedValue(expanderState);
            }
            MutableState isAccessMode = (MutableState) expanderState;

            boolean cleanupRequired = dispatcherChar.changed(isAccessMode) | dispatcherChar.changedInstance(accKey);
            Object cleanupState = dispatcherChar.rememberedValue();
            if (cleanupRequired || cleanupState == emptySlot) {
                cleanupState = new TouchExplorationEffect(13, accKey, isAccessMode);
                dispatcherChar.updateRememberedValue(cleanupState);
            }
            EffectsKt.DisposableEffect(accKey, (Function1) cleanupState, dispatcherChar);

            // The sync effect restarts whenever any of these six keys changes: the pager state,
            // the lifecycle flow, the dialog type and the three flags.
            Object[] guardKeys = new Object[6];
            String guardStreak = (String) flagMonitor.getValue();
            Boolean guardActive = (Boolean) activeSwitch.getValue();
            guardActive.getClass();
            Boolean guardKeyboard = (Boolean) activeKeyboard.getValue();
            guardKeyboard.getClass();
            Boolean guardAccess = (Boolean) isAccessMode.getValue();
            guardAccess.getClass();

            guardKeys[0] = compositeHandle;
            guardKeys[1] = safeFlow;
            guardKeys[2] = guardStreak;
            guardKeys[3] = guardActive;
            guardKeys[4] = guardKeyboard;
            guardKeys[5] = guardAccess;

            boolean guardRequired = dispatcherChar.changed(flagMonitor)
                    | dispatcherChar.changed(activeSwitch)
                    | dispatcherChar.changed(activeKeyboard)
                    | dispatcherChar.changed(isAccessMode)
                    | dispatcherChar.changedInstance(safeFlow)
                    | dispatcherChar.changed(compositeHandle);
            Object existingGuard = dispatcherChar.rememberedValue();
            if (guardRequired || existingGuard == emptySlot) {
                existingGuard = new PromoSyncEffect(safeFlow, flagMonitor, activeSwitch, activeKeyboard, isAccessMode, compositeHandle, null);
                dispatcherChar.updateRememberedValue(existingGuard);
            }
            EffectsKt.LaunchedEffect(guardKeys, (Function2) existingGuard, dispatcherChar);

            // The low dirty bits for dayIdx equal 4 only when dayIdx changed, so the label is
            // reformatted only then or on first composition.
            boolean copyTrigger = (dirty & 0xe) == 4;
            Object retained = dispatcherChar.rememberedValue();
            if (copyTrigger || retained == emptySlot) {
                retained = TextUtils2.formatThousands(dayIdx);
                dispatcherChar.updateRememberedValue(retained);
            }
            String dayLabel = (String) retained;

            // Three fixed headings, one per page; the middle entry depends on whether navControl
            // is present.
            List headings = ListUtils.listOf(new String[]{
                    "\u0415\u0436\u0435\u0434\u043d\u0435\u0432\u043d\u044b\u0439 \u043a\u043e\u043d\u043a\u0443\u0440\u0441",
                    navControl != null ? "\u0420\u0435\u0439\u0442\u0438\u043d\u0433 \u043c\u0435\u0441\u044f\u0446\u0430" : "\u041c\u0435\u0441\u044f\u0447\u043d\u044b\u0439 \u043a\u043e\u043d\u043a\u0443\u0440\u0441",
                    "\u041c\u044b \u0432 Telegram"
            });

            // Matching descriptions; the first appends a fixed suffix to the formatted day label.
            List descriptions = ListUtils.listOf(new String[]{
                    dayLabel.concat(" \u0431\u0430\u043b\u043b\u043e\u0432 \u043d\u0430 \u0441\u0442\u0430\u0440\u0442\u0435"),
                    navControl != null ? "\u0422\u0432\u043e\u0439 \u043e\u0431\u0449\u0438\u0439 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442 \u0437\u0430 \u043c\u0435\u0441\u044f\u0446" : "\u041d\u043e\u0432\u044b\u0439 \u0442\u0443\u0440\u043d\u0438\u0440 \u00b7 \u0441\u043a\u043e\u0440\u043e",
                    "\u0411\u0443\u0434\u044c \u0432 \u043a\u0443\u0440\u0441\u0435 \u043a\u043e\u043d\u043a\u0443\u0440\u0441\u043e\u0432"
            });

            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, dispatcherChar, 0);

            // The column node's key hash is taken from the composer's compound key.
            int idKeyTrace = Long.hashCode(dispatcherChar.compoundKeyHash);
            CompositionLocalMap trackMeasure = dispatcherChar.currentCompositionLocalMap();

            NoBrush rootChain = NoBrush.INSTANCE;
            ChainableStep mappedChain = ComposedModifier.materialize(dispatcherChar, rootChain);

            ComposeUiNode.Companion.getClass();
            dispatcherChar.startReusableNode();
            boolean liableToMutation = dispatcherChar.inserting;
            Function0 nodeSlot = LayoutNode.CONSTRUCTOR;
            if (liableToMutation) {
                dispatcherChar.createNode(nodeSlot);
            } else {
                dispatcherChar.useNode();
            }

            NodeSetter keyPainter = ComposeUiNode.SET_MEASURE_POLICY;
            Updater.set(keyPainter, dispatcherChar, columnPolicy);

            NodeSetter keyMeasure = ComposeUiNode.SET_LOCALS;
            Updater.set(keyMeasure, dispatcherChar, trackMeasure);

            Integer hashValue = idKeyTrace;
            NodeSetter keyIdentity = ComposeUiNode.SET_KEY_HASH;
            Updater.set(keyIdentity, dispatcherChar, hashValue);
            Updater.finish(dispatcherChar);

            NodeSetter keyModifier = ComposeUiNode.SET_MODIFIER;
            Updater.set(keyModifier, dispatcherChar, mappedChain);

            // 44 of content padding for the pager, which fills the width and carries the test tag
            // "contest-promotions".
            PaddingValues launchPadding = PaddingKt.PaddingValues(44.0F, 0.0F, 10);
            ChainableStep layoutModifier = SizeKt.FILL_MAX_WIDTH;
            ChainableStep expandedModifier = TestTagKt.testTag(layoutModifier, "contest-promotions");

            // Each page is drawn by PromotionBanner, which receives the pager state, navControl,
            // the context, the dialog state, the interaction source and both text lists.
            PagerKt.HorizontalPager(8.0F, 197040, 16344, null, null,
                    ComposableLambdaKt.rememberComposableLambda(2027941732, new PromotionBanner(compositeHandle, navControl, appContext, flagMonitor, switchInputState, headings, descriptions), dispatcherChar),
                    null, null, dispatcherChar, expandedModifier, null, launchPadding, compositeHandle, null, null, false);

            MeasurePolicy trackerPainter = RowKt.rowMeasurePolicy(Arrangement.START, Alignment.TOP, dispatcherChar, 6);

            int dayHash = Long.hashCode(dispatcherChar.compoundKeyHash);
            CompositionLocalMap dayMeasure = dispatcherChar.currentCompositionLocalMap();
            ChainableStep pluginChain = ComposedModifier.materialize(dispatcherChar, layoutModifier);

            dispatcherChar.startReusableNode();
            if (dispatcherChar.inserting) {
                dispatcherChar.createNode(nodeSlot);
            } else {
                dispatcherChar.useNode();
            }

            Updater.set(keyPainter, dispatcherChar, trackerPainter);
            Updater.set(keyMeasure, dispatcherChar, dayMeasure);
            Updater.setCompositeKeyHash(dayHash, dispatcherChar, keyIdentity, dispatcherChar);
            Updater.set(keyModifier, dispatcherChar, pluginChain);

            // One indicator per promotion page
            dispatcherChar.startReplaceGroup(1606779602);
            // Three iterations, matching the three headings. Each button remembers its click
            // handler keyed on the scope, the pager and the page number, and its semantics keyed
            // on the page, the headings and the pager.
            for (int page = 0; page < 3; page++) {
                boolean clickChanged = dispatcherChar.changedInstance(compositeScope) | dispatcherChar.changed(compositeHandle) | dispatcherChar.changed(page);
                Object clickStored = dispatcherChar.rememberedValue();
                if (clickChanged || clickStored == emptySlot) {
                    clickStored = new PageClickHandler(compositeScope, compositeHandle, page);
                    dispatcherChar.updateRememberedValue(clickStored);
                }
                Function0 onClick = (Function0) clickStored;
                // Each button is 48 high.
                ChainableStep dotModifier = SizeKt.height(rootChain, 48.0F);
                boolean semanticsChanged = dispatcherChar.changed(page) | dispatcherChar.changed(headings) | dispatcherChar.changed(compositeHandle);
                Object semanticsStored = dispatcherChar.rememberedValue();
                if (semanticsChanged || semanticsStored == emptySlot) {
                    semanticsStored = new PageSemantics(page, headings, compositeHandle);
                    dispatcherChar.updateRememberedValue(semanticsStored);
                }
                IconButtonKt.IconButton(onClick, SemanticsKt.semantics(dotModifier, false, (Function1) semanticsStored), false, null, null,
                        ComposableLambdaKt.rememberComposableLambda(1470773647, new PageIndicatorContent(page, 0, compositeHandle), dispatcherChar),
                        dispatcherChar, 1572864, 60);
            }
            dispatcherChar.endReplaceGroup();
            // The first endNode closes the button row; the second closes the column holding the
            // pager and the row.
            dispatcherChar.endNode();
            dispatcherChar.endNode();

            String dialogType = (String) flagMonitor.getValue();
            if (dialogType == null) {
                dispatcherChar.startReplaceGroup(-1830125534);
                dispatcherChar.endReplaceGroup();
            } else {
                dispatcherChar.startReplaceGroup(-1830125533);
                // "daily" selects the daily variant of the dialog body, buttons and details; any
                // other non-null type gets the other variant.
                boolean isDaily = dialogType.equals("daily");
                long dialogColor = ContentColors.getSurface(dispatcherChar);
                boolean dialogChanged = dispatcherChar.changed(flagMonitor);
                Object dismissStored = dispatcherChar.rememberedValue();
                if (dialogChanged || dismissStored == emptySlot) {
                    // Rebuilt when the dialog state object changes; dismissal goes through
                    // DialogDismissHandler with that state.
                    dismissStored = new DialogDismissHandler(flagMonitor, 6);
                    dispatcherChar.updateRememberedValue(dismissStored);
                }
                AlertDialogKt.AlertDialog((Function0) dismissStored,
                        ComposableLambdaKt.rememberComposableLambda(-248293455, new DialogBody(flagMonitor, isDaily, dispatcher, activeStreak, day), dispatcherChar),
                        null,
                        ComposableLambdaKt.rememberComposableLambda(-2024368529, new DialogButtons(isDaily, flagMonitor, 1), dispatcherChar),
                        ComposableLambdaKt.rememberComposableLambda(494523693, new DialogTitle(6, dialogType, headings), dispatcherChar),
                        ComposableLambdaKt.rememberComposableLambda(-393513844, new DialogDetails(isDaily, dayLabel, dayNum, scoreText, badgeLabel, reason, dialogType), dispatcherChar),
                        null, dialogColor, 0L, 0L, 0L, null, dispatcherChar, 1772592, 16020);
                dispatcherChar.endReplaceGroup();
            }
        } else {
            dispatcherChar.skipToGroupEnd();
        }

        // The restart block captures every argument, so an invalidated scope reruns the whole
        // promotion area.
        RecomposeScope closeScope = dispatcherChar.endRestartGroup();
        if (closeScope != null) {
            closeScope.block = new PromoUpdater(dayIdx, dayNum, day, activeStreak, reason, scoreText, badgeLabel, navControl, dispatcher, compId);
        }
    }

    /**
     * Shows style in a popup placed by a HandlePositionProvider, rebuilt when size or provider
     * changes.
     */
    public static final void renderActionButton(OffsetProvider provider, Alignment size, ComposableLambdaImpl style, Composer painter, int channel) {
        painter.startRestartGroup(-1090171650);
        int dirty;
        if ((channel & 6) == 0) {
            // Bit 8 of channel makes the provider test compare instances instead of using
            // changed(); the result adds 4 for changed or 2 for unchanged.
            dirty = (((channel & 8) == 0 ? painter.changed(provider) : painter.changedInstance(provider)) ? 4 : 2) | channel;
        } else {
            dirty = channel;
        }
        if ((channel & 0x30) == 0) {
            dirty |= painter.changed(size) ? 32 : 16;
        }
        if ((channel & 0x180) == 0) {
            dirty |= painter.changedInstance(style) ? 256 : 128;
        }
        int providerFlag = 1;
        if (painter.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // A new HandlePositionProvider is made when size changed (bits 0x70 equal 32). It is
            // also made when provider changed, either by bits 0xE equalling 4 or, with bit 8 set,
            // by a fresh changed() test.
            int needsOverride = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !painter.changed(provider)) ? 0 : providerFlag);
            Object subBlock = painter.rememberedValue();
            if (needsOverride != 0 || subBlock == SlotTable.EMPTY) {
                subBlock = new HandlePositionProvider(size, provider);
                painter.updateRememberedValue(subBlock);
            }
            // style's flag bits, 0x380, move three places up to 0x1C00 for Popup, with 0x180
            // added; the popup properties are fixed.
            PopupKt.Popup((HandlePositionProvider) subBlock, null, new PopupProperties(false, SecureFlagPolicy.Inherit, false, 0), style, painter, dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            painter.skipToGroupEnd();
        }

        RecomposeScope alertBadge = painter.endRestartGroup();
        if (alertBadge != null) {
            // The restart block keeps the original channel, so a rerun computes the dirty bits the
            // same way.
            alertBadge.block = new PopupUpdater(provider, size, style, channel, 1);
        }
    }

    /**
     * Draws blueprint inside a box, clipped to its bounds and drawn with alignment, scale and
     * alpha level, with semantics from key when key is non-null. Bits 8, 0x10 and 0x20 of
     * formatType stand for an omitted alignment, scale or alpha, which become CENTER, Fit and 1.0.
     */
    public static final void renderLabelChip(Painter blueprint, String key, ChainableStep builder, Alignment pattern,
                                             ContentScale store, float level, Composer extractor, int index, int formatType) {
        extractor.startRestartGroup(1142754848);
        int dirty = (extractor.changedInstance(blueprint) ? 4 : 2) | index;
        if ((index & 0x30) == 0) {
            dirty |= extractor.changed(key) ? 32 : 16;
        }
        if ((index & 0x180) == 0) {
            dirty |= extractor.changed(builder) ? 256 : 128;
        }
        int alignmentDefault = formatType & 8;
        Alignment alignment;
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
            alignment = pattern;
        } else if ((index & 0xc00) == 0) {
            alignment = pattern;
            dirty |= extractor.changed(pattern) ? 2048 : 1024;
        } else {
            alignment = pattern;
        }
        int scaleDefault = formatType & 0x10;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
        } else if ((index & 0x6000) == 0) {
            dirty |= extractor.changed(store) ? 16384 : 8192;
        }
        int alphaDefault = formatType & 0x20;
        int dirtyWithAlpha;
        if (alphaDefault != 0) {
            dirtyWithAlpha = dirty | 0x30000;
        } else {
            dirtyWithAlpha = dirty | (extractor.changed(level) ? 131072 : 65536);
        }
        int finalDirty = dirtyWithAlpha | ((formatType & 0x40) != 0 ? 1572864 : extractor.changed(null) ? 1048576 : 524288);
        ContentScale scale;
        if (extractor.shouldExecute(finalDirty & 1, (0x92493 & finalDirty) != 599186)) {
            if (alignmentDefault != 0) {
                alignment = Alignment.CENTER;
            }
            if (scaleDefault != 0) {
                scale = ContentScale.Fit;
            } else {
                scale = store;
            }
            if (alphaDefault != 0) {
                level = 1.0F;
            }
            ChainableStep rawModifier = NoBrush.INSTANCE;
            EmptySlot nullSlot = SlotTable.EMPTY;
            // Semantics are added only with a key; the semantics lambda is rebuilt when key
            // changed (bits 0x70 equal 32).
            if (key != null) {
                extractor.startReplaceGroup(1899222916);
                boolean keyChanged = (finalDirty & 0x70) == 32;
                Object intents = extractor.rememberedValue();
                if (keyChanged || intents == nullSlot) {
                    intents = new ImageDescription(6, key);
                    extractor.updateRememberedValue(intents);
                }
                rawModifier = SemanticsKt.semantics(rawModifier, false, (Function1) intents);
                extractor.endReplaceGroup();
            } else {
                extractor.startReplaceGroup(1899381698);
                extractor.endReplaceGroup();
            }

            // Modifier order: the caller's modifier, then the semantics, clipping to bounds, and
            // finally the painter element.
            ChainableStep barrier = ClipKt.clipToBounds(builder.then(rawModifier)).then(new PainterElement(blueprint, alignment, scale, level, null));

            Object indicatorRole = extractor.rememberedValue();
            if (indicatorRole == nullSlot) {
                indicatorRole = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false);
                extractor.updateRememberedValue(indicatorRole);
            }
            MeasurePolicy chainSuffix = (MeasurePolicy) indicatorRole;

            int badgePos = Long.hashCode(extractor.compoundKeyHash);
            ChainableStep asset = ComposedModifier.materialize(extractor, barrier);
            CompositionLocalMap refresher = extractor.currentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            extractor.startReusableNode();
            if (extractor.inserting) {
                extractor.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                extractor.useNode();
            }

            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, extractor, chainSuffix);
            Updater.set(ComposeUiNode.SET_LOCALS, extractor, refresher);
            Updater.finish(extractor);
            Updater.set(ComposeUiNode.SET_MODIFIER, extractor, asset);
            Integer plasticHash = badgePos;
            Updater.set(ComposeUiNode.SET_KEY_HASH, extractor, plasticHash);

            extractor.endNode();
        } else {
            extractor.skipToGroupEnd();
            scale = store;
        }

        RecomposeScope motionUpdate = extractor.endRestartGroup();
        if (motionUpdate != null) {
            // alignment and scale here hold the resolved values, not the omitted ones, so a rerun
            // sees the same defaults.
            motionUpdate.block = new ImageUpdater(blueprint, key, builder, alignment, scale, level, index, formatType);
        }
    }

    /**
     * Shows inputSrc through renderLabelChip. A BitmapPainter sized to the bitmap is remembered
     * and rebuilt only when inputSrc changes. Bits 8 and 0x10 of mStepIndex pick the default
     * alignment and scale here, and renderLabelChip gets formatType 0 with alpha 1.0, so no
     * further defaults apply there.
     */
    public static final void renderBitmapImage(ImageBitmap inputSrc, String profilePic, ChainableStep targetMod, ContentScale fadeRef, Composer rulerDrawer, int nextFrameBuffer, int mStepIndex) {
        Alignment blurEngine = Alignment.CENTER;
        Alignment optimizedRenderer = (mStepIndex & 8) != 0 ? Alignment.CENTER : blurEngine;
        ContentScale renderedReference = (mStepIndex & 0x10) != 0 ? ContentScale.Fit : fadeRef;

        boolean mergedContainers = rulerDrawer.changed(inputSrc);
        Object compoundTrigger = rulerDrawer.rememberedValue();

        if (mergedContainers || compoundTrigger == SlotTable.EMPTY) {
            Bitmap nativeRaster = inputSrc.bitmap;
            int rasterWidth = nativeRaster.getWidth();
            // Width goes in the high 32 bits and height in the low: a 200 x 100 bitmap gives
            // 0x000000C800000064.
            long packedFrame = nativeRaster.getHeight() & 0xffffffffL | (long) rasterWidth << 32;

            BitmapPainter rectangleValidator = new BitmapPainter(inputSrc, packedFrame);
            rectangleValidator.filterQuality = 1;

            rulerDrawer.updateRememberedValue(rectangleValidator);
            compoundTrigger = rectangleValidator;
        }

        // Passes on the caller's bits for key, modifier, alignment and scale, with 8 added.
        renderLabelChip((BitmapPainter) compoundTrigger, profilePic, targetMod, optimizedRenderer, renderedReference, 1.0F, rulerDrawer,
                nextFrameBuffer & 0x70 | 8 | nextFrameBuffer & 0x380 | nextFrameBuffer & 0x1c00 | nextFrameBuffer & 0xe000, 0);
    }

    /**
     * Draws text at 14 sp with a 21 sp line height. darkClass true picks the primary text color
     * and semi-bold weight; false picks the secondary color and normal weight. Bit 2 of
     * mFactorBookkeeping means darkClass was omitted, which forces false.
     */
    public static final void renderSubtitleText(String text, boolean darkClass, Composer read, int mWindowMode, int mFactorBookkeeping) {
        read.startRestartGroup(-1377180615);

        int length;
        if ((mWindowMode & 6) == 0) {
            length = mWindowMode | (read.changed(text) ? 4 : 2);
        } else {
            length = mWindowMode;
        }

        int boldDefault = mFactorBookkeeping & 2;
        if (boldDefault != 0) {
            length |= 0x30;
        } else if ((mWindowMode & 0x30) == 0) {
            length |= read.changed(darkClass) ? 32 : 16;
        }

        if (read.shouldExecute(length & 1, (length & 0x13) != 18)) {
            if (boldDefault != 0) {
                darkClass = false;
            }

            long lDocked;
            // Two replace groups with distinct keys keep the two color reads apart in the slot
            // table.
            if (darkClass) {
                read.startReplaceGroup(-620640764);
                lDocked = ContentColors.getTextPrimary(read);
            } else {
                read.startReplaceGroup(-620640218);
                lDocked = ContentColors.getTextSecondary(read);
            }

            read.endReplaceGroup();
            FontFamily projectFlags = ContentColors.fontFamily;
            long mChunk = TextUnitKt.sp(14);
            long resolvedCue = TextUnitKt.sp(21);

            TextKt.Text(text, null, lDocked, mChunk, darkClass ? FontWeight.SEMI_BOLD : FontWeight.NORMAL, projectFlags, 0L, null, resolvedCue, 0, false, 0, 0, null, read, length & 0xe | 0x6000, 48, 259882);
        } else {
            read.skipToGroupEnd();
        }

        RecomposeScope calc = read.endRestartGroup();
        if (calc != null) {
            calc.block = new SubtitleUpdater(mWindowMode, mFactorBookkeeping, text, darkClass);
        }
    }

    /**
     * Places a toggle popup at the start or end edge through renderActionButton, with semantics
     * from ToggleSemantics. When defaults apply, route is replaced by a fixed value. seconds is
     * only handed on to the restart block.
     */
    public static final void renderToggleRow(OffsetProvider model, boolean isDragger, LayoutDirection pin, boolean snapPositive, long route, float seconds, ChainableStep store, Composer nexusModeC, int trackingNext) {
        nexusModeC.startRestartGroup(-466280168);

        int destinationId;
        if ((trackingNext & 6) == 0) {
            destinationId = (((trackingNext & 8) == 0 ? nexusModeC.changed(model) : nexusModeC.changedInstance(model)) ? 4 : 2) | trackingNext;
        } else {
            destinationId = trackingNext;
        }
        if ((trackingNext & 0x30) == 0) {
            destinationId |= nexusModeC.changed(isDragger) ? 32 : 16;
        }
        if ((trackingNext & 0x180) == 0) {
            destinationId |= nexusModeC.changed(pin.ordinal()) ? 256 : 128;
        }
        if ((trackingNext & 0xc00) == 0) {
            destinationId |= nexusModeC.changed(snapPositive) ? 2048 : 1024;
        }
        if ((trackingNext & 0x6000) == 0) {
            destinationId |= 0x2000;
        }
        if ((0x180000 & trackingNext) == 0) {
            destinationId |= nexusModeC.changed(store) ? 1048576 : 524288;
        }

        long resolvedRoute;
        if (nexusModeC.shouldExecute(destinationId & 1, (0x82493 & destinationId) != 533650)) {
            nexusModeC.startDefaults();
            int flags;
            if ((trackingNext & 1) != 0 && !nexusModeC.getDefaultsInvalid()) {
                nexusModeC.skipToGroupEnd();
                flags = destinationId & ~0xe000;
            } else {
                flags = destinationId & ~0xe000;
                // route takes its default here; the same value reaches the content and the restart
                // block through resolvedRoute.
                route = 9205357640488583168L;
            }
            nexusModeC.endDefaults();

            LayoutDirection rtl = LayoutDirection.Rtl;
            LayoutDirection ltr = LayoutDirection.Ltr;
            // Whether the toggle sits at the end edge for the current layout direction
            boolean atEnd;
            // Example: a dragger with Ltr and snapPositive false sits at the end, as does one with
            // Rtl and snapPositive true; any other mix sits at the start. A non-dragger gets the
            // opposite answer.
            if (isDragger) {
                atEnd = pin == ltr && !snapPositive || pin == rtl && snapPositive;
            } else {
                if (pin == ltr && !snapPositive || pin == rtl && snapPositive) {
                    atEnd = false;
                } else {
                    atEnd = true;
                }
            }
            Alignment alignment = atEnd ? Alignment.END : Alignment.START;
            int modelFlags = flags & 0xe;
            // Semantics are rebuilt when the model changed, when isDragger changed (bits 0x70
            // equal 32), or when atEnd differs from last time.
            boolean hasTriggered = (modelFlags == 4 || (flags & 8) != 0 && nexusModeC.changedInstance(model)) | (flags & 0x70) == 32 | nexusModeC.changed(atEnd);
            Object propCache = nexusModeC.rememberedValue();
            if (hasTriggered || propCache == SlotTable.EMPTY) {
                propCache = new ToggleSemantics(model, isDragger, atEnd);
                nexusModeC.updateRememberedValue(propCache);
            }
            ChainableStep semanticsModifier = SemanticsKt.semantics(store, false, (Function1) propCache);
            ViewConfig protoState = (ViewConfig) nexusModeC.consume(AndroidCompositionLocals.LocalViewConfiguration);
            resolvedRoute = route;
            // modelFlags carries the model's change bits, and 0x180 makes renderActionButton skip
            // its own change test for style.
            renderActionButton(model, alignment,
                    ComposableLambdaKt.rememberComposableLambda(1365123137, new ToggleContent(protoState, resolvedRoute, atEnd, semanticsModifier, model), nexusModeC),
                    nexusModeC, modelFlags | 0x180);
        } else {
            nexusModeC.skipToGroupEnd();
            resolvedRoute = route;
        }

        RecomposeScope calc = nexusModeC.endRestartGroup();
        if (calc != null) {
            calc.block = new ComposableCallback(model, isDragger, pin, snapPositive, resolvedRoute, seconds, store, trackingNext);
        }
    }

    /**
     * A 25 x 25 spacer whose background CardBorder draws from tint and stressTint.
     */
    public static final void renderCardWithBorder(ChainableStep breaker, Function0 tint, boolean stressTint, Composer keyKit, int originalGuid) {
        keyKit.startRestartGroup(2111672474);
        int dirty = ((originalGuid & 6) == 0 ? (keyKit.changed(breaker) ? 4 : 2) | originalGuid : originalGuid)
                | (keyKit.changedInstance(tint) ? 32 : 16) | (keyKit.changed(stressTint) ? 256 : 128);

        if (keyKit.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            float repeatCount = 25.0F;

            ChainableStep boostEngine = SizeKt.size(breaker, repeatCount, repeatCount);
            CardBorder block = new CardBorder(tint, stressTint, 0);

            SpacerKt.Spacer(keyKit, DrawModifierKt.drawBehind(boostEngine, block));
        } else {
            keyKit.skipToGroupEnd();
        }

        RecomposeScope token = keyKit.endRestartGroup();
        if (token != null) {
            token.block = new CardUpdater(breaker, tint, stressTint, originalGuid);
        }
    }

    /**
     * Packs components into a color long in the given space, like colorFromFloats but without
     * range clamping of red, green and blue. In sRGB each component must already lie in [0, 1];
     * 1.2 would give 306, which spills past its 8 bits into the next channel. Other spaces put
     * red, green and blue at bits 48, 32 and 16, alpha clamped to 10 bits at bit 6, and the id in
     * the low 6 bits.
     */
    public static final long packColorComponents(float r0, float g0, float b0, float a0, ColorSpace namespace) {
        if (namespace.isSrgb()) {
            return (long) ((int) (a0 * 255.0F + 0.5F) << 24 | (int) (r0 * 255.0F + 0.5F) << 16
                    | (int) (g0 * 255.0F + 0.5F) << 8 | (int) (255.0F * b0 + 0.5F)) << 32;
        }

        // Components are stored as half floats
        int redBits = Float.floatToRawIntBits(r0);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redOut;
        int redHalf;
        // This is the same conversion as in colorFromFloats. The exponent is rebiased by 112,
        // subnormals are rounded at bit 12, and a NaN keeps a nonzero mantissa.
        if (redExponent == 255) {
            redOut = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redOut | (redSign << 15 | redExponent << 10);
        } else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redExponent = 49;
                redOut = 0;
                redHalf = redOut | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redOut = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    redOut = 0;
                    redExponent = 0;
                }
                redHalf = redOut | (redSign << 15 | redExponent << 10);
            } else {
                redOut = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redOut) + 1 | redSign << 15;
                } else {
                    redHalf = redOut | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redValue = (short) redHalf;

        int greenBits = Float.floatToRawIntBits(g0);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenOut;
        int greenHalf;
        if (greenExponent == 255) {
            greenOut = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenOut | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenExponent = 49;
                greenOut = 0;
                greenHalf = greenOut | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenOut = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenOut = 0;
                    greenExponent = 0;
                }
                greenHalf = greenOut | (greenSign << 15 | greenExponent << 10);
            } else {
                greenOut = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenOut) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenOut | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenValue = (short) greenHalf;

        int blueBits = Float.floatToRawIntBits(b0);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueOut = 0;
        // Blue starts from the overflow values, mantissa 0 and exponent 49, so the too-large
        // branch needs no assignments of its own.
        int blueExponentOut = 49;
        int blueHalf;
        if (blueExponent == 255) {
            blueOut = blueMantissa == 0 ? 0 : 512;
            blueExponentOut = 31;
            blueHalf = blueSign << 15 | blueExponentOut << 10 | blueOut;
        } else {
            blueExponent -= 112;
            if (blueExponent < 31) {
                if (blueExponent <= 0) {
                    if (blueExponent >= -10) {
                        int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                        blueExponentOut = 0;
                        blueOut = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    } else {
                        blueExponentOut = 0;
                    }
                    blueHalf = blueSign << 15 | blueExponentOut << 10 | blueOut;
                } else {
                    blueOut = blueMantissa >> 13;
                    if ((blueBits & 0x1000) != 0) {
                        blueHalf = (blueExponent << 10 | blueOut) + 1 | blueSign << 15;
                    } else {
                        blueExponentOut = blueExponent;
                        blueHalf = blueSign << 15 | blueExponentOut << 10 | blueOut;
                    }
                }
            } else {
                blueHalf = blueSign << 15 | blueExponentOut << 10 | blueOut;
            }
        }
        // Example: alpha 1.0 scales to 1023, all ten alpha bits set.
        long result = ((short) blueHalf & 0xffffL) << 16 | ((redValue & 0xffffL) << 48 | (greenValue & 0xffffL) << 32)
                | ((int) (Math.max(0.0F, Math.min(a0, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6 | namespace.id & 0x3fL;
        return result;
    }

    /**
     * Adds two values in the packed range with saturation. ±4611686018427387903 act as endpoints
     * that absorb any finite addend; all other values are summed and clamped to that range. Two
     * endpoints of the same sign give that endpoint, and opposite signs give a fixed value.
     */
    public static final long addDurationSaturated(long current, long target) {
        long rangeLimitTop = 4611686018427387903L;
        long rangeLimitBottom = -4611686018427387903L;
        if (current != rangeLimitTop && current != rangeLimitBottom) {
            if (target != rangeLimitTop && target != rangeLimitBottom) {
                // Inputs below 2^62 in magnitude sum to less than 2^63, so the addition cannot
                // overflow before clamping. Example: 4e18 + 1e18 = 5e18, which clamps to
                // 4611686018427387903.
                return MathUtils.clamp(current + target, rangeLimitBottom, rangeLimitTop);
            }
            return target;
        }

        if (rangeLimitBottom < target && target < rangeLimitTop) {
            return current;
        }

        // Equal sign bits make the XOR non-negative.
        if ((target ^ current) >= 0L) {
            return current;
        }

        return 9223372036854759646L;
    }

    /**
     * Cancels the context's Job with signal; a context without a Job is left alone.
     */
    public static final void cancelJobWithException(CoroutineContext environment, CancellationException signal) {
        Job taskSpec = (Job) environment.get(Job.Key);
        if (taskSpec != null) {
            taskSpec.cancel(signal);
        }
    }

    /**
     * Flow.collectLatest: runs pending on each value of task, cancelling the run for the previous
     * value when a newer one arrives. It returns
     * COROUTINE_SUSPENDED while suspended, otherwise Unit.
     */
    public static final Object awaitCoroutineSuspend(Flow task, Function2 pending, Continuation frame) {
        Object collected = FlowKt.collectLatest(task, pending, frame);
        Unit endpoint = Unit.INSTANCE;

        CoroutineSingletons statusMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (collected != statusMarker) {
            collected = endpoint;
        }

        if (collected == statusMarker) {
            return collected;
        }
        return endpoint;
    }

    /**
     * Null and empty lists both give the shared emptyDescriptors, so callers never receive null.
     */
    public static final SerialDescriptor[] toArrayOrEmpty(List source) {
        if (source == null || source.isEmpty()) {
            source = null;
        }

        if (source != null) {
            SerialDescriptor[] hit = (SerialDescriptor[]) source.toArray(new SerialDescriptor[0]);
            if (hit != null) {
                return hit;
            }
        }
        return emptyDescriptors;
    }

    /**
     * Composites n over v in v's color space. With alphas aN and aV, the result alpha is aV(1 -
     * aN) + aN, and each channel is (cV aV (1 - aN) + cN aN) divided by that alpha, or 0 when it
     * is 0. Example: red at alpha 0.5 over opaque blue gives alpha 1.0, red 0.5 and blue 0.5.
     */
    public static final long blendColors(long n, long v) {
        long u = ColorKt.convert(n, ColorKt.colorSpace(v));

        float b0 = ColorKt.alpha(v);
        float g0 = ColorKt.alpha(u);

        float r1 = 1.0F - g0;

        float mergedLevel = b0 * r1 + g0;

        float f4 = ColorKt.red(u);
        float f5 = ColorKt.red(v);
        float b6 = mergedLevel == 0.0F ? 0.0F : (f5 * b0 * r1 + f4 * g0) / mergedLevel;

        float f6 = ColorKt.green(u);
        float f7 = ColorKt.green(v);
        float greenOut = mergedLevel == 0.0F ? 0.0F : (f7 * b0 * r1 + f6 * g0) / mergedLevel;

        float f3 = ColorKt.blue(u);
        float f8 = ColorKt.blue(v);

        return packColorComponents(b6, greenOut, mergedLevel != 0.0F ? (f8 * b0 * r1 + f3 * g0) / mergedLevel : 0.0F, mergedLevel, ColorKt.colorSpace(v));
    }

    /** createBlurBitmap's shared bitmap, its canvas and its draw scope (null until the first call). */
    public static ImageBitmap cachedBitmap;
    public static CanvasHandle cachedCanvas;
    public static CanvasDrawScope cachedDrawScope;

    /**
     * Draws a square and circle of size rippleLevel into a shared bitmap at least 2 *
     * ceil(rippleLevel) pixels wide, so 2.5 needs 6 x 6. Bitmap, canvas and draw scope are cached
     * in the fields above, so the next call draws over the same bitmap.
     */
    public static final ImageBitmap createBlurBitmap(DensityOwner handler, float rippleLevel) {
        // Rounds up before doubling: 1.2 becomes 2, so the bitmap needs 4 pixels each way.
        int limit = (int) (float) Math.ceil(rippleLevel) * 2;

        ImageBitmap bitmap = cachedBitmap;
        CanvasHandle regionCanvas = cachedCanvas;
        CanvasDrawScope holder = cachedDrawScope;

        // Reuses the cached bitmap while it is large enough
        if (bitmap == null ||
                regionCanvas == null ||
                limit > bitmap.bitmap.getWidth() ||
                limit > bitmap.bitmap.getHeight()) {

            // A new bitmap of exactly limit x limit and a new canvas on it replace both cached
            // ones; the draw scope is cached separately below.
            bitmap = ListUtils.createBitmap(limit, limit, 1);
            cachedBitmap = bitmap;

            Canvas sample = CanvasHolder.EMPTY_CANVAS;
            regionCanvas = new CanvasHandle(new Canvas(bitmap.bitmap));

            cachedCanvas = regionCanvas;
        }

        if (holder == null) {
            holder = new CanvasDrawScope();
            cachedDrawScope = holder;
        }

        // The shared draw scope's density, direction, canvas and size are saved, pointed at this
        // bitmap, and restored after drawing, so the scope is left as it was found.
        DrawParams stamp = holder.drawParams;
        LayoutDirection orientation = handler.owner.getLayoutDirection();

        Bitmap core = bitmap.bitmap;
        float width = core.getWidth();
        float height = core.getHeight();
        // The size packs the float bits of the width in the high half and of the height in the low
        // half.
        long floorY = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;

        Density task = stamp.density;
        LayoutDirection bias = stamp.layoutDirection;
        CanvasHandle depth = stamp.canvas;
        long exitTrigger = stamp.size;

        stamp.density = handler;
        stamp.layoutDirection = orientation;
        stamp.canvas = regionCanvas;
        stamp.size = floorY;

        regionCanvas.save();

        // The whole bitmap is cleared first, because a reused bitmap still holds the previous
        // drawing.
        DrawingScope.drawRect(holder, ColorKt.TRANSPARENT, 0L, holder.getSize(), 0.0F, 58);
        // A square from the origin with side rippleLevel, then a circle of radius rippleLevel
        // centered at (rippleLevel, rippleLevel). The circle reaches 2 * rippleLevel, which is why
        // the bitmap is twice the rounded-up level.
        DrawingScope.drawRect(holder, shiftColorLong(4278190080L), 0L,
                (long) Float.floatToRawIntBits(rippleLevel) << 32 | Float.floatToRawIntBits(rippleLevel) & 0xffffffffL, 0.0F, 120);
        DrawingScope.drawCircle(holder, shiftColorLong(4278190080L), rippleLevel,
                (long) Float.floatToRawIntBits(rippleLevel) << 32 | Float.floatToRawIntBits(rippleLevel) & 0xffffffffL, null, 120);

        regionCanvas.restore();

        stamp.density = task;
        stamp.layoutDirection = bias;
        stamp.canvas = depth;
        stamp.size = exitTrigger;

        return bitmap;
    }

    /**
     * Stores a millisecond count shifted left with the low bit set to 1, whereas the nanosecond
     * form in durationOfLong leaves that bit 0. Example: 5 becomes 11.
     */
    public static final long encodeDuration(long sampleValue) {
        Duration.Companion.getClass();

        long result = sampleValue << 1;
        result += 1;
        return result;
    }

    /**
     * Throws the Job's cancellation exception once the Job is no longer active; a context without
     * a Job passes.
     */
    public static final void throwIfJobCancelled(CoroutineContext runtime) {
        Job controller = (Job) runtime.get(Job.Key);
        if (controller != null && !controller.isActive()) {
            throw controller.getCancellationException();
        }
    }

    /**
     * True for the same reference, including two nulls; otherwise j's equals decides, and a null j
     * against a non-null k gives false.
     */
    public static boolean equalsNullSafe(Object j, Object k) {
        return j == k || j != null && j.equals(k);
    }

    /**
     * Reads the optional contest_scope object: a date with the four-two-two digit shape and a
     * live_ids array of at most 2000 strings, collected into a set. A null input or a missing
     * object gives null.
     */
    public static ContestScope parseContestScope(JSONObject elapsed) throws JSONException {
        if (elapsed == null) {
            return null;
        }

        JSONObject periodLog = elapsed.optJSONObject("contest_scope");
        if (periodLog != null) {
            String cycleDate = periodLog.getString("date");
            Pattern monthPattern = Pattern.compile("[0-9]{4}-[0-9]{2}-[0-9]{2}");
            monthPattern.getClass();
            cycleDate.getClass();
            boolean isDated = monthPattern.matcher(cycleDate).matches();
            if (!isDated) {
                Errors.fail("Failed requirement.");
                return null;
            }

            JSONArray cycleArray = periodLog.getJSONArray("live_ids");
            int size = cycleArray.length();
            int offensiveWindow = 2000;
            // The size is checked before any element is read; 2000 passes and 2001 fails.
            if (size > offensiveWindow) {
                Errors.fail("Failed requirement.");
                return null;
            }

            IntRange defaultRange = MathUtils.range(0, cycleArray.length());

            ArrayList intervalMap = new ArrayList<>(ListUtils.collectionSizeOrDefault(defaultRange, 10));
            Iterator rangeIter = defaultRange.iterator();
            while (true) {
                IntIterator iterPulse = (IntIterator) rangeIter;
                boolean nextStep = iterPulse.hasNext();
                if (!nextStep) {
                    break;
                }

                int itemIndex = iterPulse.nextInt();
                String bindingState = cycleArray.getString(itemIndex);
                intervalMap.add(bindingState);
            }

            // Duplicates collapse: ["a", "a", "b"] yields a set of two.
            Set intervalSet = CollectionUtils.toSet(intervalMap);
            return new ContestScope(cycleDate, intervalSet);
        }

        return null;
    }

    /**
     * Starts the uncovered-node walk. If the root is attached and placed, the uncovered region is
     * seeded with the root's bounds in the root, collectUncoveredNodes gets a separate scratch
     * holder, and the filled map is returned. Otherwise the shared AnimationLists.EMPTY is
     * returned. The trace section is closed in the finally on every exit.
     */
    public static final AnimationList getUncoveredSemanticsMap(SemanticsHolder rowData, Function1 schemaMode) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        AnimationList summaryHook;
        try {
            Competitor owner = rowData.getRoot();
            LayoutNode layoutState = owner.layoutNode;

            boolean activeSync = layoutState.isAttached() && layoutState.isPlaced();
            if (activeSync) {
                Rect2 domainBounds = owner.getBoundsInRoot();
                AnimationList metrics = new AnimationList();
                BoundsHolder boundsInfo = new BoundsHolder(24);

                IntBounds layoutCap = Composables.toIntBounds(domainBounds);
                boundsInfo.set(layoutCap);

                collectUncoveredNodes(schemaMode, metrics, owner, owner, new BoundsHolder(24), boundsInfo);
                return metrics;
            }
            // A detached or unplaced root yields the shared empty map, not a new one.
            summaryHook = AnimationLists.EMPTY;
            summaryHook.getClass();
        } finally {
            Trace.endSection();
        }

        return summaryHook;
    }

    /**
     * Walk used inside a merging group that sticks out of its scrolling ancestor. The node must be
     * attached and placed, and the group region must not be empty yet. If its clipped bounds are
     * empty, its unclipped bounds are used instead, so a node clipped away by scrolling still gets
     * a box. There is no root-only entry here, and a node with no overlap is not recorded and its
     * children are not visited.
     */
    public static final void collectUncoveredNodesFor(Function1 gate, AnimationList targetList, Competitor owner,
                                                      Competitor baseNode, BoundsHolder intervalLog, BoundsHolder groupLog) {
        Region childBounds = (Region) intervalLog.region;
        Region parentBounds = (Region) groupLog.region;
        LayoutNode rootState = baseNode.layoutNode;
        LayoutNode nodeState = baseNode.layoutNode;

        if (rootState.isAttached() && nodeState.isPlaced() && !parentBounds.isEmpty()) {
            Rect2 localBounds = baseNode.getClippedBounds();
            if (localBounds.isEmpty()) {
                SemanticsSource cyclePart = baseNode.getSemanticsSource();
                if (cyclePart == null) {
                    ScheduleSpec parentLayer = (ScheduleSpec) nodeState.nodes.outerCoordinator;
                    localBounds = ClipDataFactory.findRoot(parentLayer).localBoundingBoxOf(parentLayer, false);
                } else {
                    ModifierNode configState = ((ModifierNode) cyclePart).getNode();
                    EntryHolder customMeta = baseNode.config;
                    EntryKey mapEntry = EntryKeys.CLICK_ACTION;
                    Object nodeExtract = customMeta.entries.get(mapEntry);
                    localBounds = TextUtils2.boundsInRoot(configState, (nodeExtract == null ? null : nodeExtract) != null, false);
                }
            }

            // Kept apart from intervalLog, which the children overwrite before the subtraction
            // below uses these bounds.
            IntBounds sharedMargin = Composables.toIntBounds(localBounds);
            intervalLog.set(sharedMargin);

            // childBounds becomes its overlap with the group region; an empty overlap skips both
            // the entry and the children.
            if (childBounds.op(parentBounds, Region.Op.INTERSECT)) {
                int typeFlags = baseNode.id;
                int mode = typeFlags == owner.id ? -1 : typeFlags;

                Rect perimeterVector = childBounds.getBounds();
                int minX = perimeterVector.left;
                int minY = perimeterVector.top;
                int maxX = perimeterVector.right;
                int maxY = perimeterVector.bottom;

                IntBounds limitSize = new IntBounds(minX, minY, maxX, maxY);
                targetList.put(mode, new NodeInfo(baseNode, limitSize));

                List childGroup = Competitor.getChildren(4, baseNode);
                for (int index = childGroup.size() - 1; -1 < index; index--) {
                    if (!(Boolean) gate.invoke(childGroup.get(index))) {
                        // Children share both holders with this call, unlike the group path in
                        // collectUncoveredNodes, which gave each child a fresh scratch holder.
                        collectUncoveredNodesFor(gate, targetList, owner, (Competitor) childGroup.get(index), intervalLog, groupLog);
                    }
                }

                if (hasNonEmptyChildren(baseNode)) {
                    // Removes this node's box from the group region after its children, so earlier
                    // siblings keep only what it does not cover.
                    parentBounds.op(sharedMargin.left, sharedMargin.top, sharedMargin.right, sharedMargin.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            }
        } else if (baseNode.isFake()) {
            // Detached or unplaced, or the group region already empty: only a fake node is still
            // recorded, with the fallback bounds.
            addUncoveredNode(targetList, owner, baseNode);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the throwable passes through unwrapped and
        // unchecked; the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
