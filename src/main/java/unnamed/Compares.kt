/*
 * Supplies shared helpers and Compose UI for a rating screen: focus search, first-element flow
 * collectors, device and network probes, hex and SHA-1 formatting, packed-float geometry, and
 * cards, rows, buttons and drawn badges. The focus functions call into each other recursively.
 * They gather direct focus children with one shared depth-first walk, sort them by
 * FocusOrderComparator, and fall back to siblings and a search beyond the node's bounds. Each
 * composable packs every parameter's change state into a 3-bit slot of dirty starting at bit 1,
 * and skips its body when all slots read unchanged. Its remembered values are positional, so its
 * remember and changed calls must run in the same order on every pass.
 */
@file:JvmName("Compares")

package unnamed

import androidx.lifecycle.currentStateFlow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Shader
import android.net.ConnectivityManager
import android.os.Build
import android.os.Debug
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityManager
import org.json.JSONObject
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Modifier
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.NoSuchElementException
import java.util.Scanner
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlin.math.cos
import kotlin.math.sin

/**
 * Process-wide nullable holders that start as null and stay null until some caller assigns them,
 * so every reader must handle the null case.
 */
var cachedImage: ImageResource? = null
var sharedConfig: SharedConfig? = null
var sharedSession: SharedSession? = null

/**
 * Lowercase hex alphabet indexed by a nibble value from 0 to 15. bytesToHex and intToHexString
 * index it directly, so it must keep exactly these 16 entries in this order.
 */
val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
val defaultState = DefaultState()

/**
 * Composable lambdas built once when the file's class loads and shared by every caller. Each wraps
 * a SingletonContent or SingletonExtras built from the given int and is created untracked (the
 * false argument). Each also carries a fixed int key, and changing a key makes the composer treat
 * that lambda as a new one.
 */
val singletonLambda1 = ComposableLambdaImpl(SingletonContent(2), false, 2027082788)
val singletonLambda2 = ComposableLambdaImpl(SingletonContent(4), false, 54397454)
val singletonLambda3 = ComposableLambdaImpl(SingletonContent(11), false, -402137299)
val singletonLambda4 = ComposableLambdaImpl(SingletonContent(12), false, 647893488)
val singletonLambda5 = ComposableLambdaImpl(SingletonContent(13), false, 1618080928)
val singletonLambda6 = ComposableLambdaImpl(SingletonExtras(14), false, 707147539)
val singletonLambda7 = ComposableLambdaImpl(SingletonExtras(15), false, -540748420)
val singletonLambda8 = ComposableLambdaImpl(SingletonContent(14), false, 485636795)
val singletonLambda9 = ComposableLambdaImpl(SingletonContent(15), false, 906746636)
val singletonLambda10 = ComposableLambdaImpl(SingletonContent(16), false, -1649055026)
val singletonLambda11 = ComposableLambdaImpl(SingletonContent(10), false, -1981644253)
val singletonLambda12 = ComposableLambdaImpl(SingletonExtras(16), false, -2059947054)
val singletonLambda13 = ComposableLambdaImpl(SingletonExtras(17), false, -1130786959)
val singletonLambda14 = ComposableLambdaImpl(SingletonContent(17), false, -1352297703)
val singletonLambda15 = ComposableLambdaImpl(SingletonContent(18), false, 1395994695)
val singletonLambda16 = ComposableLambdaImpl(SingletonContent(19), false, 1683087289)
val singletonLambda17 = ComposableLambdaImpl(SingletonContent(20), false, 305668272)
val singletonLambda18 = ComposableLambdaImpl(SingletonContent(21), false, -582210718)
val singletonLambda19 = ComposableLambdaImpl(SingletonContent(22), false, 506022487)
val singletonLambda20 = ComposableLambdaImpl(SingletonContent(3), false, 1435182582)
val singletonLambda21 = ComposableLambdaImpl(SingletonContent(5), false, 1152326840)
val singletonLambda22 = ComposableLambdaImpl(SingletonContent(6), false, 472027349)
val singletonLambda23 = ComposableLambdaImpl(SingletonContent(7), false, 491568471)
val singletonLambda24 = ComposableLambdaImpl(SingletonExtras(11), false, -851724004)
val singletonLambda25 = ComposableLambdaImpl(SingletonContent(8), false, 1347577870)
val singletonLambda26 = ComposableLambdaImpl(SingletonContent(9), false, -358551732)
val singletonLambda27 = ComposableLambdaImpl(SingletonExtras(12), false, -23649049)
val singletonLambda28 = ComposableLambdaImpl(SingletonExtras(13), false, -2143597578)

/**
 * The contents of the claim buttons (ClaimStatusComposable: an open claim's review, ReopenCaseAction, and its
 * closing, CaseAction 1; a reopened claim's closing, CaseAction 2), ActionInvoker2's claim labels 19 to 21, and of the
 * tournament status action (TournamentStatusContent), which the code gives no label, so it has no content.
 */
@JvmField val OPEN_CONTENT: ComposableLambdaImpl? = ComposableLambdaImpl(ActionInvoker2(19), false, -1130786919)
@JvmField val CLAIM_CONTENT: ComposableLambdaImpl? = ComposableLambdaImpl(ActionInvoker2(20), false, -1130786920)
@JvmField val REOPENED_CONTENT: ComposableLambdaImpl? = ComposableLambdaImpl(ActionInvoker2(21), false, -1130786921)
/** The results dashboard's empty list of contests (ReviewDashboardUpdater): ActionInvoker2 15, "Конкурсов пока нет."; the group key is this project's own. */
@JvmField val EMPTY_MESSAGES: ComposableLambdaImpl = ComposableLambdaImpl(ActionInvoker2(15), false, -1130786915)
/**
 * Always null, so any reader must treat it as absent content.
 */
@JvmField val buttonContent: ComposableLambdaImpl? = null

/**
 * Button color tokens given as a role plus an alpha. Disabled containers use OnSurface at 0.1
 * alpha and disabled content uses the same role at 0.38. The selected state pairs
 * SecondaryContainer with OnSecondaryContainer. ScoreCardNoSide builds its cached disabled content
 * color from DISABLED_CONTENT_ROLE and DISABLED_CONTENT_ALPHA.
 */
val SELECTED_CONTAINER_ROLE: ColorRole = ColorRole.SecondaryContainer
val DISABLED_CONTAINER_ROLE: ColorRole = ColorRole.OnSurface
val DISABLED_CONTAINER_ALPHA: Float = 0.1f
val DISABLED_CONTENT_ROLE: ColorRole = DISABLED_CONTAINER_ROLE
val DISABLED_CONTENT_ALPHA: Float = 0.38f
val SELECTED_CONTENT_ROLE: ColorRole = ColorRole.OnSecondaryContainer
val defaultFactory = FactoryHolder(10, FactoryLambda(2))
/**
 * Identity sentinel meaning no element has been seen yet. firstValue and firstMatching compare
 * against it with ===, which separates a flow that really emits null from one that emitted
 * nothing.
 */
val NULL_SYMBOL = NamedSymbol(2, "NULL")
val sharedLambdaSet = SharedLambdaSet(3)
val sharedCallbackSet = SharedCallbackSet(2)
val NO_VALUE_SYMBOL = NamedSymbol(2, "NO_VALUE")

// Analytics user property names and their short keys, index for index.
val USER_PROPERTY_NAMES = arrayOf(
    "firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer",
    "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement",
    "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid",
    "session_number", "session_id"
)
/**
 * Holds the 15 short keys for the 15 names above. Two pairs share a key: ga_session_number and
 * session_number both map to _sno, and ga_session_id and session_id both map to _sid, so a short
 * key does not identify a single name.
 */
val USER_PROPERTY_ABBREVIATIONS = arrayOf(
    "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid",
    "_lgclid", "_sno", "_sid"
)

/**
 * Returns where item sits in list now, trusting the cached index first. The index is kept as is
 * when item is null, when the list is empty, or when list.get(index) already equals item.
 * Otherwise indexOf searches for the item, and the old index is returned if the item is no longer
 * present.
 */
fun resolveIndex(index: Int, list: ItemKeyIndex, item: Any?): Int {
    // The size check runs before get, so an index at or past the end goes straight to indexOf
    // instead of reading out of range. Example: index 2, list [a, b, c, d], item d: get(2) is c,
    // so indexOf gives 3. With index 4, the same list also gives 3 without calling get.
    return if (item != null && list.size() != 0 && (index >= list.size() || item != list.get(index))) {
        val found = list.indexOf(item)
        if (found != -1) found else index
    } else {
        index
    }
}

/**
 * Suspends until the flow yields its first element, returns it and ends collection early.
 * FirstValueCollector gets the holder and mode 0 and stores the element there. Collection is
 * stopped by a FlowAbortException, and only one whose owner is this very collector is swallowed.
 */
suspend fun firstValue(flow: Flow<Any?>): Any? {
    val holder = Ref.ObjectRef<Any?>()
    // Starting from the sentinel rather than null lets a first element of null come back as a real
    // result.
    holder.element = NULL_SYMBOL
    val collector = FirstValueCollector(holder, 0)
    try {
        flow.collect(collector)
    } catch (e: FlowAbortException) {
        // An abort owned by another collector belongs to that caller and is rethrown unchanged;
        // one example is an abort from a nested first-element call further down the flow.
        if (e.owner !== collector) {
            throw e
        }
    }
    val result = holder.element
    if (result !== NULL_SYMBOL) {
        return result
    }
    // If the sentinel is still in place, the flow completed without emitting. Errors.noSuchElement
    // reports that case, and the null return after it is reached only if that call returns
    // normally.
    Errors.noSuchElement("Expected at least one element")
    return null
}

/**
 * Returns the first element for which predicate holds, using the same early-abort protocol as
 * firstValue; PredicateCollector gets mode 1, the predicate and the holder. If the flow completes
 * with no match, the sentinel remains and a NoSuchElementException naming the predicate is thrown.
 */
suspend fun firstMatching(flow: Flow<Any?>, predicate: Function2<Any?, Any?, Any?>): Any? {
    val holder = Ref.ObjectRef<Any?>()
    holder.element = NULL_SYMBOL
    val collector = PredicateCollector(1, predicate, holder)
    try {
        flow.collect(collector)
    } catch (e: FlowAbortException) {
        if (e.owner !== collector) {
            throw e
        }
    }
    val result = holder.element
    if (result === NULL_SYMBOL) {
        throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
    }
    return result
}

/**
 * Returns the first element, or null. The holder starts at null instead of the sentinel and the
 * collector runs in mode 1. An empty flow and a flow whose first element is null therefore give
 * the same null result; callers that must tell them apart need firstValue.
 */
suspend fun firstOrNull(flow: Flow<Any?>): Any? {
    val holder = Ref.ObjectRef<Any?>()
    val collector = FirstValueCollector(holder, 1)
    try {
        flow.collect(collector)
    } catch (e: FlowAbortException) {
        if (e.owner !== collector) {
            throw e
        }
    }
    return holder.element
}

/**
 * Forward one-dimensional focus search that returns true as soon as callback accepts a node in
 * node's subtree. The branch depends on the focus state's ordinal. States 0 and 2 search only the
 * children, through searchFocusBackward. State 1, which must have an active child, searches that
 * child's subtree and then the siblings after it. State 3 offers node itself to callback when its
 * properties allow focus, and searches its children only otherwise.
 */
fun searchFocus(node: FocusNode, callback: ResultMapper): Boolean {
    return when (node.focusState.ordinal) {
        0, 2 -> searchFocusBackward(node, callback)
        1 -> {
            // activeChild returns the child on the focused path; a null here breaks the rule for
            // this state, and Errors.fail reports it.
            val child = UiExtensions.activeChild(node)
            if (child != null) {
                // Direction 1 in searchFocusInDirection means after the active child, so the
                // search moves forward past the current position rather than back into it.
                searchFocus(child, callback) || searchFocusInDirection(node, child, 1, callback)
            } else {
                Errors.fail("ActiveParent must have a focusedChild")
                false
            }
        }
        3 -> {
            // callback decides whether the candidate takes focus, and a true result ends the
            // search.
            if (node.focusProperties().canFocus) callback.invoke(node) as Boolean
            else searchFocusBackward(node, callback)
        }
        else -> {
            // Ordinals above 3 are not expected here; Preconditions.fail reports one, and false is
            // returned if that call does not throw.
            Preconditions.fail()
            false
        }
    }
}

/**
 * Looks for a target outside child. It first checks child's siblings under node through
 * searchSiblingFocus, then searches beyond node's bounds. For the second step it reads the owner's
 * currently focused node and passes it to searchBeyondBounds in a FocusSearchLambda, together with
 * node, child, direction and callback.
 */
fun searchFocusInDirection(node: FocusNode, child: FocusNode, direction: Int, callback: ResultMapper): Boolean {
    if (searchSiblingFocus(node, child, direction, callback)) return true
    val active = ((FocusOwnerHolder.of(node) as FocusOwner).getFocusOwner() as FocusController).findFocusNode()
    // A null result from searchBeyondBounds counts as not found.
    return FocusOwnerHolder.searchBeyondBounds(node, direction, FocusSearchLambda(active, node, child, direction, callback, 1)) as Boolean? ?: false
}

/**
 * Reads a named Boolean setting from resources. A bool resource wins; next comes a string resource
 * parsed with Boolean.parseBoolean, which gives true only for "true" in any letter case; otherwise
 * defaultValue is returned. A null context or null resources also yield defaultValue.
 */
fun readBooleanFlag(context: Context?, name: String, defaultValue: Boolean): Boolean {
    if (context == null) return defaultValue
    val resources = context.resources
    if (resources == null) return defaultValue
    // getResourceId returns 0 for an unknown name, so a positive id shows that the resource
    // exists.
    val boolId = getResourceId(context, name, "bool")
    if (boolId > 0) return resources.getBoolean(boolId)
    val stringId = getResourceId(context, name, "string")
    return if (stringId > 0) java.lang.Boolean.parseBoolean(context.getString(stringId)) else defaultValue
}

// Bit 1: emulator, bit 2: rooted, bit 4: debugger attached or awaited.
fun getDeviceStateFlags(): Int {
    // Example: a rooted physical device with a debugger attached gives 2 or 4 = 6; an emulator
    // with nothing attached gives 1.
    var flags = if (isEmulator()) 1 else 0
    if (isRooted()) flags = flags or 2
    // waitingForDebugger also counts, so a process paused while waiting for a debugger sets bit 4
    // before any debugger is connected.
    return if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) flags or 4 else flags
}

/**
 * Looks up a resource id by name and type in the package that owns the app's icon, which can
 * differ from context.packageName when resources live under another package name. It falls back to
 * context.packageName when the app has no icon, when the icon resolves to the system android
 * package, or when the icon id cannot be resolved. It returns 0 when no such resource exists, as
 * getIdentifier does.
 */
fun getResourceId(context: Context, name: String, type: String): Int {
    val ai = context.applicationContext.applicationInfo
    val icon = ai.icon
    val resourcePackageName = if (icon > 0) {
        try {
            val packageName = context.resources.getResourcePackageName(icon)
            // An icon taken from the system android package would point the lookup at platform
            // resources, so the app's own package is used instead.
            if ("android" == packageName) context.packageName else packageName
        } catch (e: Resources.NotFoundException) {
            context.packageName
        }
    } else {
        context.packageName
    }
    return context.resources.getIdentifier(name, type, resourcePackageName)
}

/**
 * Encodes bytes as lowercase hex, two characters per byte with the high nibble first; an empty
 * array gives an empty string.
 */
fun bytesToHex(bytes: ByteArray): String {
    val chars = CharArray(bytes.size * 2)
    for (index in bytes.indices) {
        val value = bytes[index].toInt()
        val offset = index * 2
        val digits = HEX_DIGITS
        // and 0xff undoes sign extension before the shift. Example: byte 0xAB is -85 as an Int;
        // -85 and 0xff = 171, 171 ushr 4 = 10 ('a') and 171 and 0xf = 11 ('b'), so the pair is
        // "ab".
        chars[offset] = digits[(value and 0xff) ushr 4]
        chars[offset + 1] = digits[value and 0xf]
    }
    return String(chars)
}

/**
 * A node carrying the disabled mark is never actionable, whatever actions it has.
 */
fun isActionableNode(entry: Competitor): Boolean {
    val key = EntryKeys.DISABLED
    val config = entry.config.entries
    val value = config.get(key)
    // The disabled mark is detected by its value being Unit. Without that mark, the node counts as
    // actionable when its config has either a click action or a labeled action entry.
    return !ObjectUtils.areEqual(value, Unit) &&
        (config.contains(EntryKeys.CLICK_ACTION) || config.contains(SemanticsKeys.labeledAction))
}

/**
 * Treats the build as an emulator when the product name contains sdk, or when the hardware name
 * contains goldfish or ranchu, the hardware names of emulator images. Every other build returns
 * false.
 */
fun isEmulator(): Boolean {
    if (!Build.PRODUCT.contains("sdk")) {
        val hardware = Build.HARDWARE
        if (!hardware.contains("goldfish") && !hardware.contains("ranchu")) {
            return false
        }
    }
    return true
}

/**
 * Reports likely root access from three signals. test-keys in the build tags and an su binary in
 * /system/xbin count only when isEmulator is false. A Superuser.apk in /system/app counts on any
 * device, emulators included.
 */
fun isRooted(): Boolean {
    val emulator = isEmulator()
    val tags = Build.TAGS
    // Build.TAGS can be null, hence the null check before contains.
    if (!emulator && tags != null && tags.contains("test-keys")) {
        return true
    }
    if (File("/system/app/Superuser.apk").exists()) {
        return true
    }
    val file = File("/system/xbin/su")
    return !emulator && file.exists()
}

/**
 * Adds a pulse to modifier while active is true. progress is a FlowRepository that starts at 0 and
 * is kept for the composable's lifetime. BlinkLoop gets progress, active and a saveable state, and
 * runs in a LaunchedEffect keyed on active. When active, the result adds a graphicsLayer with a
 * fixed block and a drawWithContent block built from active and progress. When inactive, modifier
 * comes back unchanged.
 */
fun pulseWhenActive(modifier: ChainableStep, active: Boolean, composer: Composer, changed: Int): ChainableStep {
    composer.startReplaceGroup(1711198765)
    var remembered = composer.rememberedValue()
    val empty = SlotTable.EMPTY
    // SlotTable.EMPTY is what rememberedValue yields for a slot that was never written, so each
    // remember block here creates its object only once.
    if (remembered === empty) {
        remembered = FlowRepository(0.0f)
        composer.updateRememberedValue(remembered)
    }
    val progress = remembered as FlowRepository
    val inputs = arrayOf<Any?>()
    var factory = composer.rememberedValue()
    if (factory === empty) {
        factory = InitialValueLambda(22)
        composer.updateRememberedValue(factory)
    }
    // rememberSaveable keeps this state across configuration changes and recreation, and
    // InitialValueLambda supplies its first value.
    val state = RememberSaveableKt.rememberSaveable(inputs, factory as Function0<Any?>, composer, 48) as MutableState
    // or (not ||) makes every changed call run even after one of them reports a change. Each call
    // reads and writes its own slot, so skipping one would shift every later remembered value.
    // changed(null) keeps one more key slot at a fixed null value.
    val keysChanged = composer.changedInstance(progress) or composer.changed(active) or composer.changed(state) or composer.changed(null)
    var effect = composer.rememberedValue()
    if (keysChanged || effect === empty) {
        effect = BlinkLoop(progress, active, state)
        composer.updateRememberedValue(effect)
    }
    // Only a flip of active restarts the effect. A BlinkLoop rebuilt because progress or state
    // changed, with active unchanged, is not relaunched.
    EffectsKt.LaunchedEffect(effect as Function2<Any?, Any?, Any?>, composer, active)
    // Both return paths close the replace group opened at the top, so the composer's group stack
    // stays balanced whichever path runs. The effect above is launched on both paths, so the loop
    // also learns when active turns false.
    if (!active) {
        composer.endReplaceGroup()
        return modifier
    }
    var layerBlock = composer.rememberedValue()
    if (layerBlock === empty) {
        layerBlock = SimpleLambdas(17)
        composer.updateRememberedValue(layerBlock)
    }
    // The layer block is remembered once. The draw block is rebuilt when active or the progress
    // instance changes, because it captures both.
    val layered = GraphicsLayerKt.graphicsLayer(modifier, layerBlock as Function1<Any?, Any?>)
    val drawChanged = composer.changed(active) or composer.changedInstance(progress)
    var drawBlock = composer.rememberedValue()
    if (drawChanged || drawBlock === empty) {
        drawBlock = DrawLambda(active, progress, 2)
        composer.updateRememberedValue(drawBlock)
    }
    val result = DrawModifierKt.drawWithContent(layered, drawBlock as Function1<Any?, Any?>)
    composer.endReplaceGroup()
    return result
}

/**
 * Folds Math.max over values starting from initial; with no values, initial comes back as is.
 * Example: maxOfAll(3, 1, 7, 5) gives 7, and maxOfAll(-2) gives -2.
 */
fun maxOfAll(initial: Int, vararg values: Int): Int {
    var result = initial
    for (value in values) {
        result = Math.max(result, value)
    }
    return result
}

// Regular octagon of the given radius around the packed center offset.
fun starPath(radius: Float, center: Long): PathCache {
    val path = PathCacheFactory.create()
    for (i in 0 until 8) {
        // The step of 2π/8 is 45 degrees. Subtracting π/2 starts at the top, since screen y grows
        // downward. The extra π/8 (22.5 degrees) turns the shape so that a flat edge faces up, not
        // a corner: the first two corners sit at -112.5 and -67.5 degrees, symmetric about
        // straight up.
        val angle = i * 2 * 3.141592653589793 / 8.0 - 1.5707963267948966 - 0.39269908169872414
        // center packs x as float bits in the high 32 bits and y in the low 32 bits, the same
        // layout the other packed offsets in this file use.
        val centerX = Float.fromBits((center shr 32).toInt())
        val x = cos(angle).toFloat() * radius + centerX
        val centerY = Float.fromBits((0xffffffffL and center).toInt())
        val y = sin(angle).toFloat() * radius + centerY
        if (i == 0) {
            path.moveTo(x, y)
        } else {
            path.lineTo(x, y)
        }
    }
    // close joins the last corner back to the first, so fills and strokes see a closed outline.
    path.path.close()
    return path
}

/**
 * Backward child search: gathers the focus nodes directly under node, sorts them by
 * FocusOrderComparator, and tries them from last to first with searchFocusReversed. It returns
 * true at the first eligible child that succeeds, and false when none does or there are no
 * children.
 */
fun searchChildrenReversed(node: FocusNode, callback: ResultMapper): Boolean {
    // Growable result buffer that starts with 16 slots; only the first count entries are valid,
    // and the rest stay null.
    var found = arrayOfNulls<FocusNode>(16)
    // Visiting children needs the node to be attached to a modifier chain;
    // Errors.throwIllegalState reports an unattached node.
    if (!node.node.isAttached) {
        Errors.throwIllegalState("visitChildren called on an unattached node")
    }
    val stack = RectangleList(arrayOfNulls<ModifierNode>(16))
    val root = node.node
    val firstChild = root.child
    // When root has no next node in its own chain, addChildren seeds the stack from root;
    // otherwise the walk starts at that next node. The stack is popped from its end, so the walk
    // is depth-first.
    if (firstChild == null) {
        FocusOwnerHolder.addChildren(stack, root)
    } else {
        stack.add(firstChild)
    }
    var count = 0
    while (true) {
        var size = stack.size
        if (size == 0) {
            break
        }
        size--
        var current: ModifierNode? = stack.removeAt(size) as ModifierNode
        // 0x400 is the kind bit this walk collects by, and FocusNode instances are added only
        // under it. A node whose childKinds lack the bit has no such node below it in its chain,
        // so the walk only pushes its children and moves on.
        if ((current!!.childKinds and 0x400) == 0) {
            FocusOwnerHolder.addChildren(stack, current)
            continue
        }
        // Steps down the chain to the first node whose own kinds carry the bit, handles that node
        // and its delegates, then breaks. Focus nodes further down the same branch are not
        // collected, which limits the result to direct focus children.
        while (current != null) {
            if ((current.kinds and 0x400) != 0) {
                var pending: RectangleList? = null
                while (current != null) {
                    if (current is FocusNode) {
                        val next = count + 1
                        // Capacity grows to the larger of count + 1 and twice the old size (16 to
                        // 32 to 64), copying the filled part each time.
                        if (found.size < next) {
                            val length = found.size
                            val grown = arrayOfNulls<FocusNode>(Math.max(next, length * 2))
                            System.arraycopy(found, 0, grown, 0, length)
                            found = grown
                        }
                        found[count] = current
                        count = next
                    } else if ((current.kinds and 0x400) != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var matches = 0
                        while (delegate != null) {
                            if ((delegate.kinds and 0x400) != 0) {
                                if (++matches == 1) {
                                    current = delegate
                                } else {
                                    if (pending == null) {
                                        pending = RectangleList(arrayOfNulls<ModifierNode>(16))
                                    }
                                    if (current != null) {
                                        pending.add(current)
                                        current = null
                                    }
                                    pending.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // With exactly one match, continue re-examines that delegate in place.
                        // This handles a delegate that is itself a FocusNode or another
                        // DelegatingNode.
                        if (matches == 1) {
                            continue
                        }
                    }
                    // Takes the next queued node from pending; the inner loop ends once this
                    // yields null.
                    current = NodeUtils.pop(pending)
                }
                break
            }
            current = current.child
        }
    }
    // Sorting only the first count entries keeps the unused null slots away from the comparator.
    Arrays.sort(found, 0, count, FocusOrderComparator.INSTANCE)
    var index = count - 1
    if (index < found.size) {
        // Walks from the last child in focus order to the first, the reverse of
        // searchFocusBackward.
        while (index >= 0) {
            val candidate = found[index] as FocusNode
            if (UiExtensions.isFocusEligible(candidate) && searchFocusReversed(candidate, callback)) {
                return true
            }
            index--
        }
    }
    return false
}

/**
 * Gathers node's direct focus children with the same walk as searchChildrenReversed and sorts them
 * by FocusOrderComparator. It then tries them from first to last with searchFocus, returning true
 * at the first eligible child whose subtree accepts focus. The order here is ascending, while
 * searchChildrenReversed walks the same sorted list descending. No children gives false.
 */
fun searchFocusBackward(node: FocusNode, callback: ResultMapper): Boolean {
    var found = arrayOfNulls<FocusNode>(16)
    if (!node.node.isAttached) {
        Errors.throwIllegalState("visitChildren called on an unattached node")
    }
    val stack = RectangleList(arrayOfNulls<ModifierNode>(16))
    val root = node.node
    val firstChild = root.child
    if (firstChild == null) {
        FocusOwnerHolder.addChildren(stack, root)
    } else {
        stack.add(firstChild)
    }
    var count = 0
    while (true) {
        var size = stack.size
        if (size == 0) {
            break
        }
        size--
        var current: ModifierNode? = stack.removeAt(size) as ModifierNode
        if ((current!!.childKinds and 0x400) == 0) {
            FocusOwnerHolder.addChildren(stack, current)
            continue
        }
        while (current != null) {
            if ((current.kinds and 0x400) != 0) {
                var pending: RectangleList? = null
                while (current != null) {
                    if (current is FocusNode) {
                        val next = count + 1
                        if (found.size < next) {
                            val length = found.size
                            val grown = arrayOfNulls<FocusNode>(Math.max(next, length * 2))
                            System.arraycopy(found, 0, grown, 0, length)
                            found = grown
                        }
                        found[count] = current
                        count = next
                    } else if ((current.kinds and 0x400) != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var matches = 0
                        while (delegate != null) {
                            if ((delegate.kinds and 0x400) != 0) {
                                if (++matches == 1) {
                                    current = delegate
                                } else {
                                    if (pending == null) {
                                        pending = RectangleList(arrayOfNulls<ModifierNode>(16))
                                    }
                                    if (current != null) {
                                        pending.add(current)
                                        current = null
                                    }
                                    pending.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (matches == 1) {
                            continue
                        }
                    }
                    current = NodeUtils.pop(pending)
                }
                break
            }
            current = current.child
        }
    }
    // Uses the same comparator as the reversed search, so both directions agree on one child
    // order.
    Arrays.sort(found, 0, count, FocusOrderComparator.INSTANCE)
    for (index in 0 until count) {
        val candidate = found[index] as FocusNode
        if (UiExtensions.isFocusEligible(candidate) && searchFocus(candidate, callback)) {
            return true
        }
    }
    return false
}

/**
 * Returns how far the pointer moved since the previous event, as a packed offset, limited to one
 * axis when axis and selector ask for it. The previous position and the current one are projected
 * the same way before subtracting. A consumed change returns 0 unless ignoreConsumed is true.
 */
fun scrollDeltaOnAxis(change: PointerChange2, axis: Orientation?, selector: AxisSelector, ignoreConsumed: Boolean): Long {
    var previous = change.previousPosition
    // Selector modes 1 and 2 pick the x and the y component. Any other mode, or a null axis,
    // leaves the previous position unprojected, which matches what positionOnAxis does for the
    // current one.
    if (axis != null) {
        val mode = selector.mode
        if (mode == 1 || mode == 2) {
            val component = if (mode == 1) {
                Float.fromBits((previous shr 32).toInt())
            } else {
                Float.fromBits((previous and 0xffffffffL).toInt())
            }
            val low: Long
            val high: Long
            if (axis == Orientation.Horizontal) {
                val bits = component.toRawBits().toLong()
                low = 0.0f.toRawBits().toLong()
                high = bits shl 32
            } else {
                val bits = 0.0f.toRawBits().toLong()
                low = component.toRawBits().toLong()
                high = bits shl 32
            }
            previous = high or (low and 0xffffffffL)
        }
    }
    // The difference is computed before the consumed check and is discarded only when the change
    // is consumed and ignoreConsumed is false.
    val delta = LongValue.minus(positionOnAxis(change, axis, selector), previous)
    if (!ignoreConsumed && change.isConsumed) {
        return 0L
    }
    return delta
}

/**
 * Projects the current pointer position onto axis. Selector mode 1 takes x and mode 2 takes y. The
 * value goes into x for Horizontal or into y for Vertical, with the other coordinate set to 0. A
 * null axis or any other mode returns the raw position. Example: position (5, 12) with mode 2 and
 * Vertical gives (0, 12); with Horizontal it gives (12, 0).
 */
fun positionOnAxis(change: PointerChange2, axis: Orientation?, selector: AxisSelector): Long {
    if (axis == null) {
        return change.position
    }
    val mode = selector.mode
    val component: Float
    if (mode == 1) {
        component = Float.fromBits((change.position shr 32).toInt())
    } else {
        if (mode != 2) {
            return change.position
        }
        component = Float.fromBits((change.position and 0xffffffffL).toInt())
    }
    val low: Long
    val high: Long
    // The value is packed with x in the high word and y in the low word, so the result can be
    // subtracted directly from other packed offsets.
    if (axis == Orientation.Horizontal) {
        val bits = component.toRawBits().toLong()
        low = 0.0f.toRawBits().toLong()
        high = bits shl 32
    } else {
        val bits = 0.0f.toRawBits().toLong()
        low = component.toRawBits().toLong()
        high = bits shl 32
    }
    return high or (0xffffffffL and low)
}

/**
 * Remembers whether animations should play and returns the current value. The AccessibilityManager
 * is fetched again whenever the context changes, and the state is created once from
 * animationsEnabled. A DisposableEffect keyed on context and manager receives a ResultMapper built
 * with the context, the manager and the state, so the effect holds the state it can update.
 */
fun rememberAnimationsEnabled(composer: Composer): Boolean {
    val context = composer.consume(AndroidCompositionLocals.LocalContext) as Context
    val contextChanged = composer.changed(context)
    var remembered = composer.rememberedValue()
    val empty = SlotTable.EMPTY
    // When the context changes, only the manager is looked up again; the state below is not reset
    // and keeps the value it already holds.
    if (contextChanged || remembered === empty) {
        remembered = context.getSystemService(AccessibilityManager::class.java)
        composer.updateRememberedValue(remembered)
    }
    val manager = remembered as AccessibilityManager
    var stateValue = composer.rememberedValue()
    if (stateValue === empty) {
        stateValue = SnapshotState.mutableStateOf(animationsEnabled(manager, context))
        composer.updateRememberedValue(stateValue)
    }
    val state: State = stateValue as MutableState
    val keysChanged = composer.changedInstance(manager) or composer.changedInstance(context)
    var effect = composer.rememberedValue()
    if (keysChanged || effect === empty) {
        effect = ResultMapper(context, manager, state, 7)
        composer.updateRememberedValue(effect)
    }
    EffectsKt.DisposableEffect(context, manager, effect as Function1<Any?, Any?>, composer)
    // Reading the state here subscribes the caller, so a later write to it recomposes the caller.
    return state.getValue() as Boolean
}

/**
 * Animations count as enabled only when touch exploration is off and the global animator duration
 * scale is above 0. A device without that setting reads as 1.0 and so counts as enabled.
 */
fun animationsEnabled(manager: AccessibilityManager, context: Context): Boolean {
    return !manager.isTouchExplorationEnabled &&
        Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f) > 0.0f
}

/**
 * Returns true only when the lifecycle owner's current state, collected as Compose state, is
 * RESUMED and the window has focus, so a covered or unfocused screen reads as inactive. The two
 * branches use different replace-group keys, which puts the window-info read in its own group.
 */
fun isActiveScreen(composer: Composer): Boolean {
    val stream = (composer.consume(AndroidCompositionLocals.LocalLifecycleOwner) as LifecycleOwner).lifecycle.currentStateFlow
    if (SnapshotStateKt.collectAsState(stream, composer).getValue() as Lifecycle.State == Lifecycle.State.RESUMED) {
        composer.startReplaceGroup(1832481386)
        val focused = (composer.consume(AndroidCompositionLocals.LocalWindowInfo) as WindowInfo).isWindowFocused()
        composer.endReplaceGroup()
        return focused
    }
    composer.startReplaceGroup(972349355)
    composer.endReplaceGroup()
    return false
}

/**
 * Searches the siblings of focused under node, which must be an ActiveParent. Children are
 * gathered and sorted as in the child searches. Direction 1 tries the children after focused, in
 * order, with searchFocus. Direction 2 tries the children before focused, from last to first, with
 * searchFocusReversed. Any other direction is rejected. If direction 2 finds nothing and node can
 * take focus, node itself is offered to callback, but only when a focus node exists among its
 * ancestors.
 */
fun searchSiblingFocus(node: FocusNode, focused: FocusNode, direction: Int, callback: ResultMapper): Boolean {
    if (node.focusState == FocusState.ActiveParent) {
        var children = arrayOfNulls<FocusNode>(16)
        if (!node.node.isAttached) {
            Errors.throwIllegalState("visitChildren called on an unattached node")
        }
        val stack = RectangleList(arrayOfNulls<ModifierNode>(16))
        val root = node.node
        val firstChild = root.child
        if (firstChild == null) {
            FocusOwnerHolder.addChildren(stack, root)
        } else {
            stack.add(firstChild)
        }
        var count = 0
        var ancestor: ModifierNode? = null
        while (true) {
            var size = stack.size
            if (size == 0) {
                break
            }
            size--
            var current: ModifierNode? = stack.removeAt(size) as ModifierNode
            if ((current!!.childKinds and 0x400) == 0) {
                FocusOwnerHolder.addChildren(stack, current)
                continue
            }
            while (current != null) {
                if ((current.kinds and 0x400) != 0) {
                    var pending: RectangleList? = null
                    while (current != null) {
                        if (current is FocusNode) {
                            val next = count + 1
                            if (children.size < next) {
                                val length = children.size
                                val grown = arrayOfNulls<FocusNode>(Math.max(next, length * 2))
                                System.arraycopy(children, 0, grown, 0, length)
                                children = grown
                            }
                            children[count] = current
                            count = next
                        } else if ((current.kinds and 0x400) != 0 && current is DelegatingNode) {
                            var delegate = current.delegate
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.kinds and 0x400) != 0) {
                                    if (++matches == 1) {
                                        current = delegate
                                    } else {
                                        if (pending == null) {
                                            pending = RectangleList(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (current != null) {
                                            pending.add(current)
                                            current = null
                                        }
                                        pending.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        current = NodeUtils.pop(pending)
                    }
                    break
                }
                current = current.child
            }
        }
        // Sorting before the scan makes "after" and "before" refer to positions in focus order,
        // not tree order.
        Arrays.sort(children, 0, count, FocusOrderComparator.INSTANCE)
        if (direction != 1) {
            if (direction != 2) {
                Errors.fail("This function should only be used for 1-D focus search")
                return false
            }
            val span = MathUtils.range(0, count)
            val first = span.first
            var index = span.last
            if (first <= index) {
                // The flag is checked before it is set, so focused itself is never offered.
                // Example: sorted children [a, f, b, c] with focused f. Direction 1 skips a, sets
                // the flag at f, then tries b and c. Direction 2 walks c, b, f, a and tries only
                // a.
                var passedFocused = false
                while (true) {
                    if (passedFocused) {
                        val candidate = children[index] as FocusNode
                        if (UiExtensions.isFocusEligible(candidate) && searchFocusReversed(candidate, callback)) {
                            return true
                        }
                    }
                    if (ObjectUtils.areEqual(children[index], focused)) {
                        passedFocused = true
                    }
                    if (index == first) {
                        break
                    }
                    index--
                }
            }
        } else {
            val span = MathUtils.range(0, count)
            var index = span.first
            val last = span.last
            if (index <= last) {
                var passedFocused = false
                while (true) {
                    if (passedFocused) {
                        val candidate = children[index] as FocusNode
                        if (UiExtensions.isFocusEligible(candidate) && searchFocus(candidate, callback)) {
                            return true
                        }
                    }
                    if (ObjectUtils.areEqual(children[index], focused)) {
                        passedFocused = true
                    }
                    if (index == last) {
                        break
                    }
                    index++
                }
            }
        }
        // Moving backward past the first child lands on the parent, so node becomes a candidate
        // when it can take focus; direction 1 never offers the parent.
        if (direction != 1 && node.focusProperties().canFocus) {
            if (!node.node.isAttached) {
                Errors.throwIllegalState("visitAncestors called on an unattached node")
            }
            // Walks up from node's parent in its own chain, then through each ancestor layout
            // node's chain starting from its tail. It stops at the first node carrying the bit
            // that is a FocusNode or delegates to one, and the labeled break leaves both loops at
            // once. Layout nodes whose chain head shows no such kind below it are skipped whole.
            var parent: ModifierNode? = node.node.parent
            var layoutNode: LayoutNode? = FocusOwnerHolder.requireLayoutNode(node)
            ancestors@ while (layoutNode != null) {
                if (((layoutNode.nodes.head as ModifierNode).childKinds and 0x400) != 0) {
                    while (parent != null) {
                        if ((parent.kinds and 0x400) != 0) {
                            var current: ModifierNode? = parent
                            var pending: RectangleList? = null
                            while (current != null) {
                                if (current is FocusNode) {
                                    ancestor = current
                                    break@ancestors
                                }
                                if ((current.kinds and 0x400) != 0 && current is DelegatingNode) {
                                    var delegate = current.delegate
                                    var matches = 0
                                    while (delegate != null) {
                                        if ((delegate.kinds and 0x400) != 0) {
                                            if (++matches == 1) {
                                                current = delegate
                                            } else {
                                                if (pending == null) {
                                                    pending = RectangleList(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    pending.add(current)
                                                    current = null
                                                }
                                                pending.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (matches == 1) {
                                        continue
                                    }
                                }
                                current = NodeUtils.pop(pending)
                            }
                        }
                        parent = parent.parent
                    }
                }
                // Moving to the parent layout node restarts the chain walk at its tail; when there
                // is no parent layout node, parent becomes null and the outer loop ends.
                layoutNode = layoutNode.parent
                if (layoutNode != null) {
                    val chain = layoutNode.nodes
                    if (chain != null) {
                        parent = chain.tail as ModifierNode
                        continue
                    }
                }
                parent = null
            }
            // With no focus ancestor, node is the topmost focus node on this path and is not
            // offered to callback.
            if (ancestor == null) {
                return false
            }
            return callback.invoke(node) as Boolean
        }
        return false
    }
    Errors.fail("This function should only be used within a parent that has focus.")
    return false
}

// Stores the value in the slot selected by the low bits of the index; the array size is a power of two.
fun setHashedSlot(slots: Array<Any?>, index: Long, value: Any?) {
    // Example: with 8 slots, index 13 lands in slot 13 and 7 = 5, and index 21 also lands in slot
    // 5, so the later store overwrites the earlier one. toInt keeps only the low 32 bits of index,
    // which the mask then cuts further.
    slots[index.toInt() and (slots.size - 1)] = value
}

/**
 * Returns the SHA-1 digest of the string's UTF-8 bytes (the toByteArray default) as 40 lowercase
 * hex characters. When no SHA-1 provider exists, it logs the error and returns an empty string
 * instead of throwing, so callers must accept an empty result.
 */
fun sha1Hex(input: String): String {
    val bytes = input.toByteArray()
    val messageDigest: MessageDigest = try {
        MessageDigest.getInstance("SHA-1")
    } catch (e: NoSuchAlgorithmException) {
        Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: SHA-1, returning empty string.", e)
        return ""
    }
    messageDigest.update(bytes)
    return bytesToHex(messageDigest.digest())
}

/**
 * The daily bonus wheel (DailyBonusBlock): DailyBonusWheel draws list's values, the one at
 * highlightedIndex (the won segment) marked, turned by the angle onDismiss gives, with its labels
 * laid out by the text measurer, in a box that hands it its width.
 * dirty packs 3 bits per parameter starting at bit 1. A slot value of 4 means changed, 2 means
 * unchanged, and bit 0 comes from changed.
 */
fun LeaderboardSection(list: List<*>, onDismiss: Function0<Any?>, highlightedIndex: Int?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1900076982)
    // Each parameter's slot is always computed here from the composer, and the caller's changed
    // bits are or-ed in on top.
    val dirty = changed or (if (composer.changed(list)) 4 else 2) or
        (if (composer.changedInstance(onDismiss)) 32 else 16) or
        (if (composer.changed(highlightedIndex)) 256 else 128)
    // 0x93 keeps bit 0 and the low bit of each parameter's slot (bits 1, 4 and 7). 146 means those
    // three low bits are set and bit 0 is clear: every parameter unchanged and no forced run.
    // Example: a change to list alone gives 4 or 16 or 128 = 148, and 148 and 0x93 = 144, not 146,
    // so the body runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val textStyles = TextMeasurer.remember(composer)
        val density = composer.consume(AndroidCompositionLocals.LocalDensity) as Density
        val primaryText = ContentColors.getTextPrimary(composer)
        val secondaryBackground = ContentColors.getSurfaceHigh(composer)
        val cardBackground = ContentColors.getSurface(composer)
        // The box's content is a remembered composable lambda that captures density, list, the
        // three colors, highlightedIndex, the text measurer and onDismiss; BoxWithConstraints
        // supplies it the measured constraints.
        BoxWithConstraintsKt.BoxWithConstraints(
            PaddingKt.padding(SizeKt.FILL_MAX_WIDTH, 12.0f, 20.0f),
            null,
            ComposableLambdaKt.rememberComposableLambda(
                1868349088,
                DailyBonusWheel(density, list, primaryText, highlightedIndex, textStyles, onDismiss, secondaryBackground, cardBackground),
                composer
            ),
            composer,
            3078
        )
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing in this group can trigger a later recomposition of
    // it. Only a real scope needs the block, which is built from the same arguments and the
    // caller's original changed bits.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ComposeBlockLambda(list, onDismiss, highlightedIndex, changed, 3)
    }
}

/**
 * When enabledCheck returns true, samples the active network into seven Boolean flags. It reports
 * them to listener as a network_state JSON object with a System.nanoTime timestamp, but only when
 * the flags differ from the last reported set. Any exception while sampling or reporting sends a
 * network_state_unavailable object instead.
 */
fun reportNetworkState(
    enabledCheck: DispatchedTask,
    manager: ConnectivityManager?,
    reference: AtomicReference<String>,
    listener: ActionLambda2
) {
    if (enabledCheck.execute() as Boolean) {
        try {
            // A null manager gives null capabilities, which makes every flag false without
            // throwing.
            val activeNetwork = if (manager != null) manager.activeNetwork else null
            val networkCapabilities = if (manager != null) manager.getNetworkCapabilities(activeNetwork) else null
            // Flag order: a capabilities object is present; capability 12 and capability 16, the
            // platform's internet and validated constants; then transports 1, 0, 4 and 3, the
            // platform's Wi-Fi, cellular, VPN and Ethernet constants. The order must match the key
            // list below position for position.
            val list = ListUtils.listOf(
                arrayOf(
                    networkCapabilities != null,
                    networkCapabilities != null && networkCapabilities.hasCapability(12),
                    networkCapabilities != null && networkCapabilities.hasCapability(16),
                    networkCapabilities != null && networkCapabilities.hasTransport(1),
                    networkCapabilities != null && networkCapabilities.hasTransport(0),
                    networkCapabilities != null && networkCapabilities.hasTransport(4),
                    networkCapabilities != null && networkCapabilities.hasTransport(3)
                )
            )
            // The joined string serves only as a change key, so any two samples with equal flags
            // produce the same summary.
            val summary = CollectionUtils.join(list, null, null, null, null, 63)
            // getAndSet stores the new summary and returns the old one in one atomic step. When
            // several calls race with the same new flags, only the call that swaps the summary in
            // emits an event.
            if (reference.getAndSet(summary) != summary) {
                val obj = JSONObject()
                    .put("kind", "network_state")
                    .put("phone_ns", System.nanoTime())
                // i pairs each key with the flag at the same index of list.
                var i = 0
                for (o in ListUtils.listOf(arrayOf("available", "internet", "validated", "wifi", "cellular", "vpn", "ethernet"))) {
                    val key = (o as String)
                    val next = i + 1
                    obj.put(key, (list[i] as Boolean))
                    i = next
                }
                listener.invoke(obj)
            }
        } catch (e: Exception) {
            // The failure event carries no flags and no details of the exception.
            val unavailable = JSONObject()
                .put("kind", "network_state_unavailable")
                .put("phone_ns", System.nanoTime())
            listener.invoke(unavailable)
        }
    }
}

/**
 * Draws a clickable button surface. It resolves defaults, picks container and content colors by
 * enabled, animates elevation, and hosts content in a clickable surface with a remembered
 * interaction source. Bits of defaults mark omitted arguments: 4 enabled (true), 8 shape (CIRCLE),
 * 0x10 colors (ButtonDefaults.colors of the current scheme), 0x20 elevation (an ElevationSpec of
 * DEFAULT_ELEVATION), 0x40 border (null), 0x80 padding (CONTENT_PADDING), and 0x100 the
 * interaction-source slot, which is always passed as null.
 */
fun ScoreCard(
    onClick: Function0<Any?>,
    modifier: ChainableStep,
    enabled: Boolean,
    shape: Shape,
    colors: ButtonColors,
    elevation: ElevationSpec?,
    border: BorderStroke?,
    contentPadding: PaddingValues,
    content: ComposableLambdaImpl,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var enabled = enabled
    composer.startRestartGroup(-1310015664)
    // Slots run three bits each from bit 1: onClick 1-3, modifier 4-6, enabled 7-9, shape 10-12,
    // colors 13-15, elevation 16-18, border 19-21, padding 22-24, the null interaction-source key
    // 25-27 and content 28-30. A slot is filled here only when the caller's bits left it at 0.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        // 0x180 sets enabled's slot to 3, the static marker, so an omitted argument never counts
        // as changed. 0x180000, 0xc00000 and 0x6000000 below do the same for border, padding and
        // the interaction-source key.
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
    }
    var shapeUsed = shape
    if ((changed and 0xc00) == 0) {
        // A defaulted shape, colors or elevation is marked unchanged (1024, 8192 or 65536) rather
        // than static, and its slot is cleared later once the default is resolved.
        dirty = dirty or (if ((defaults and 8) == 0 && composer.changed(shape)) 2048 else 1024)
    }
    var colorsUsed = colors
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(colors)) 16384 else 8192)
    }
    var elevationValue = elevation
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x20) == 0 && composer.changed(elevation)) 131072 else 65536)
    }
    val borderDefault = defaults and 0x40
    var borderUsed = border
    if (borderDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(border)) 1048576 else 524288)
    }
    val paddingDefault = defaults and 0x80
    var paddingUsed = contentPadding
    if (paddingDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 8388608 else 4194304)
    }
    if ((defaults and 0x100) != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changed(null)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    // The shouldExecute mask 0x12492493 keeps bit 0 and the low bit of each slot. The value
    // 0x12492492 means all ten slots read unchanged (1) or static (3), which both have that bit
    // set, and no run is forced.
    val always = true
    val elevationUsed: ElevationSpec?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        composer.startDefaults()
        // Bit 0 of changed with valid defaults means this call comes from the restart block, whose
        // arguments are the resolved values captured at the end. The default expressions are
        // therefore skipped, and the slots of a defaulted shape, colors or elevation are cleared
        // to the uncertain state.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            dirty = if ((defaults and 0x20) != 0) dirty and 0x70000.inv() else dirty
        } else {
            // enabled is resolved first because containerColor, contentColor and the elevation
            // target below all read it.
            if (enabledDefault != 0) {
                enabled = true
            }
            if ((defaults and 8) != 0) {
                shapeUsed = Shapes.CIRCLE
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                colorsUsed = ButtonDefaults.colors(composer.consume(ColorSchemeDefaults.localColorScheme) as MaterialColorScheme)
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                val defaultElevation = ExtraComponents.DEFAULT_ELEVATION
                elevationValue = ElevationSpec(defaultElevation)
                dirty = dirty and 0x70000.inv()
            }
            if (borderDefault != 0) {
                borderUsed = null
            }
            if (paddingDefault != 0) {
                paddingUsed = ButtonDefaults.CONTENT_PADDING
            }
        }
        composer.endDefaults()
        // The interaction source sits in its own replace group and is created once, so presses
        // keep going to the same source across recompositions.
        composer.startReplaceGroup(1691738187)
        var remembered = composer.rememberedValue()
        val empty = SlotTable.EMPTY
        if (remembered === empty) {
            remembered = MutableInteractionSource()
            composer.updateRememberedValue(remembered)
        }
        val interactionSource = remembered as MutableInteractionSource
        composer.endReplaceGroup()
        val containerColor = if (enabled) colorsUsed.containerColor else colorsUsed.disabledContainerColor
        val contentColor = if (enabled) colorsUsed.contentColor else colorsUsed.disabledContentColor
        val animationState: State?
        if (elevationValue == null) {
            composer.startReplaceGroup(1691921830)
            composer.endReplaceGroup()
            elevationUsed = elevationValue
            animationState = null
        } else {
            composer.startReplaceGroup(-499611205)
            // Repacks enabled's slot (bits 7-9) into bits 1-3 and elevation's slot (bits 16-18)
            // into bits 7-9, the layout the change tests below expect.
            val elevationChanged = ((dirty shr 6) and 0xe) or ((dirty shr 9) and 0x380)
            var interactionsValue = composer.rememberedValue()
            if (interactionsValue === empty) {
                interactionsValue = InteractionList()
                composer.updateRememberedValue(interactionsValue)
            }
            val interactions = interactionsValue as InteractionList
            // ButtonInteractionCollector gets the source and the list. It is rebuilt when the
            // interaction source changes, and its LaunchedEffect is keyed on that source.
            val sourceChanged = composer.changed(interactionSource)
            var collector = composer.rememberedValue()
            if (sourceChanged || collector === empty) {
                collector = ButtonInteractionCollector(interactionSource, interactions, null, 0)
                composer.updateRememberedValue(collector)
            }
            EffectsKt.LaunchedEffect(collector as Function2<Any?, Any?, Any?>, composer, interactionSource)
            // The newest interaction in the list decides the target. A pressed or disabled button
            // targets 0; anything else targets the default elevation. Example: with a default of 2
            // dp, a press in progress gives 0 dp.
            val interaction = CollectionUtils.lastOrNull(interactions) as Interaction?
            val target: Float = if (!enabled || interaction is PressInteraction) {
                0.0f
            } else {
                elevationValue.defaultElevation
            }
            var animatableValue = composer.rememberedValue()
            if (animatableValue === empty) {
                // The animatable is created once with the first target and then moved by
                // ElevationAnimator; a later target change creates a new animator, not a new
                // animatable.
                animatableValue = FlowRepository(Dp(target), TwoWayConverter.DP, null, 12)
                composer.updateRememberedValue(animatableValue)
            }
            val animatable = animatableValue as FlowRepository
            val targetDp = Dp(target)
            // For the repacked enabled and elevation slots, bits reading changed (4 in bits 1-3,
            // 256 in bits 7-9) force an update. Uncertain or unknown bits ask composer.changed,
            // and unchanged or static bits give false. Example: enabled bits of 4 give (4 and 6)
            // == 4, true without calling changed.
            val needsUpdate = composer.changedInstance(animatable) or composer.changed(target) or
                ((((elevationChanged and 0xe) xor 6) > 4 && composer.changed(enabled)) || (elevationChanged and 6) == 4) or
                (if ((((elevationChanged and 0x380) xor 0x180) <= 256 || !composer.changed(elevationValue)) && (elevationChanged and 0x180) != 256) false else always) or
                composer.changedInstance(interaction)
            var animator = composer.rememberedValue()
            if (!needsUpdate && animator !== empty) {
                elevationUsed = elevationValue
            } else {
                // ElevationAnimator captures animatable, target, enabled, the spec and the newest
                // interaction. The LaunchedEffect is keyed on targetDp, so only a new target
                // restarts the animation.
                animator = ElevationAnimator(animatable, target, enabled, elevationValue, interaction, null, 0)
                elevationUsed = elevationValue
                composer.updateRememberedValue(animator)
            }
            EffectsKt.LaunchedEffect(animator as Function2<Any?, Any?, Any?>, composer, targetDp)
            animationState = animatable.asState()
            composer.endReplaceGroup()
        }
        // Reading the animated value here recomposes this function on each animation frame, so the
        // surface follows the animation.
        val elevationDp = if (animationState != null) (animationState.getValue() as Dp).value else 0.0f
        var semanticsBlock = composer.rememberedValue()
        if (semanticsBlock === empty) {
            semanticsBlock = SimpleLambdas(2)
            composer.updateRememberedValue(semanticsBlock)
        }
        // The flags keep the onClick, enabled and shape slots (and 0x1f8e) and move border's slot
        // from bits 19-21 to bits 25-27 with a shift of 6, matching the surface's argument
        // positions. Modifier's slot is dropped because a new semantics-wrapped modifier is
        // passed.
        Surfaces.clickableSurface(
            onClick,
            SemanticsKt.semantics(modifier, false, semanticsBlock as Function1<Any?, Any?>),
            enabled,
            shapeUsed,
            containerColor,
            contentColor,
            elevationDp,
            borderUsed,
            interactionSource,
            ComposableLambdaKt.rememberComposableLambda(-535639973, ButtonContent(contentColor, paddingUsed, content, 0), composer),
            composer,
            (dirty and 0x1f8e) or ((dirty shl 6) and 0xe000000),
            64
        )
    } else {
        composer.skipToGroupEnd()
        elevationUsed = elevationValue
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The block is built from the resolved shape, colors, elevation, border and padding, which
        // is why the restart path above can skip the defaults.
        scope.block = ScoreCardRestart(onClick, modifier, enabled, shapeUsed, colorsUsed, elevationUsed, borderUsed, paddingUsed, content, changed, defaults)
    }
}

/**
 * Reads the entire stream into one string with Scanner. The \A delimiter matches only at the very
 * start of input, so next() returns everything that remains, and an empty stream gives an empty
 * string. The scanner, and through it the stream, is closed on both success and failure.
 */
fun readStreamToString(stream: FileInputStream): String {
    val scanner = Scanner(stream).useDelimiter("\\A")
    return try {
        if (scanner.hasNext()) scanner.next() else ""
    } catch (e: Throwable) {
        // A failure while closing on the error path is added to the original error as suppressed,
        // so the first error is the one that is thrown.
        try {
            scanner.close()
        } catch (e2: Throwable) {
            e.addSuppressed(e2)
        }
        throw e
    }.also { scanner.close() }
}

/**
 * Forwards state and content to hostContent, skipping when both read unchanged.
 */
fun ThemedContent(state: TextHostState, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
    composer.startRestartGroup(2080741862)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // dirty and 0x7e passes both parameter slots (bits 1-6) so the callee can skip on its own,
        // and leaves bit 0 out.
        SharedComposables.hostContent(state, content, composer, dirty and 0x7e)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = HostContentRestart(state, content, changed, 1)
    }
}

/**
 * Returns a new chain that ends with one ClickableElement holding the four arguments; the modifier
 * passed in is left unchanged.
 */
fun applyClickable(modifier: ChainableStep, rule: Rule, job: ChatRepositoryJob, handler: EventHandler, clickHandler: ClickHandler): ChainableStep =
    modifier.then(ClickableElement(rule, job, handler, clickHandler))

/**
 * Shows the result card with a drawn celebration overlay on top. With bit 4 of defaults, modifier is
 * left out (null) and none is used.
 */
fun DailyCelebrationCard(result: DailyResultPresentation, visible: Boolean, modifier: ChainableStep?, composer: Composer, changed: Int, defaults: Int) {
    val playerId = result.playerId
    val contestId = result.contestId
    composer.startRestartGroup(1909569899)
    // result's slot is always computed here; visible's slot is computed only when the caller left
    // it unknown.
    var flags = changed or (if (composer.changed(result)) 4 else 2)
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composer.changed(visible)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    val dirty: Int
    var modifierUsed: ChainableStep?
    if (modifierDefault != 0) {
        // An omitted modifier is marked static (0x180) and replaced with NoBrush inside the body.
        dirty = flags or 0x180
        modifierUsed = modifier
    } else {
        modifierUsed = modifier
        dirty = flags or (if (composer.changed(modifier)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // NoBrush.INSTANCE serves both as the replacement for an omitted modifier and as the base
        // for sizing the image.
        val emptyModifier: ChainableStep = NoBrush.INSTANCE
        if (modifierDefault != 0) {
            modifierUsed = emptyModifier
        }
        // progress is recreated at 0 whenever contestId or playerId changes, so each new result
        // starts its celebration from the beginning.
        val keysChanged = composer.changed(contestId) or composer.changed(playerId)
        var remembered = composer.rememberedValue()
        val empty = SlotTable.EMPTY
        if (keysChanged || remembered === empty) {
            remembered = FlowRepository(0.0f)
            composer.updateRememberedValue(remembered)
        }
        val progress = remembered as FlowRepository
        // The celebration depends on the system animation settings and on the screen being resumed
        // and focused; both values feed the effect and the overlay drawing below.
        val animationsEnabled = rememberAnimationsEnabled(composer)
        val screenActive = isActiveScreen(composer)
        val contestChanged = composer.changed(contestId)
        val shownKeysChanged = composer.changed(playerId) or contestChanged
        var shownValue = composer.rememberedValue()
        // shown also resets to false for each player and contest pair, and CelebrationEffect
        // receives it together with progress.
        if (shownKeysChanged || shownValue === empty) {
            shownValue = SnapshotState.mutableStateOf(java.lang.Boolean.FALSE)
            composer.updateRememberedValue(shownValue)
        }
        val shown = shownValue as MutableState
        // (dirty and 0x70) == 32 means visible's slot reads changed. Using or makes every changed
        // call run, so slot positions stay fixed.
        val effectChanged = ((dirty and 0x70) == 32) or composer.changed(animationsEnabled) or
            composer.changed(screenActive) or composer.changed(shown) or composer.changedInstance(progress)
        val rememberedEffect = composer.rememberedValue()
        val effect: Any?
        if (!effectChanged && rememberedEffect !== empty) {
            effect = rememberedEffect
        } else {
            effect = CelebrationEffect(visible, animationsEnabled, screenActive, progress, shown, null)
            composer.updateRememberedValue(effect)
        }
        // The effect restarts when visible, animationsEnabled or screenActive changes. A
        // CelebrationEffect rebuilt for other reasons while these three stay equal is not
        // relaunched.
        EffectsKt.LaunchedEffect(visible, animationsEnabled, screenActive, effect as Function2<Any?, Any?, Any?>, composer)
        val accent = ContentColors.getAccent(composer)
        val fill = SizeKt.FILL_MAX_WIDTH
        // Card modifier: the resolved modifier, full width, clipped to 20 dp rounded corners, then
        // a background of the accent color at 0.08 alpha, and a test tag for UI tests.
        val cardModifier = TestTagKt.testTag(
            BackgroundKt.background(
                ClipKt.clip(modifierUsed!!.then(fill), RoundedCornerShapeKt.RoundedCornerShape(20.0f)),
                ColorKt.copy(0.08f, ContentColors.getAccent(composer)),
                Shapes.RECTANGLE
            ),
            "daily-celebration"
        )
        val boxPolicy = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false)
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ComposedModifier.materialize(composer, cardModifier)
        // Each node started here is closed by an endNode() below: the first one after the texts
        // closes the column, and the last one closes the box.
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = LayoutNode.CONSTRUCTOR
        // The first composition creates a LayoutNode, and later passes reuse the existing one;
        // Updater.set applies only values that differ from those already stored.
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SET_MEASURE_POLICY
        Updater.set(setPolicy, composer, boxPolicy)
        val setLocalMap = ComposeUiNode.SET_LOCALS
        Updater.set(setLocalMap, composer, localMap)
        val setHash = ComposeUiNode.SET_KEY_HASH
        Updater.set(setHash, composer, hash)
        Updater.finish(composer)
        val setModifier = ComposeUiNode.SET_MODIFIER
        Updater.set(setModifier, composer, materialized)
        val innerModifier = PaddingKt.padding(fill, 16.0f)
        val centered = Alignment.CENTER_HORIZONTALLY
        // A horizontally centered column with children 8 dp apart, inside 16 dp of padding.
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.SpacedAligned(8.0f, true, Arrangement.START_ALIGNMENT), centered, composer, 54)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocalMap = composer.currentCompositionLocalMap()
        val columnModifier = ComposedModifier.materialize(composer, innerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setPolicy, composer, columnPolicy)
        Updater.set(setLocalMap, composer, columnLocalMap)
        // Nested nodes set the key hash through setCompositeKeyHash, unlike the plain setter used
        // for the outer box.
        Updater.setCompositeKeyHash(columnHash, composer, setHash, composer)
        Updater.set(setModifier, composer, columnModifier)
        // An 88 dp image with no content description, which accessibility services treat as
        // decorative.
        ImageKt.Image(ImageKt.painterResource(2130968634, composer), null, SizeKt.size(emptyModifier, 88.0f), null, null, 0.0f, composer, 440, 120)
        val primaryText = ContentColors.getTextPrimary(composer)
        val fontFamily = ContentColors.fontFamily
        val bold = FontWeight.BOLD
        TextKt.Text(
            "\u041e\u0442\u043b\u0438\u0447\u043d\u044b\u0439 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442!",
            fill, primaryText, TextUnitKt.sp(21), bold, fontFamily, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1597494, 0, 260904
        )
        val place = result.place
        // Splits result.date on '-', reverses the parts and joins them with '.', so a
        // year-month-day string is shown as day.month.year; a date with a single part is shown
        // unchanged.
        val parts = Splitter.split(result.date, charArrayOf('-'), 6)
        val list: List<Any?>
        if (parts.size <= 1) {
            list = CollectionUtils.toList(parts)
        } else {
            list = CollectionUtils.copyToMutableList(parts)
            Collections.reverse(list)
        }
        TextKt.Text(
            "$place \u043c\u0435\u0441\u0442\u043e \u00b7 " + CollectionUtils.join(list, ".", null, null, null, 62),
            fill, ContentColors.getAccent(composer), 0L, bold, fontFamily, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1572912, 0, 260920
        )
        TextKt.Text(
            RatingComposables.formatSignedDelta(false, result.points) + " \u0431\u0430\u043b\u043b\u043e\u0432",
            fill, ContentColors.getTextPrimary(composer), 0L, null, fontFamily, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 260984
        )
        TextKt.Text(
            "\u0418\u0442\u043e\u0433\u0438 \u043a\u043e\u043d\u043a\u0443\u0440\u0441\u0430 \u0443\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u044b",
            fill, ContentColors.getTextSecondary(composer), TextUnitKt.sp(12), null, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 261096
        )
        // Closes the column. The Canvas below becomes the box's second child, drawn over the
        // column and matched to the box's size.
        composer.endNode()
        val overlay = ContentScope.INSTANCE.matchParentSize(NoBrush.INSTANCE)
        val drawChanged = composer.changedInstance(progress) or composer.changed(animationsEnabled) or
            composer.changed(screenActive) or composer.changed(accent)
        var drawing = composer.rememberedValue()
        // The drawing lambda is rebuilt when progress, either flag or the accent changes, since it
        // captures all four.
        if (drawChanged || drawing === empty) {
            val celebrationDrawing = CelebrationDrawing(progress, animationsEnabled, screenActive, accent)
            composer.updateRememberedValue(celebrationDrawing)
            drawing = celebrationDrawing
        }
        CanvasKt.Canvas(overlay, drawing as Function1<Any?, Any?>, composer, 0)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The block carries the resolved modifier together with the original changed and defaults
        // values.
        scope.block = ComposableWrapper(result, visible, modifierUsed, changed, defaults, 0)
    }
}

/**
 * Maps an int to a platform tile mode: 0 clamp, 1 repeat, 2 mirror, and 3 decal on API 31 and
 * later, where DECAL exists. On older APIs 3 falls back to CLAMP, as does any other value.
 */
fun tileModeFromInt(mode: Int): Shader.TileMode {
    if (mode == 0) {
        return Shader.TileMode.CLAMP
    } else if (mode == 1) {
        return Shader.TileMode.REPEAT
    } else if (mode == 2) {
        return Shader.TileMode.MIRROR
    }
    return if (mode != 3 || Build.VERSION.SDK_INT < 31) Shader.TileMode.CLAMP else Shader.TileMode.DECAL
}

/**
 * Draws the current player's card. A column holds a row, made of a weighted text column with the
 * title and place, the score details and an image, and then notes below it. A null row shows the
 * no-place text, disables taps and shows a participation note. Otherwise notes appear for a
 * missing rank, a positive pending count and a positive projected prize.
 */
fun OwnRatingCard(row: PlayerRow?, rowSet: RatingDiff, total: Int, onClick: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    composer.startRestartGroup(1301656165)
    val dirty = changed or (if (composer.changed(row)) 4 else 2) or (if (composer.changed(rowSet)) 32 else 16) or
        (if (composer.changed(total)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // A font scale above 1.25 switches to a compact layout. The total text, the flow row of
        // details and the image are left out, and the score with a caption goes under the place.
        val largeFont = (composer.consume(AndroidCompositionLocals.LocalDensity) as Density).fontScale > 1.25f
        val shape = RoundedCornerShapeKt.RoundedCornerShape(20.0f)
        val fill = SizeKt.FILL_MAX_WIDTH
        val cardModifier = ClipKt.clip(
            BorderKt.border(
                BackgroundKt.background(TestTagKt.testTag(fill, "own-rating"), ColorKt.copy(0.07f, ContentColors.getAccent(composer)), shape),
                ColorKt.copy(0.22f, ContentColors.getAccent(composer)),
                shape
            ),
            shape
        )
        val clickable = row != null
        // Rebuilds the click action when onClick's slot (bits 10-12 reading 2048) or row's slot
        // (bits 1-3 reading 4) shows a change, since EmitAction captures both.
        val keysChanged = ((dirty and 0x1c00) == 2048) or ((dirty and 0xe) == 4)
        var remembered = composer.rememberedValue()
        if (keysChanged || remembered === SlotTable.EMPTY) {
            remembered = EmitAction(0, onClick, row)
            composer.updateRememberedValue(remembered)
        }
        // clickable is passed as the enabled argument, so a card without a row ignores taps.
        val padded = PaddingKt.padding(ClickableKt.clickable(cardModifier, clickable, null, remembered as Function0<Any?>, 14), 12.0f)
        val start = Alignment.START
        val outerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.SpacedAligned(4.0f, true, Arrangement.START_ALIGNMENT), start, composer, 6)
        val outerHash = composer.compoundKeyHash.hashCode()
        val outerLocalMap = composer.currentCompositionLocalMap()
        val outerModifier = ComposedModifier.materialize(composer, padded)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = LayoutNode.CONSTRUCTOR
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SET_MEASURE_POLICY
        Updater.set(setPolicy, composer, outerPolicy)
        val setLocalMap = ComposeUiNode.SET_LOCALS
        Updater.set(setLocalMap, composer, outerLocalMap)
        val setHash = ComposeUiNode.SET_KEY_HASH
        Updater.set(setHash, composer, outerHash)
        Updater.finish(composer)
        val setModifier = ComposeUiNode.SET_MODIFIER
        Updater.set(setModifier, composer, outerModifier)
        val centerVertically = Alignment.CENTER_VERTICALLY
        val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.SpacedAligned(8.0f, true, Arrangement.START_ALIGNMENT), centerVertically, composer, 54)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocalMap = composer.currentCompositionLocalMap()
        val emptyModifier = NoBrush.INSTANCE
        val rowModifier = ComposedModifier.materialize(composer, emptyModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setPolicy, composer, rowPolicy)
        Updater.set(setLocalMap, composer, rowLocalMap)
        Updater.setCompositeKeyHash(rowHash, composer, setHash, composer)
        Updater.set(setModifier, composer, rowModifier)
        val weight = LayoutWeightElement(1.0f, true)
        val weightPolicy = ColumnKt.columnMeasurePolicy(Arrangement.SpacedAligned(4.0f, true, Arrangement.START_ALIGNMENT), start, composer, 6)
        val weightHash = composer.compoundKeyHash.hashCode()
        val weightLocalMap = composer.currentCompositionLocalMap()
        val weightModifier = ComposedModifier.materialize(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setPolicy, composer, weightPolicy)
        Updater.set(setLocalMap, composer, weightLocalMap)
        Updater.setCompositeKeyHash(weightHash, composer, setHash, composer)
        Updater.set(setModifier, composer, weightModifier)
        val fontFamily = ContentColors.fontFamily
        val primaryText = ContentColors.getTextPrimary(composer)
        val semiBold = FontWeight.SEMI_BOLD
        TextKt.Text(
            "\u0412\u0430\u0448 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442", null, primaryText, TextUnitKt.sp(13), semiBold,
            fontFamily, 0L, null, TextUnitKt.sp(18), 0, false, 0, 0, null, composer, 1597446, 48, 259882
        )
        val placeRowPolicy = RowKt.rowMeasurePolicy(Arrangement.SpacedAligned(4.0f, true, Arrangement.START_ALIGNMENT), centerVertically, composer, 54)
        val placeRowHash = composer.compoundKeyHash.hashCode()
        val placeRowLocalMap = composer.currentCompositionLocalMap()
        val placeRowModifier = ComposedModifier.materialize(composer, emptyModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setPolicy, composer, placeRowPolicy)
        Updater.set(setLocalMap, composer, placeRowLocalMap)
        Updater.setCompositeKeyHash(placeRowHash, composer, setHash, composer)
        Updater.set(setModifier, composer, placeRowModifier)
        // A row without a rank shows the no-place text; the place text goes through AnimatedNumber
        // in both cases.
        val place = row?.rank
        val placeText = if (row != null && place != null) {
            place.toInt().toString() + " \u043c\u0435\u0441\u0442\u043e"
        } else {
            "\u0411\u0435\u0437 \u043c\u0435\u0441\u0442\u0430"
        }
        // Animates over 300 ms when the player's id is in rowSet.changedPlaceIds; a null row
        // passes a null id.
        AnimatedNumber(placeText, CollectionUtils.contains(rowSet.changedPlaceIds, row?.playerId), 300, ContentColors.getAccent(composer), TextUnitKt.sp(18), null, composer, 24960, 32)
        // The total appears only for a ranked player at normal font scale. The other branch opens
        // an empty group so the group structure stays positional.
        if (row?.rank != null && !largeFont) {
            composer.startReplaceGroup(-415561894)
            TextKt.Text(
                "\u0438\u0437 " + RatingComposables.formatSignedDelta(false, total.toLong()), null, ContentColors.getTextSecondary(composer), TextUnitKt.sp(11), null, null, 0L, null,
                TextUnitKt.sp(14), 0, false, 0, 0, null, composer, 24576, 48, 260074
            )
        } else {
            composer.startReplaceGroup(2576393)
        }
        composer.endReplaceGroup()
        composer.endNode()
        if (row != null) {
            composer.startReplaceGroup(-535935422)
            if (largeFont) {
                composer.startReplaceGroup(-535912947)
                // Defaults 44 includes bits 4 and 8, so the duration becomes 320 ms and the color
                // the primary text color. The number animates when the player's id is in
                // changedScoreIds.
                AnimatedNumber(RatingComposables.formatSignedDelta(false, row.score), rowSet.changedScoreIds.contains(row.playerId), 0, 0L, TextUnitKt.sp(22), null, composer, 24576, 44)
                TextKt.Text(
                    "\u0411\u0430\u043d\u043a, \u0431\u0430\u043b\u043b\u044b", null, ContentColors.getTextSecondary(composer), TextUnitKt.sp(11), null,
                    null, 0L, null, TextUnitKt.sp(14), 0, false, 0, 0, null, composer, 24582, 48, 260074
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-571469371)
                ComposableLambdas.flowRow(
                    null, Arrangement.SpacedAligned(4.0f, true, Arrangement.START_ALIGNMENT), null, centerVertically, 0, 0,
                    ComposableLambdaKt.rememberComposableLambda(883229273, RatingDetailsContent(7, row, rowSet), composer), composer,
                    1575984, 53
                )
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-535340563)
            composer.endReplaceGroup()
        }
        // Closes the weighted text column, so the image that follows is the row's last child.
        composer.endNode()
        if (!largeFont) {
            composer.startReplaceGroup(-1504850131)
            ImageKt.Image(ImageKt.painterResource(2130968634, composer), null, SizeKt.size(emptyModifier, 60.0f), null, null, 0.0f, composer, 440, 120)
        } else {
            composer.startReplaceGroup(594361155)
        }
        composer.endReplaceGroup()
        // Closes the row; the notes below are children of the outer column.
        composer.endNode()
        if (row == null) {
            composer.startReplaceGroup(-249092527)
            TextKt.Text(
                "\u0412\u044b \u043f\u043e\u043a\u0430 \u043d\u0435 \u0443\u0447\u0430\u0441\u0442\u0432\u0443\u0435\u0442\u0435 \u0432 \u043a\u043e\u043d\u043a\u0443\u0440\u0441\u0435 \u0434\u043d\u044f.",
                null, ContentColors.getTextSecondary(composer), TextUnitKt.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122
            )
            composer.endReplaceGroup()
        } else {
            val prize = row.projectedPrize
            val pending = row.pending
            composer.startReplaceGroup(868182910)
            // pendingSign is the sign of pending (-1, 0 or 1). A divider line goes above the notes
            // only when something is pending or a prize is projected.
            val pendingSign = if (pending < 0L) -1 else if (pending == 0L) 0 else 1
            if (pendingSign <= 0 && prize <= 0L) {
                composer.startReplaceGroup(868305639)
            } else {
                composer.startReplaceGroup(-249087502)
                BoxKt.Box(
                    BackgroundKt.background(SizeKt.height(PaddingKt.padding(fill, 0.0f, 4.0f, 1), 1.0f), ContentColors.getOverlayLow(composer), Shapes.RECTANGLE),
                    composer, 0
                )
            }
            composer.endReplaceGroup()
            // The unranked note appears only for a present row with no rank; a null row got its
            // own note above.
            if (row.rank == null) {
                composer.startReplaceGroup(-249083553)
                TextKt.Text(
                    "\u041c\u0435\u0441\u0442\u043e \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435 \u043f\u0435\u0440\u0432\u043e\u0433\u043e \u0432\u044b\u0438\u0433\u0440\u0430\u0432\u0448\u0435\u0433\u043e \u0438\u043b\u0438 \u043f\u0440\u043e\u0438\u0433\u0440\u0430\u0432\u0448\u0435\u0433\u043e \u043f\u0430\u0440\u0438.",
                    null, ContentColors.getTextSecondary(composer), TextUnitKt.sp(12), null, null, 0L, null, TextUnitKt.sp(16), 0, false, 0, 0, null, composer, 24582,
                    48, 260074
                )
            } else {
                composer.startReplaceGroup(868471303)
            }
            composer.endReplaceGroup()
            // The pending note, which includes the count, appears only when the count is positive.
            if (pendingSign > 0) {
                composer.startReplaceGroup(-249078240)
                TextKt.Text(
                    "\u041e\u0436\u0438\u0434\u0430\u044e\u0442 \u0440\u0430\u0441\u0447\u0451\u0442\u0430: " + pending +
                        ". \u0418\u0445 \u0441\u0443\u043c\u043c\u044b \u0443\u0436\u0435 \u0443\u0447\u0442\u0435\u043d\u044b \u0432 \u0440\u0435\u0439\u0442\u0438\u043d\u0433\u0435.",
                    null, ContentColors.getTextSecondary(composer), TextUnitKt.sp(12), null, null, 0L, null, TextUnitKt.sp(16), 0, false, 0, 0, null, composer, 24576,
                    48, 260074
                )
            } else {
                composer.startReplaceGroup(868636967)
            }
            composer.endReplaceGroup()
            // The prize line appears only for a positive projected prize, formatted by
            // formatRubles.
            if (prize > 0L) {
                composer.startReplaceGroup(868677515)
                TextKt.Text(
                    "\u041f\u0440\u0438\u0437 \u043f\u043e \u0441\u0435\u0442\u043a\u0435 \u00b7 " + RatingComposables.formatRubles(prize),
                    null, ContentColors.getAccent(composer), TextUnitKt.sp(12), null, fontFamily, 0L, null, TextUnitKt.sp(16), 0, false, 0, 0,
                    null, composer, 24576, 48, 259946
                )
            } else {
                composer.startReplaceGroup(868796679)
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        }
        // Closes the outer column opened at the top; each startReusableNode in this function has
        // one matching endNode.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambda(row, rowSet, total, onClick, changed, 9)
    }
}

/**
 * Formats value as unsigned 32-bit lowercase hex without leading zeros. Zero returns "0" up front,
 * since trimming would otherwise leave an empty string. Examples: 255 gives "ff", 4096 gives
 * "1000" and -1 gives "ffffffff".
 */
fun intToHexString(value: Int): String? {
    if (value == 0) {
        return "0"
    }
    val digits = HEX_DIGITS
    // Each character comes from one nibble, from the top down. shr keeps the sign bit, but and 0xf
    // drops it, so a negative value prints its two's-complement bits.
    val c1 = digits[(value shr 28) and 0xf]
    val c2 = digits[(value shr 24) and 0xf]
    val c3 = digits[(value shr 20) and 0xf]
    val c4 = digits[(value shr 16) and 0xf]
    val c5 = digits[(value shr 12) and 0xf]
    val c6 = digits[(value shr 8) and 0xf]
    val c7 = digits[(value shr 4) and 0xf]
    val c8 = digits[value and 0xf]
    val chars = CharArray(8)
    var start = 0
    chars[0] = c1
    chars[1] = c2
    chars[2] = c3
    chars[3] = c4
    chars[4] = c5
    chars[5] = c6
    chars[6] = c7
    chars[7] = c8
    // Skip leading zeros.
    while (start < 8 && chars[start] == '0') {
        start++
    }
    if (start >= 0) {
        if (start <= 8) {
            return String(chars, start, 8 - start)
        }
        Errors.fail(MiscUtils.joinIntStrings(start, "startIndex: ", " > endIndex: 8"))
        return null
    }
    Errors.indexOutOfBounds(MiscUtils.joinIntStrings(start, "startIndex: ", ", endIndex: 8, size: 8"))
    return null
}

/**
 * A header row with a title chosen by monthly and a muted caption, followed by a full-width card
 * whose content lambda renders list with the current player, rowSet, expanded, onClick, monthly
 * and the image loaded here.
 */
fun LeadersHeader(list: List<*>, currentPlayerId: String, rowSet: RatingDiff, expanded: Boolean, onClick: Function1<Any?, Any?>, monthly: Boolean, composer: Composer, changed: Int) {
    composer.startRestartGroup(1865292897)
    val dirty = changed or (if (composer.changed(list)) 4 else 2) or (if (composer.changed(currentPlayerId)) 32 else 16) or
        (if (composer.changed(rowSet)) 256 else 128) or (if (composer.changed(expanded)) 2048 else 1024) or
        (if (composer.changedInstance(onClick)) 16384 else 8192) or (if (composer.changed(monthly)) 131072 else 65536)
    // Six parameters: the mask keeps bit 0 and the low bit of each slot (bits 1, 4, 7, 10, 13 and
    // 16), and 74898 means all six read unchanged with no forced run.
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val image = ImageKt.imageResource(2130968601, composer)
        val fill = SizeKt.FILL_MAX_WIDTH
        val padded = PaddingKt.padding(fill, 0.0f, 4.0f, 0.0f, 8.0f, 5)
        val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, Alignment.TOP, composer, 6)
        val hash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = ComposedModifier.materialize(composer, padded)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutNode.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, rowPolicy)
        Updater.set(ComposeUiNode.SET_LOCALS, composer, localMap)
        Updater.set(ComposeUiNode.SET_KEY_HASH, composer, hash)
        Updater.finish(composer)
        Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized)
        val title = if (monthly) "\u0422\u043e\u043f-3 \u043c\u0435\u0441\u044f\u0446\u0430"
        else "\u041b\u0438\u0434\u0435\u0440\u044b \u0434\u043d\u044f"
        val fontFamily = ContentColors.fontFamily
        val semiBold = FontWeight.SEMI_BOLD
        TextKt.Text(
            title, null, ContentColors.getTextPrimary(composer), TextUnitKt.sp(14), semiBold, fontFamily, 0L, null, TextUnitKt.sp(20), 0, false, 0, 0, null, composer,
            1597440, 48, 259882
        )
        TextKt.Text(
            "\u0422\u0435\u043a\u0443\u0449\u0438\u0435 \u043c\u0435\u0441\u0442\u0430", null, ContentColors.getTextMuted(composer),
            TextUnitKt.sp(11), null, null, 0L, null, TextUnitKt.sp(16), 0, false, 0, 0, null, composer, 24582, 48, 260074
        )
        composer.endNode()
        // The card's content is a remembered lambda that captures every parameter and the image,
        // so all of them reach the list rendering.
        CardKt.Card(
            fill, null,
            ComposableLambdaKt.rememberComposableLambda(108561867, LeadersListContent(list, rowSet, onClick, currentPlayerId, monthly, expanded, image), composer),
            composer, 3078
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LeaderboardRestart(list, currentPlayerId, rowSet, expanded, onClick, monthly, changed)
    }
}

// Adjusts a packed text range after the packed deleted range was removed.
fun clampPacked(target: Long, deleted: Long): Long {
    // Overlapping ranges, where the deletion starts before the target ends and ends after the
    // target starts, fall into three cases. A non-overlapping target after the deletion shifts
    // left by the deletion's length, and one before it stays put.
    var start = TextRange.getMin(target)
    var end = TextRange.getMax(target)
    val deletedStart = TextRange.getMin(deleted)
    val targetEnd = TextRange.getMax(target)
    if ((deletedStart < targetEnd) and (TextRange.getMin(target) < TextRange.getMax(deleted))) {
        // The deletion covers the whole target, so both ends collapse to the deletion's start.
        // Example: target [10, 20) with deleted [5, 25) gives [5, 5).
        if ((TextRange.getMin(deleted) <= TextRange.getMin(target)) and (TextRange.getMax(target) <= TextRange.getMax(deleted))) {
            start = TextRange.getMin(deleted)
            end = start
        } else if ((TextRange.getMin(target) <= TextRange.getMin(deleted)) and (TextRange.getMax(deleted) <= TextRange.getMax(target))) {
            // The deletion lies inside the target, so only the end moves. Example: target [10, 20)
            // with deleted [12, 15) gives [10, 17).
            end -= TextRange.getLength(deleted)
        } else {
            val startOfDeleted = TextRange.getMin(deleted)
            // Partial overlap. A deletion that starts inside the target cuts its tail: [10, 20)
            // with [15, 25) gives [10, 15). A deletion that starts before the target cuts its
            // head: [10, 20) with [5, 12) gives start 5 and end 20 - 7 = 13.
            if (start >= TextRange.getMax(deleted) || startOfDeleted > start) {
                end = TextRange.getMin(deleted)
            } else {
                start = TextRange.getMin(deleted)
                end -= TextRange.getLength(deleted)
            }
        }
    } else if (end > TextRange.getMin(deleted)) {
        // A target entirely after the deletion shifts by the deletion's length: [10, 20) with [2,
        // 5) gives [7, 17). A target ending at or before the deletion's start, such as [1, 3) with
        // [5, 8), is returned unchanged.
        start -= TextRange.getLength(deleted)
        end -= TextRange.getLength(deleted)
    }
    return InlineClassHelperKt.packInts(start, end)
}

/**
 * Draws one leaderboard row: place, avatar, name and score. The place uses the accent color for
 * places 1 to 3 and a fixed placeholder when unranked. The score and any projected prize go under
 * the name at large font scale, and into a right-aligned column otherwise. The row pulses only
 * when celebrateLeader is set and the player is first, and the player's own row gets an
 * accent-tinted background.
 */
fun PlayerRatingRow(row: PlayerRow, isOwn: Boolean, rowSet: RatingDiff, celebrateLeader: Boolean, modifier: ChainableStep, onClick: Function0<Any?>, composer: Composer, changed: Int) {
    val bank = row.score
    val id = row.playerId
    val place = row.rank
    val prize = row.projectedPrize
    val changedIds = rowSet.changedScoreIds
    composer.startRestartGroup(-1487367257)
    val dirty = changed or (if (composer.changed(row)) 4 else 2) or (if (composer.changed(isOwn)) 32 else 16) or
        (if (composer.changed(rowSet)) 256 else 128) or (if (composer.changed(celebrateLeader)) 2048 else 1024) or
        (if (composer.changed(modifier)) 16384 else 8192) or (if (composer.changedInstance(onClick)) 131072 else 65536)
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val densityLocal = AndroidCompositionLocals.LocalDensity
        // largeFont is read from the real density before the avatar's capped override, so it
        // reflects the system font scale.
        val largeFont = (composer.consume(densityLocal) as Density).fontScale > 1.25f
        val shape = RoundedCornerShapeKt.RoundedCornerShape(16.0f)
        // pulseWhenActive is called whether or not the row pulses, so its remembered slots keep
        // the same positions on every pass.
        val pulsed = pulseWhenActive(
            ClipKt.clip(modifier.then(SizeKt.FILL_MAX_WIDTH), shape),
            celebrateLeader && place != null && place.toInt() == 1,
            composer, 0
        )
        val background: Long
        // Different replace-group keys for the two backgrounds keep each color read in its own
        // group.
        if (isOwn) {
            composer.startReplaceGroup(864187097)
            background = ColorKt.copy(0.06f, ContentColors.getAccent(composer))
        } else {
            composer.startReplaceGroup(864187852)
            background = ContentColors.getSurface(composer)
        }
        composer.endReplaceGroup()
        val rowModifier = PaddingKt.padding(
            TestTagKt.testTag(ClickableKt.clickable(BackgroundKt.background(pulsed, background, Shapes.RECTANGLE), false, null, onClick, 15), "rating-player-" + id),
            12.0f
        )
        val centerVertically = Alignment.CENTER_VERTICALLY
        val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.SpacedAligned(8.0f, true, Arrangement.START_ALIGNMENT), centerVertically, composer, 54)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocalMap = composer.currentCompositionLocalMap()
        val rowMaterialized = ComposedModifier.materialize(composer, rowModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = LayoutNode.CONSTRUCTOR
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SET_MEASURE_POLICY
        Updater.set(setPolicy, composer, rowPolicy)
        val setLocalMap = ComposeUiNode.SET_LOCALS
        Updater.set(setLocalMap, composer, rowLocalMap)
        val setHash = ComposeUiNode.SET_KEY_HASH
        Updater.set(setHash, composer, rowHash)
        Updater.finish(composer)
        val setModifier = ComposeUiNode.SET_MODIFIER
        Updater.set(setModifier, composer, rowMaterialized)
        val placeText = if (place == null) "\u2014" else place.toInt().toString()
        val podium = IntRange(1, 3)
        val placeColor: Long
        if (place != null && podium.contains(place)) {
            composer.startReplaceGroup(720886674)
            placeColor = ContentColors.getAccent(composer)
        } else {
            composer.startReplaceGroup(720887096)
            placeColor = ContentColors.getTextSecondary(composer)
        }
        composer.endReplaceGroup()
        val fontFamily = ContentColors.fontFamily
        val bold = FontWeight.BOLD
        TextKt.Text(placeText, null, placeColor, TextUnitKt.sp(14), bold, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930)
        // Reads the density again to build a copy whose font scale is capped at 1.25, with its
        // density value unchanged.
        val density = composer.consume(densityLocal) as Density
        val scale = density.density
        val fontScale = Math.min(density.fontScale, 1.25f)
        // The avatar is composed under the capped density, so large system fonts do not enlarge
        // it.
        CompositionLocalKt.CompositionLocalProvider(densityLocal.provides(Density.of(scale, fontScale)), ComposableLambdaKt.rememberComposableLambda(-437223989, PlayerAvatarContent(11, row), composer), composer, 56)
        val weight = LayoutWeightElement(1.0f, true)
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.SpacedAligned(4.0f, true, Arrangement.START_ALIGNMENT), Alignment.START, composer, 6)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocalMap = composer.currentCompositionLocalMap()
        val columnModifier = ComposedModifier.materialize(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setPolicy, composer, columnPolicy)
        Updater.set(setLocalMap, composer, columnLocalMap)
        Updater.setCompositeKeyHash(columnHash, composer, setHash, composer)
        Updater.set(setModifier, composer, columnModifier)
        // The own-player suffix is appended to the display name only when isOwn is true.
        val name = row.displayName + (if (isOwn) " \u00b7 \u0432\u044b" else "")
        val nameSize = TextUnitKt.sp(13)
        TextKt.Text(name, null, ContentColors.getTextPrimary(composer), nameSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994)
        if (largeFont) {
            composer.startReplaceGroup(-1982282516)
            AnimatedNumber(RatingComposables.formatSignedDelta(false, bank), changedIds.contains(id), 0, 0L, TextUnitKt.sp(14), null, composer, 24576, 44)
            if (prize > 0L) {
                composer.startReplaceGroup(-1982158020)
                val prizeText = RatingComposables.formatRubles(prize)
                val prizeSize = TextUnitKt.sp(11)
                TextKt.Text(prizeText, null, ContentColors.getTextSecondary(composer), prizeSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
            } else {
                composer.startReplaceGroup(-1982091711)
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1982077823)
            composer.endReplaceGroup()
        }
        composer.endNode()
        // At normal font scale the score sits in its own end-aligned column. At large scale it was
        // already placed under the name, so each scale shows the score once.
        if (!largeFont) {
            composer.startReplaceGroup(720918880)
            val end = Alignment.END
            val endPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, end, composer, 48)
            val endHash = composer.compoundKeyHash.hashCode()
            val endLocalMap = composer.currentCompositionLocalMap()
            val endModifier = ComposedModifier.materialize(composer, NoBrush.INSTANCE)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(setPolicy, composer, endPolicy)
            Updater.set(setLocalMap, composer, endLocalMap)
            Updater.setCompositeKeyHash(endHash, composer, setHash, composer)
            Updater.set(setModifier, composer, endModifier)
            AnimatedNumber(RatingComposables.formatSignedDelta(false, bank), changedIds.contains(id), 0, 0L, TextUnitKt.sp(14), null, composer, 24576, 44)
            if (prize > 0L) {
                composer.startReplaceGroup(880652865)
                val prizeText = RatingComposables.formatRubles(prize)
                val prizeSize = TextUnitKt.sp(11)
                TextKt.Text(prizeText, null, ContentColors.getTextSecondary(composer), prizeSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
            } else {
                composer.startReplaceGroup(880719174)
            }
            composer.endReplaceGroup()
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(873884247)
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LeaderboardRestart(row, isOwn, rowSet, celebrateLeader, modifier, onClick, changed)
    }
}

/**
 * Remembers a derived state computed by ConfigCheckLambda(14, config, key) and returns its current
 * value; reading it subscribes the caller to later changes. The derived state is recreated when
 * config changes or when key's slot (bits 4-6 of changed) shows a change.
 */
fun rememberEnabledState(config: LazyListState, key: String, composer: Composer, changed: Int): Boolean {
    val configChanged = composer.changed(config)
    // For key's slot, bits reading 32 (changed) force recreation, 0 or 64 ask
    // composer.changed(key), and 16 or 48 (unchanged or static) skip the check. Example: changed =
    // 0x20 gives (0x20 and 0x30) == 32, true without calling changed.
    val keysChanged = ((((changed and 0x70) xor 0x30) > 32 && composer.changed(key)) || (changed and 0x30) == 32) or configChanged
    var remembered = composer.rememberedValue()
    if (keysChanged || remembered === SlotTable.EMPTY) {
        remembered = SnapshotStateKt.derivedStateOf(ConfigCheckLambda(14, config, key))
        composer.updateRememberedValue(remembered)
    }
    return (remembered as State).getValue() as Boolean
}

/**
 * Hosts a popup. It remembers a PopupLayoutHost per view and density, hands its popup view the
 * parent composition context and content read through rememberUpdatedState, and composes it. A
 * DisposableEffect keyed on the host runs PopupDisposer. A SideEffect after each applied
 * composition pushes onDismiss, placement, offset and layout direction into the host.
 */
fun ComposeHostView(onDismiss: Function0<Any?>, offset: Long, placement: PopupPlacement, properties: PopupProperties, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
    composer.startRestartGroup(766784632)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onDismiss)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(offset)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(placement)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // When properties' slot has bit 0x1000 set, changedInstance (an identity check) is used
        // instead of changed (an equality check).
        dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.changed(properties) else composer.changedInstance(properties)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    // Five parameters: the body is skipped only when onDismiss, offset, placement, properties and
    // content all read unchanged (0x2493 compared with 9362).
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val view = composer.consume(AndroidCompositionLocals.LocalView) as View
        val density = composer.consume(AndroidCompositionLocals.LocalDensity) as Density
        val layoutDirection = composer.consume(AndroidCompositionLocals.LocalLayoutDirection) as LayoutDirection
        val parentContext = FocusOwnerHolder.rememberContext(composer)
        // rememberUpdatedState lets the popup's composition read the newest content without
        // rebuilding the host when content changes.
        val currentContent = SnapshotStateKt.rememberUpdatedState(content, composer)
        val inputs = arrayOf<Any?>()
        var factory = composer.rememberedValue()
        val empty = SlotTable.EMPTY
        if (factory === empty) {
            factory = UuidFactory(0)
            composer.updateRememberedValue(factory)
        }
        // The popup id is kept with rememberSaveable, so it stays the same across recreation.
        val uuid = RememberSaveableKt.rememberSaveable(inputs, factory as Function0<Any?>, composer, 48) as UUID
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = EffectsKt.rememberCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope
        val hostChanged = composer.changed(view) or composer.changed(density)
        var hostValue = composer.rememberedValue()
        val direction: LayoutDirection
        // Only a new view or density rebuilds the host. properties and the id are read only when
        // the host is built, while onDismiss, placement, offset and direction reach an existing
        // host through the SideEffect below.
        if (!hostChanged && hostValue !== empty) {
            direction = layoutDirection
        } else {
            direction = layoutDirection
            val newHost = PopupLayoutHost(onDismiss, placement, offset, view, direction, density, uuid, properties, coroutineScope)
            hostValue = newHost
            val contentLambda = PopupContentLambda(4, currentContent)
            val popupContent = ComposableLambdaImpl(contentLambda, true, -1051373467)
            val popupView = newHost.popupView
            // The parent context and the content are set before createComposition, so the popup's
            // composition is created with them.
            popupView.setParentCompositionContext(parentContext)
            popupView.contentState.setValue(popupContent)
            popupView.createOnAttach = true
            popupView.createComposition()
            composer.updateRememberedValue(hostValue)
        }
        val host = hostValue as PopupLayoutHost
        val hostInstanceChanged = composer.changedInstance(host)
        var disposer = composer.rememberedValue()
        // A new host gets a new disposer. Because the DisposableEffect is keyed on the host, the
        // old host's effect is disposed before the new one starts.
        if (hostInstanceChanged || disposer === empty) {
            disposer = PopupDisposer(5, host)
            composer.updateRememberedValue(disposer)
        }
        EffectsKt.DisposableEffect(host, disposer as Function1<Any?, Any?>, composer)
        // Rebuilds the update when the host instance, onDismiss (bits 1-3), placement (bits 7-9),
        // offset (bits 4-6) or the layout direction changes.
        val updateChanged = composer.changedInstance(host) or ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256) or
            ((dirty and 0x70) == 32) or composer.changed(direction.ordinal)
        var update = composer.rememberedValue()
        if (updateChanged || update === empty) {
            update = PopupUpdate(host, onDismiss, placement, offset, direction)
            composer.updateRememberedValue(update)
        }
        // SideEffect runs after every applied composition, so the host holds the latest values
        // even when the update object itself is reused.
        EffectsKt.SideEffect(update as Function0<Any?>, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PopupRestart(onDismiss, offset, placement, properties, content, changed)
    }
}

/**
 * Outlined button variant that resolves its own defaults and delegates to ScoreCard with no
 * elevation. defaults bits: 2 modifier (NoBrush), 4 enabled (true), 8 shape (CIRCLE), 0x10 colors
 * (outlinedColors of the current scheme), 0x40 border (outline color at the token width, at 0.1
 * alpha when disabled) and 0x80 padding (CONTENT_PADDING).
 */
fun ScoreCardWithPadding(
    onClick: Function0<Any?>,
    modifier: ChainableStep,
    enabled: Boolean,
    shape: Shape,
    colors: ButtonColors,
    border: BorderStroke?,
    contentPadding: PaddingValues,
    content: ComposableLambdaImpl,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var enabled = enabled
    val outlineRole = ColorRole.Outline
    composer.startRestartGroup(399974542)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
    }
    var shapeUsed = shape
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if ((defaults and 8) == 0 && composer.changed(shape)) 2048 else 1024)
    }
    var colorsUsed = colors
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(colors)) 16384 else 8192)
    }
    // Elevation is not a parameter here, so its slot (bits 16-18) is marked static; 0x6000000
    // below does the same for the interaction-source slot.
    var flags = dirty or 0x30000
    var borderUsed = border
    if ((0x180000 and changed) == 0) {
        flags = flags or (if ((defaults and 0x40) == 0 && composer.changed(border)) 1048576 else 524288)
    }
    val paddingDefault = defaults and 0x80
    var paddingUsed = contentPadding
    if (paddingDefault != 0) {
        flags = flags or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        flags = flags or (if (composer.changed(contentPadding)) 8388608 else 4194304)
    }
    var finalFlags = flags or 0x6000000
    if ((0x30000000 and changed) == 0) {
        finalFlags = finalFlags or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    val modifierUsed: ChainableStep
    // Uses the same ten-slot skip test as ScoreCard, since these flags are laid out for
    // ScoreCard's parameters.
    if (composer.shouldExecute(finalFlags and 1, (finalFlags and 0x12492493) != 306783378)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 8) != 0) {
                finalFlags = finalFlags and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                finalFlags = finalFlags and 0xe000.inv()
            }
            // On the restart path the arguments are already resolved, and clearing the defaulted
            // slots leaves their change state uncertain for ScoreCard.
            modifierUsed = modifier
            finalFlags = if ((defaults and 0x40) != 0) finalFlags and 0x380000.inv() else finalFlags
        } else {
            modifierUsed = if (modifierDefault != 0) NoBrush.INSTANCE else modifier
            if (enabledDefault != 0) {
                enabled = true
            }
            if ((defaults and 8) != 0) {
                shapeUsed = Shapes.CIRCLE
                finalFlags = finalFlags and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                colorsUsed = ButtonDefaults.outlinedColors(composer.consume(ColorSchemeDefaults.localColorScheme) as MaterialColorScheme)
                finalFlags = finalFlags and 0xe000.inv()
            }
            // The default border color depends on enabled, which is why enabled is resolved before
            // it.
            if ((defaults and 0x40) != 0) {
                val width = ButtonTokens.BORDER_WIDTH
                val color: Long
                if (enabled) {
                    composer.startReplaceGroup(-112346942)
                    color = outlineRole.value(composer)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-112259336)
                    color = ColorKt.copy(0.1f, outlineRole.value(composer))
                    composer.endReplaceGroup()
                }
                borderUsed = BorderStroke(width, color)
                finalFlags = finalFlags and 0x380000.inv()
            }
            if (paddingDefault != 0) {
                paddingUsed = ButtonDefaults.CONTENT_PADDING
            }
        }
        composer.endDefaults()
        // and 0x7ffffffe clears bit 0, so ScoreCard does not treat this call as forced. defaults
        // is 0 because every argument is resolved here.
        ScoreCard(onClick, modifierUsed, enabled, shapeUsed, colorsUsed, null, borderUsed, paddingUsed, content, composer, finalFlags and 0x7ffffffe, 0)
    } else {
        composer.skipToGroupEnd()
        modifierUsed = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ScoreCardWithPaddingRestart(onClick, modifierUsed, enabled, shapeUsed, colorsUsed, borderUsed, paddingUsed, content, changed, defaults)
    }
}

/**
 * Provides a ContentHolder built from DEFAULT_CONTENT through local, and composes
 * ProvidedContentBody with modifier, a state that starts at null, content and the holder.
 * DEFAULT_CONTENT gets its own dirty slot (bits 7-9) even though it is not a parameter.
 */
fun ProvideStyledContent(modifier: ChainableStep, local: CompositionLocal, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
    val defaultContent = ThemeBlocks.DEFAULT_CONTENT
    composer.startRestartGroup(-714464401)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(local)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(defaultContent)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        var remembered = composer.rememberedValue()
        if (remembered === SlotTable.EMPTY) {
            val value = SnapshotState.mutableStateOf(null)
            composer.updateRememberedValue(value)
            remembered = value
        }
        val state = remembered as MutableState
        // (dirty shr 6) and 0xe moves DEFAULT_CONTENT's slot into bits 1-3, where
        // rememberContentHolder reads it.
        val holder = rememberContentHolder(defaultContent, composer, (dirty shr 6) and 0xe)
        CompositionLocalKt.CompositionLocalProvider(local.provides(holder), ComposableLambdaKt.rememberComposableLambda(274270255, ProvidedContentBody(modifier, state, content, holder), composer), composer, 56)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartLambda(modifier, local, content, changed, 2)
    }
}

/**
 * Supplies both selection locals when neither is present. PRIMARY_HANDLE comes from
 * rememberPrimary, which is fed by a reader of a state that starts at null, and CONTENT_HOLDER
 * comes from FALLBACK_CONTENT. FallbackContentBody receives modifier, the state, content, the
 * holder and the reader.
 */
fun ProvideMissingLocals(modifier: ChainableStep, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
    composer.startRestartGroup(790527681)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var remembered = composer.rememberedValue()
        val empty = SlotTable.EMPTY
        if (remembered === empty) {
            val value = SnapshotState.mutableStateOf(null)
            composer.updateRememberedValue(value)
            remembered = value
        }
        val state = remembered as MutableState
        var readerValue = composer.rememberedValue()
        if (readerValue === empty) {
            readerValue = StateReaderLambda(state, 0)
            composer.updateRememberedValue(readerValue)
        }
        // Both values go into one CompositionLocalProvider call, so the body sees them together.
        val values = arrayOfNulls<ProvidedValue>(2)
        val reader = readerValue as Function0<Any?>
        // A changed value of 6 marks the content static, so rememberContentHolder creates the
        // holder once: (6 and 0xe) xor 6 = 0 is not above 4, and (6 and 6) is not 4.
        val holder = rememberContentHolder(ThemeBlocks.FALLBACK_CONTENT, composer, 6)
        val handle = ExtraComponents.rememberPrimary(reader, composer, 2)
        values[0] = SelectionLocals.PRIMARY_HANDLE.provides(handle)
        values[1] = SelectionLocals.CONTENT_HOLDER.provides(holder)
        CompositionLocalKt.CompositionLocalProvider(values, ComposableLambdaKt.rememberComposableLambda(1070596993, FallbackContentBody(modifier, state, content, holder, reader), composer), composer, 56)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ProviderRestart(modifier, content, changed, 4, 0.toByte())
    }
}

/**
 * Chooses a path by which selection locals are already provided. With both present, content goes
 * in a plain box; with only the holder, providePrimary runs; with only the handle, provideHolder
 * runs; with neither, ProvideMissingLocals runs. Each path has its own replace-group key, so a
 * change in the locals replaces the old subtree.
 */
fun ContentWithProviders(modifier: ChainableStep, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
    composer.startRestartGroup(155925518)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Both locals are read on every pass, so a provider added or removed above switches the
        // path on the next composition.
        val hasHolder = composer.consume(SelectionLocals.CONTENT_HOLDER) != null
        val hasPrimary = composer.consume(SelectionLocals.PRIMARY_HANDLE) != null
        if (hasHolder && hasPrimary) {
            composer.startReplaceGroup(-1977187922)
            val boxPolicy = BoxKt.boxMeasurePolicy(Alignment.TOP_START, true)
            val hash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ComposedModifier.materialize(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR)
            } else {
                composer.useNode()
            }
            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, boxPolicy)
            Updater.set(ComposeUiNode.SET_LOCALS, composer, localMap)
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, hash)
            Updater.finish(composer)
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized)
            // (dirty shr 3) and 0xe moves content's slot (bits 4-6) into bits 1-3, its position as
            // the lambda's only parameter.
            content.invoke(composer, (dirty shr 3) and 0xe)
            composer.endNode()
            composer.endReplaceGroup()
        } else if (hasHolder) {
            composer.startReplaceGroup(-1976997706)
            ExtraComponents.providePrimary(modifier, content, composer, dirty and 0x7e)
            composer.endReplaceGroup()
        } else if (hasPrimary) {
            composer.startReplaceGroup(-1976846922)
            FallbackComponents.provideHolder(modifier, content, composer, dirty and 0x7e)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1976716505)
            ProvideMissingLocals(modifier, content, composer, dirty and 0x7e)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ProviderRestart(modifier, content, changed, 3, 0.toByte())
    }
}

/**
 * Shows text in a Crossfade keyed on the text, so each new value fades in over the old one. With
 * animate false, a zero-length tween makes the swap instant. defaults bit 4 sets the duration to
 * 320 ms, and bit 8 sets the color to the primary text color.
 */
fun AnimatedNumber(text: String, animate: Boolean, durationMillis: Int, color: Long, fontSize: Long, modifier: ChainableStep?, composer: Composer, changed: Int, defaults: Int) {
    var durationMillis = durationMillis
    var color = color
    composer.startRestartGroup(-1424152385)
    var dirty = (if (composer.changed(text)) 4 else 2) or changed or (if (composer.changed(animate)) 32 else 16)
    val durationDefault = defaults and 4
    if (durationDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(durationMillis)) 256 else 128)
    }
    // Color's slot is always computed here from the composer when the color is not defaulted.
    val colorFlag = if ((defaults and 8) == 0 && composer.changed(color)) 2048 else 1024
    // 0x30000 marks modifier's slot (bits 16-18) as static.
    var flags = dirty or colorFlag or 0x30000
    val noAnimation = 0
    val modifierUsed: ChainableStep?
    if (composer.shouldExecute(flags and 1, (0x12493 and flags) != 74898)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            flags = if ((defaults and 8) != 0) flags and 0x1c00.inv() else flags
            modifierUsed = modifier
        } else {
            durationMillis = if (durationDefault != 0) 320 else durationMillis
            if ((defaults and 8) != 0) {
                color = ContentColors.getTextPrimary(composer)
                flags = flags and 0x1c00.inv()
            }
            modifierUsed = NoBrush.INSTANCE
        }
        composer.endDefaults()
        // The label "rating-number" names the animation for inspection tools;
        // AnimatedNumberContent draws each text with fontSize and color.
        CrossfadeKt.Crossfade(
            text, modifierUsed, tween(if (animate) durationMillis else noAnimation), "rating-number",
            ComposableLambdaKt.rememberComposableLambda(177145537, AnimatedNumberContent(fontSize, color), composer), composer,
            (flags and 0xe) or 0x6c30, 0
        )
    } else {
        composer.skipToGroupEnd()
        modifierUsed = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = AnimatedNumberRestart(text, animate, durationMillis, color, fontSize, modifierUsed, changed, defaults)
    }
}

/**
 * Text-button variant that delegates to ScoreCard without elevation or border. It uses a circle
 * shape, transparent containers, the primary content color, OnSurface at 0.38 alpha for disabled
 * content, and TEXT_BUTTON_CONTENT_PADDING when padding is omitted. The default colors are built
 * once per color scheme and cached on it in cachedTextButtonColors.
 */
fun ScoreCardNoSide(
    onClick: Function0<Any?>,
    modifier: ChainableStep,
    enabled: Boolean,
    shape: Shape,
    colors: ButtonColors,
    contentPadding: PaddingValues,
    content: ComposableLambdaImpl,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var enabled = enabled
    composer.startRestartGroup(-1061374109)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var modifierUsed = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or 0x400
    }
    var colorsUsed = colors
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(colors)) 16384 else 8192)
    }
    // 0x1b0000 marks the elevation and border slots static, since both are always null here;
    // 0xdb0000 adds the padding slot when padding is omitted.
    var flags = 0x1b0000 or dirty
    val paddingDefault = defaults and 0x80
    var paddingUsed = contentPadding
    if (paddingDefault != 0) {
        flags = 0xdb0000 or dirty
    } else if ((0xc00000 and changed) == 0) {
        flags = flags or (if (composer.changed(contentPadding)) 8388608 else 4194304)
    }
    var finalFlags = flags or 0x6000000
    if ((0x30000000 and changed) == 0) {
        finalFlags = finalFlags or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    val defaultEnabled = true
    val shapeUsed: Shape
    if (composer.shouldExecute(finalFlags and 1, (0x12492493 and finalFlags) != 306783378)) {
        composer.startDefaults()
        val callFlags: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // 0xfc00 clears both the shape and colors slots (bits 10-15), while 0x1c00 clears only
            // shape.
            callFlags = if ((defaults and 0x10) != 0) finalFlags and 0xfc00.inv() else finalFlags and 0x1c00.inv()
            shapeUsed = shape
        } else {
            modifierUsed = if (modifierDefault != 0) NoBrush.INSTANCE else modifierUsed
            val enabledValue = if (enabledDefault == 0) enabled else defaultEnabled
            shapeUsed = Shapes.CIRCLE
            var adjusted = finalFlags and 0x1c00.inv()
            if ((defaults and 0x10) != 0) {
                val palette = composer.consume(ColorSchemeDefaults.localColorScheme) as MaterialColorScheme
                // The colors are cached on the scheme object, so every text button under the same
                // scheme shares one ButtonColors, and a new scheme builds its own.
                var cached = palette.cachedTextButtonColors
                if (cached == null) {
                    val transparent = ColorKt.TRANSPARENT
                    val primary = ColorRole.Primary.value(palette)
                    val disabledBase = DISABLED_CONTENT_ROLE.value(palette)
                    val disabledContent = ColorKt.copy(DISABLED_CONTENT_ALPHA, disabledBase)
                    cached = ButtonColors(transparent, primary, transparent, disabledContent)
                    palette.cachedTextButtonColors = cached
                }
                colorsUsed = cached
                adjusted = finalFlags and 0xfc00.inv()
            }
            callFlags = adjusted
            paddingUsed = if (paddingDefault != 0) ButtonDefaults.TEXT_BUTTON_CONTENT_PADDING else paddingUsed
            enabled = enabledValue
        }
        composer.endDefaults()
        // callFlags and 0x7ffffffe drops the forced bit. Elevation and border go in as null,
        // matching the static marks set above.
        ScoreCard(onClick, modifierUsed, enabled, shapeUsed, colorsUsed, null, null, paddingUsed, content, composer, callFlags and 0x7ffffffe, 0)
    } else {
        composer.skipToGroupEnd()
        shapeUsed = shape
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ScoreCardNoSideRestart(onClick, modifierUsed, enabled, shapeUsed, colorsUsed, paddingUsed, content, changed, defaults)
    }
}

/**
 * Backward counterpart of searchFocus. States 0 and 2 search the children from last to first.
 * State 3 searches the children first and offers node itself only afterwards, when it can take
 * focus. State 1 descends to its active child.
 */
fun searchFocusReversed(node: FocusNode, callback: ResultMapper): Boolean {
    val ordinal = node.focusState.ordinal
    if (ordinal != 0) {
        if (ordinal == 1) {
            val child = UiExtensions.activeChild(node)
            if (child != null) {
                val childOrdinal = child.focusState.ordinal
                if (childOrdinal != 0) {
                    // When the active child is itself a parent, the search runs in this order: the
                    // child's subtree backward, then the siblings before it (direction 2), then
                    // the child itself if it can take focus.
                    if (childOrdinal == 1) {
                        return searchFocusReversed(child, callback) || searchFocusInDirection(node, child, 2, callback) ||
                            child.focusProperties().canFocus && callback.invoke(child) as Boolean
                    }
                    if (childOrdinal != 2) {
                        if (childOrdinal != 3) {
                            Preconditions.fail()
                            return false
                        }
                        Errors.fail("ActiveParent must have a focusedChild")
                        return false
                    }
                }
                // A child in state 0 or 2 ends the focused path, so the backward search continues
                // only among the siblings before it.
                return searchFocusInDirection(node, child, 2, callback)
            }
            Errors.fail("ActiveParent must have a focusedChild")
            return false
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                Preconditions.fail()
                return false
            }
            // Children come before node in the backward order, the reverse of searchFocus, which
            // offers node before its children.
            return searchChildrenReversed(node, callback) ||
                (if (node.focusProperties().canFocus) callback.invoke(node) as Boolean else false)
        }
    }
    return searchChildrenReversed(node, callback)
}

/**
 * Remembers a ContentHolder for content and registers HolderDisposer(10, holder) in a
 * DisposableEffect keyed on the holder, so a replaced holder's effect is disposed before the new
 * one starts. Returns the current holder.
 */
fun rememberContentHolder(content: ComposableLambdaImpl, composer: Composer, changed: Int): ContentHolder {
    // For content's slot in bits 1-3, 4 (changed) forces a new holder, 0 or 8 ask
    // composer.changed, and 2 or 6 reuse the old one.
    val contentChanged = (((changed and 0xe) xor 6) > 4 && composer.changed(content)) || (changed and 6) == 4
    var remembered = composer.rememberedValue()
    val empty = SlotTable.EMPTY
    if (contentChanged || remembered === empty) {
        remembered = ContentHolder(content)
        composer.updateRememberedValue(remembered)
    }
    val holder = remembered as ContentHolder
    val holderChanged = composer.changed(holder)
    var disposer = composer.rememberedValue()
    if (holderChanged || disposer === empty) {
        disposer = HolderDisposer(10, holder)
        composer.updateRememberedValue(disposer)
    }
    EffectsKt.DisposableEffect(holder, disposer as Function1<Any?, Any?>, composer)
    return holder
}

@Synchronized
fun totalMemory(context: Context): Long {
    val info = ActivityManager.MemoryInfo()
    (context.getSystemService("activity") as ActivityManager).getMemoryInfo(info)
    // totalMem is the total memory the kernel can reach, not the free amount.
    return info.totalMem
}

/**
 * True only for the event in which the pointer goes from up to down; a pointer held across events
 * returns false.
 */
fun changedToDown(change: PointerChange2): Boolean = !change.previousPressed && change.pressed

/**
 * True only for the event in which a pressed pointer is released.
 */
fun changedToUp(change: PointerChange2): Boolean = change.previousPressed && !change.pressed

/**
 * Throws when byteCount bytes starting at offset do not fit inside size.
 */
fun setBoundsCheck(size: Long, offset: Long, byteCount: Long) {
    // (offset or byteCount) < 0 catches either value being negative in one test, since the sign
    // bit survives the or. size - offset < byteCount avoids the overflow that offset + byteCount
    // could hit, and offset > size is checked first, so the difference is never negative. Example:
    // size 10, offset 8 and byteCount 3 give 2 < 3, so it throws.
    if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

/**
 * Rejects a scrollable that was measured without a bound along its scroll axis; ConstraintsFactory
 * reports an unbounded max as Integer.MAX_VALUE.
 */
fun checkInfiniteConstraint(constraints: Long, axis: Orientation) {
    if (axis == Orientation.Vertical) {
        if (ConstraintsFactory.maxHeight(constraints) == Integer.MAX_VALUE) {
            Errors.throwIllegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            return
        }
    } else if (ConstraintsFactory.maxWidth(constraints) == Integer.MAX_VALUE) {
        Errors.throwIllegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
    }
}

/**
 * Closes closeable when present, and logs an IOException with message under the
 * FirebaseCrashlytics tag instead of rethrowing it; other exceptions still propagate, and a null
 * closeable does nothing.
 */
fun closeQuietly(closeable: Closeable?, message: String) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}

/**
 * Orders nulls before every non-null value, treats two nulls as equal, and otherwise uses natural
 * order. Example: (null, 5) gives -1, (5, null) gives 1 and (null, null) gives 0.
 */
fun compareNullable(comparable: Comparable<Any>?, other: Comparable<Any>?): Int = when {
    comparable == null -> if (other == null) 0 else -1
    other == null -> 1
    else -> comparable.compareTo(other)
}

/**
 * Creates a ViewModel through the type's no-argument constructor. A missing constructor, or an
 * instantiation or access failure, goes to Errors.runtimeFailure, and null is returned if that
 * call returns. A non-public constructor throws RuntimeException directly. An exception thrown
 * inside the constructor arrives wrapped in InvocationTargetException, which is not caught here.
 */
fun newInstanceOf(type: Class<*>): ViewModel? {
    val constructor = try {
        type.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        Errors.runtimeFailure("Cannot create an instance of ", type, e)
        return null
    }
    if (!Modifier.isPublic(constructor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $type")
    }
    return try {
        constructor.newInstance() as ViewModel
    } catch (e: InstantiationException) {
        Errors.runtimeFailure("Cannot create an instance of ", type, e)
        null
    } catch (e: IllegalAccessException) {
        Errors.runtimeFailure("Cannot create an instance of ", type, e)
        null
    }
}

/**
 * Builds the path of a named store under the app's private files directory, inside datastore/.
 * Neither the file nor the folder is created here, and using applicationContext gives the same
 * path whichever component calls.
 */
fun getDataStoreFile(context: Context, name: String): File =
    File(context.applicationContext.filesDir, "datastore/$name")

/**
 * Draws a layered badge around center at radius. The layers are a shadow octagon shifted down by
 * 0.13 × radius, the main octagon filled with a three-stop linear gradient, an inner octagon at
 * 0.78 × radius filled and then stroked, and a five-pointed star on top. Later layers paint over
 * earlier ones, so their order matters.
 */
fun drawRatingBadge(scope: DrawingScope, center: Long, radius: Float) {
    // The offset packs x = 0 in the high word and y = 0.13 × radius in the low word; screen y
    // grows downward, so the shadow sits below the badge.
    DrawingScope.drawPathColor(
        scope,
        starPath(radius, LongValue.plus(center, (0.0f.toRawBits().toLong() shl 32) or ((0.13f * radius).toRawBits().toLong() and 0xffffffffL))),
        ColorKt.Color(4288439565L), 0.0f, null, 60
    )
    val path = starPath(radius, center)
    val colors = arrayOfNulls<Color3>(3)
    val first = ColorKt.Color(4294961557L)
    colors[0] = Color3(first)
    val second = ColorKt.Color(4293307684L)
    colors[1] = Color3(second)
    val third = ColorKt.Color(4289491210L)
    colors[2] = Color3(third)
    val list = ListUtils.listOf(colors)
    // The gradient runs from the top-left corner (center minus radius on both axes) to the
    // bottom-right corner of the octagon's bounding square. Example: center (50, 50) with radius
    // 20 gives (30, 30) to (70, 70).
    val gradientStart = LongValue.minus(center, (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL))
    val gradientEnd = LongValue.plus(center, (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL))
    DrawingScope.drawPathBrush(scope, path, LinearGradientBrush(list, gradientStart, gradientEnd), 0.0f, null, 60)
    // The inner octagon is drawn twice at the same radius, once as a fill and once as an outline.
    val innerRadius = 0.78f * radius
    DrawingScope.drawPathColor(scope, starPath(innerRadius, center), ColorKt.Color(4294957149L), 0.0f, null, 60)
    // The stroke width is 0.045 × radius and outlines the inner fill drawn just before it, in a
    // second color.
    DrawingScope.drawPathColor(scope, starPath(innerRadius, center), ColorKt.Color(4294962862L), 0.0f, StrokeStyle(radius * 0.045f, 0.0f, 0, 0, 30), 52)
    // Five-pointed star alternating outer and inner radius.
    val star = PathCacheFactory.create()
    for (i in 0 until 10) {
        // Ten vertices 36 degrees apart, starting straight up at -π/2. Even indices sit at 0.43 ×
        // radius and form the tips; odd indices sit at 0.2 × radius and form the inner corners.
        val angle = i * 3.141592653589793 / 5.0 - 1.5707963267948966
        val pointRadius = (if (i % 2 == 0) 0.43f else 0.2f) * radius
        val centerX = Float.fromBits((center shr 32).toInt())
        val x = cos(angle).toFloat() * pointRadius + centerX
        val centerY = Float.fromBits((center and 0xffffffffL).toInt())
        val y = pointRadius * sin(angle).toFloat() + centerY
        if (i == 0) {
            star.moveTo(x, y)
        } else {
            star.lineTo(x, y)
        }
    }
    star.path.close()
    DrawingScope.drawPathColor(scope, star, ColorKt.Color(4290873881L), 0.0f, null, 60)
}
