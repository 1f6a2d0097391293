/*
 * Shared helpers for a Compose screen set and for server JSON snapshots. The composable functions
 * wrap dialogs, bottom sheets, icon buttons and lazy items, keep per-call state in the Composer's
 * remembered slots, and register a restart block so that a recomposition repeats the same call.
 * mergeSnapshot folds a server response into a stored snapshot, and normalizeSnapshot trims a
 * snapshot to its first pages. parseMatchesCached turns a snapshot into sorted rows through a
 * byte-bounded cache, and buildSubscriptionBody reports the versions already held.
 * parseLiveSnapshot validates a separate live feed, and small matrix, Bundle, flow, time and icon
 * helpers complete the set.
 */
@file:JvmName("SharedUtils")

package unnamed

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.text.TextPaint
import android.util.Size
import android.util.SizeF
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.currentStateFlow
import java.io.Serializable
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

val sharedLock = Any()
@JvmField
val primaryButtonStyle = ComposableLambdaImpl(ActionInvoker2(0), false, -669610440)
@JvmField
val secondaryButtonStyle = ComposableLambdaImpl(ActionInvoker2(1), false, 600934731)
/** The live coupon's stake field label, "Баллы на пари" (ActionDispatcher2 25). */
@JvmField
val stakeFieldLabel = ComposableLambdaImpl(ActionDispatcher2(25), false, 600934732)
val primaryColor = ColorRole.Primary
val onSurfaceColor = ColorRole.OnSurface
const val rippleAlpha = 0.1f
val defaultContentColor = onSurfaceColor
const val disabledContentAlpha = 0.38f
val onPrimaryColor = ColorRole.OnPrimary
val defaultSpacing = ChannelCancel(2)
val errorCodeLow = HoverIcon(1000).also { HoverIcon(1007) }
@JvmField
val errorCodeHigh = HoverIcon(1008).also { HoverIcon(1002) }
val pagedFetcher = SwitchComparator(11, SortComparator(19))
val commitConfigApi = Feature("commit_to_configuration_v2_api", -1, 1L, true)
val registerFlagListenerApi = Feature("register_flag_update_listener_api", -1, 2L, true)
val storageInfoApi = Feature("get_storage_info_api", -1, 1L, true)
/**
 * Holds every Feature value declared here in one array. commitConfigApi, registerFlagListenerApi
 * and storageInfoApi are the same instances as the first, fourth and ninth elements, so identity
 * comparisons match either form.
 */
@JvmField
val allApis = arrayOf(commitConfigApi, Feature("get_serving_version_api", -1, 1L, true), Feature("get_experiment_tokens_api", -1, 1L, true), registerFlagListenerApi, Feature("sync_after_api", -1, 1L, true), Feature("sync_after_for_application_api", -1, 1L, true), Feature("set_app_wide_properties_api", -1, 1L, true), Feature("set_runtime_properties_api", -1, 1L, true), storageInfoApi)
/**
 * Cache for getCheckIcon. It stays null until the first call builds the vector, and every later
 * call returns this instance.
 */
@JvmField var checkIcon: ImageVector? = null
var firstCachedIcon: ImageVector? = null
var secondCachedIcon: ImageVector? = null
var thirdCachedIcon: ImageVector? = null
/**
 * Passed to ImageVectorBuilder by getCheckIcon alongside a 24 by 24 viewport, so the size equals
 * the viewport.
 */
const val iconWidth = 24f
const val iconHeight = 24f

/**
 * Resets intrinsicSize with MatrixKt.reset and translates it by (source, angle). It then replaces
 * destination with intrinsicSize times destination through multiplyMatrices. intrinsicSize serves
 * as scratch space and is overwritten, and destination is changed in place.
 */
fun transformMatrix(destination: FloatArray, source: Float, angle: Float, intrinsicSize: FloatArray) {
    MatrixKt.reset(intrinsicSize)
    MatrixKt.translate(intrinsicSize, source, angle)
    multiplyMatrices(destination, intrinsicSize)
}

/**
 * Builds the body that tells the server which card and market versions the client already holds.
 * When displayVersion is null, "known" stays an empty object. Otherwise each id among the first 40
 * visible or market ids is copied with its version only when card_versions or market_versions has
 * it, so unknown ids are left out. getString and getJSONObject throw JSONException when
 * account_version or a version table is missing.
 */
fun buildSubscriptionBody(displayVersion: JSONObject?, tournamentId: String?, visibleIds: List<String>, marketIds: List<String>, screen: String): JSONObject {
    val known = JSONObject()
    displayVersion?.let { snapshot ->
        known.put("account", snapshot.getString("account_version"))
        listOf(Pair("cards", "card_versions"), Pair("markets", "market_versions")).forEach { (key, versionsKey) ->
            val versions = snapshot.getJSONObject(versionsKey)
            val ids = if (key == "cards") visibleIds else marketIds
            val inner = JSONObject()
            ids.take(40).forEach {
                if (versions.has(it)) inner.put(it, versions.getString(it))
            }
            known.put(key, inner)
        }
    }
    // Both id lists are capped at 40 entries, matching the cap inside "known", and a null
    // tournamentId is sent as JSON null instead of being omitted. The screen "live" is sent as
    // "matches", and any other value passes through unchanged, e.g. "bonus" stays "bonus".
    val out = JSONObject().put("known", known).put("tournament_id", tournamentId ?: JSONObject.NULL).put("visible_ids", JSONArray(visibleIds.take(40)))
        .put("market_ids", JSONArray(marketIds.take(40)))
        .put("screen", if (screen == "live") "matches" else screen)
    // display_version is added only when ServerJsonUtils.optString returns a value for it.
    displayVersion?.let { ServerJsonUtils.optString("display_version", it)?.let { v -> out.put("display_version", v) } }
    return out
}

/**
 * Converts a 0..1 alpha to the paint's 0..255 range after clamping. For example, 1.7 gives 255,
 * -0.2 gives 0, and 0.5 gives Math.round(127.5) = 128. NaN leaves the paint's alpha unchanged.
 */
fun setTextAlpha(paint: TextPaint, alpha: Float) {
    if (!alpha.isNaN()) {
        paint.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255f)
    }
}

/**
 * Calls AlertDialogKt.AlertDialog with defaults filled in. Bit 8 of defaultsInvalid drops the
 * onReplaceIcon slot, and bit 0x100 replaces composeHint with the SurfaceContainerHigh color. When
 * defaults are computed, the shape becomes RoundedCornerShape(28.0f) and the modifier becomes
 * NoBrush.INSTANCE. iconColor, titleColor and textColor then always take the Secondary, OnSurface
 * and OnSurfaceVariant roles, whatever was passed. The restart block hands the resolved values
 * back with bit 0 of flags set.
 */
fun SurfaceContainer(
    extras: () -> Unit, iconPlaceholder: ComposableLambdaImpl, onCardIconChange: ChainableStep, onReplaceIcon: ((Composer, Int) -> Unit)?, onCoverIconChange: ((Composer, Int) -> Unit)?,
    onRemoveIcon: ((Composer, Int) -> Unit)?, animateConfig: Shape, composeHint: Long, throwableLiveData: Long, onBoundsUpdate: Long, onBoundsUpdate2: Long, selectionToolbar: DialogProperties, composer: Composer, flags: Int, defaultsInvalid: Int,
) {
    composer.startRestartGroup(94478519)
    // Each parameter owns its own bits in the changed mask: for extras, 4 means it changed since
    // the last composition and 2 means it did not. The comparison is skipped when the caller
    // already supplied those bits.
    val changed = if (flags and 6 == 0) (if (composer.changedInstance(extras)) 4 else 2) or flags else flags
    var changedFlags = changed or 0x180
    val dismissDefaulted = defaultsInvalid and 8
    var dismissButton = onReplaceIcon
    if (dismissDefaulted != 0) {
        changedFlags = changed or 0xd80
    } else if (flags and 0xc00 == 0) {
        changedFlags = changedFlags or if (composer.changedInstance(onReplaceIcon)) 2048 else 1024
    }
    // composeHint is compared with its previous value only when the caller supplied it. A
    // defaulted color is marked unchanged (33554432) because it is recomputed below anyway.
    val colorFlag = if (defaultsInvalid and 0x100 == 0 && composer.changed(composeHint)) 67108864 else 33554432
    val default = changedFlags or 0x406000 or colorFlag or 0x10000000
    var containerColor = composeHint
    var iconColor = throwableLiveData
    var titleColor = onBoundsUpdate
    var textColor = onBoundsUpdate2
    val modifier: ChainableStep
    val shape: Shape
    val properties: DialogProperties
    // The body runs only when the composer requires it. Otherwise the group is skipped, and the
    // caller's arguments are kept for the restart block below.
    if (composer.shouldExecute(default and 1, 0x12492493 and default != 306783378)) {
        composer.startDefaults()
        val passedFlags: Int
        // When bit 0 of flags is set and composer.getDefaultsInvalid() is false, the caller's values
        // are kept as they are.
        if (flags and 1 != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            // Clears the changed bits of the parameters this function can fill in before
            // forwarding the mask. A wider range is cleared when the container color was also
            // defaulted.
            passedFlags = (if (defaultsInvalid and 0x100 != 0) default and 0xf03fffff.toInt() else default and 0xfe3fffff.toInt()) and 0x8fffffff.toInt()
            modifier = onCardIconChange
            shape = animateConfig
            properties = selectionToolbar
        } else {
            // Bit 8 of defaultsInvalid means the caller omitted onReplaceIcon, so AlertDialog
            // receives null in that slot.
            if (dismissDefaulted != 0) dismissButton = null
            shape = RoundedCornerShapeKt.RoundedCornerShape(28.0f)
            var defaultedFlags = default and 0xfe3fffff.toInt()
            if (defaultsInvalid and 0x100 != 0) {
                containerColor = ColorRole.SurfaceContainerHigh.value(composer)
                defaultedFlags = default and 0xf03fffff.toInt()
            }
            iconColor = ColorRole.Secondary.value(composer)
            passedFlags = defaultedFlags and 0x8fffffff.toInt()
            titleColor = ColorRole.OnSurface.value(composer)
            textColor = ColorRole.OnSurfaceVariant.value(composer)
            properties = DialogProperties(7)
            modifier = NoBrush.INSTANCE
        }
        composer.endDefaults()
        AlertDialogKt.AlertDialog(extras, iconPlaceholder, modifier, dismissButton, onCoverIconChange, onRemoveIcon, shape, containerColor, iconColor, titleColor, textColor, properties, composer, passedFlags and 0x7ffffffe, 3456)
    } else {
        composer.skipToGroupEnd()
        modifier = onCardIconChange
        properties = selectionToolbar
        shape = animateConfig
    }
    // Re-invokes this function with the resolved values and bit 0 set in flags. On the next pass,
    // the branch that keeps those values runs unless the composer reports the defaults as invalid.
    composer.endRestartGroup()?.block = { next: Composer, _: Int ->
        SurfaceContainer(extras, iconPlaceholder, modifier, dismissButton, onCoverIconChange, onRemoveIcon, shape, containerColor, iconColor, titleColor, textColor, properties, next, flags or 1, defaultsInvalid)
    }
}

/**
 * Draws the daily bonus heading inside a full-width box tagged "daily-bonus-heading-row". The box
 * holds a bold 22 sp title tagged "daily-bonus-heading" and a 44-size IconButton aligned to the
 * top end, which receives textFieldValue and ActionDispatcher2(10) as its content. The restart
 * block re-invokes the function with bit 0 set.
 */
fun DailyBonusHeading(headingText: String, textFieldValue: () -> Unit, composer: Composer, flags: Int) {
    composer.startRestartGroup(707909773)
    val changed = flags or (if (composer.changedInstance(textFieldValue)) 32 else 16)
    if (composer.shouldExecute(changed and 1, changed and 0x13 != 18)) {
        val xItems = SizeKt.FILL_MAX_WIDTH
        val layoutParams = TestTagKt.testTag(xItems, "daily-bonus-heading-row")
        val viewMatrix = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false)
        val string = java.lang.Long.hashCode(composer.compoundKeyHash)
        val currentCompositeKeyHash = composer.currentCompositionLocalMap()
        val materialized = ComposedModifier.materialize(composer, layoutParams)
        composer.startReusableNode()
        // The layout node is created while the composer is inserting and reused otherwise. Updater
        // then writes the measure policy, locals, key hash and modifier onto it, and endNode
        // closes it after both children are emitted.
        if (composer.inserting) composer.createNode(LayoutNode.CONSTRUCTOR) else composer.useNode()
        Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, viewMatrix)
        Updater.set(ComposeUiNode.SET_LOCALS, composer, currentCompositeKeyHash)
        Updater.set(ComposeUiNode.SET_KEY_HASH, composer, string)
        Updater.finish(composer)
        Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized)
        val headingModifier = TestTagKt.testTag(PaddingKt.padding(xItems, 48.0f, 12.0f), "daily-bonus-heading")
        val textColor = ContentColors.getTextPrimary(composer)
        val headingWeight = ContentColors.fontFamily
        TextKt.Text(headingText, headingModifier, textColor, TextUnitKt.sp(22), FontWeight.BOLD, headingWeight, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1597494, 0, 260904)
        val alignment = Alignment.TOP_END
        IconButtonKt.IconButton(textFieldValue, SizeKt.size(ContentScope.INSTANCE.align(NoBrush.INSTANCE, alignment), 44.0f), false, null, null, ActionDispatcher2(10), composer, changed shr 3 and 0xe or 0x180000, 60)
        composer.endNode()
    } else composer.skipToGroupEnd()
    composer.endRestartGroup()?.block = { next: Composer, _: Int -> DailyBonusHeading(headingText, textFieldValue, next, flags or 1) }
}

/**
 * Wraps iconFrame in a text context menu area. When coverFrame.enabled is false, the area gets
 * NoBrush.INSTANCE and no toolbar. Otherwise it gets a toolbar built from coverFrame.value and
 * four TextMenuAction items over coverFrame. Both parameters are compared by instance.
 */
fun ProgressLoader(coverFrame: TextFieldSelection, iconFrame: ComposableLambdaImpl, composer: Composer, defaultsInvalid: Int) {
    composer.startRestartGroup(1533506138)
    var changed = if (defaultsInvalid and 6 == 0) (if (composer.changedInstance(coverFrame)) 4 else 2) or defaultsInvalid else defaultsInvalid
    if (defaultsInvalid and 0x30 == 0) changed = changed or if (composer.changedInstance(iconFrame)) 32 else 16
    if (composer.shouldExecute(changed and 1, changed and 0x13 != 18)) {
        composer.startReplaceGroup(-885604480)
        TextContextMenu.area(
            if (!coverFrame.enabled) NoBrush.INSTANCE
            else TextContextMenu.toolbar(TextContextMenu.components(TextMenuAction(coverFrame, null, 0)), coverFrame.value, TextMenuAction(coverFrame, null, 1), TextMenuAction(coverFrame, null, 2), TextMenuAction(coverFrame, 3)),
            iconFrame, composer, changed and 0x70
        )
        composer.endReplaceGroup()
    } else composer.skipToGroupEnd()
    composer.endRestartGroup()?.block = { next: Composer, _: Int -> ProgressLoader(coverFrame, iconFrame, next, defaultsInvalid or 1) }
}

/**
 * Shows the 44-size round button tagged "daily-bonus-open". Its background is the accent color at
 * 0.12 alpha once verified, and the high surface color before that. The semantics object is
 * remembered and rebuilt only when enabled, visible or verified changed. The icon comes from
 * ConditionalContent(enabled, verified), and IconButton receives !enabled as its third argument.
 */
@Suppress("UNCHECKED_CAST")
fun DailyBonusButton(verified: Boolean, enabled: Boolean, visible: Boolean, progress: () -> Unit, composer: Composer, defaultsInvalid: Int) {
    composer.startRestartGroup(-27779581)
    var changed = if (defaultsInvalid and 6 == 0) (if (composer.changed(verified)) 4 else 2) or defaultsInvalid else defaultsInvalid
    if (defaultsInvalid and 0x30 == 0) changed = changed or if (composer.changed(enabled)) 32 else 16
    if (defaultsInvalid and 0x180 == 0) changed = changed or if (composer.changed(visible)) 256 else 128
    if (defaultsInvalid and 0xc00 == 0) changed = changed or if (composer.changedInstance(progress)) 2048 else 1024
    if (composer.shouldExecute(changed and 1, changed and 0x493 != 1170)) {
        val measurePolicy = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false)
        val compositeKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentCompositionLocalMap()
        val emptyModifier = NoBrush.INSTANCE
        val materialized = ComposedModifier.materialize(composer, emptyModifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(LayoutNode.CONSTRUCTOR) else composer.useNode()
        Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, measurePolicy)
        Updater.set(ComposeUiNode.SET_LOCALS, composer, localMap)
        Updater.set(ComposeUiNode.SET_KEY_HASH, composer, compositeKeyHash)
        Updater.finish(composer)
        Updater.set(ComposeUiNode.SET_MODIFIER, composer, materialized)
        val sizeModifier = SizeKt.size(emptyModifier, 44.0f)
        val background: Long
        if (verified) {
            // Each branch opens its own replace group, so the slots read inside one branch are
            // kept apart from the other when verified flips.
            composer.startReplaceGroup(556417837)
            background = ColorKt.copy(0.12f, ContentColors.getAccent(composer))
        } else {
            composer.startReplaceGroup(556418536)
            background = ContentColors.getSurfaceHigh(composer)
        }
        composer.endReplaceGroup()
        val circle = Shapes.CIRCLE
        val buttonModifier = TestTagKt.testTag(BackgroundKt.background(sizeModifier, background, circle), "daily-bonus-open")
        // These tests read the mask built above. 32 in the 0x70 bits means enabled changed, 256 in
        // 0x380 means visible changed, and 4 in 0xe means verified changed. Any of them forces a
        // new BonusStatusMessage.
        val keysChanged = (if (changed and 0x70 == 32) 1 else 0) or (if (changed and 0x380 == 256) 1 else 0) or (if (changed and 0xe == 4) 1 else 0)
        var semantics = composer.rememberedValue()
        if (keysChanged != 0 || semantics === SlotTable.EMPTY) {
            semantics = BonusStatusMessage(enabled, visible, verified)
            composer.updateRememberedValue(semantics)
        }
        IconButtonKt.IconButton(
            progress, SemanticsKt.semantics(buttonModifier, false, semantics as Function1<Any?, Unit>), !enabled, null, null,
            ComposableLambdaKt.rememberComposableLambda(-280840737, ConditionalContent(enabled, verified), composer), composer, changed shr 9 and 0xe or 0x180000, 56
        )
        // The "1" badge is shown only while a verified bonus is waiting to be opened.
        if (verified && !enabled && !visible) {
            composer.startReplaceGroup(70104316)
            val badgeWeight = ContentColors.fontFamily
            val badgeSize = TextUnitKt.sp(10)
            val badgeColor = ContentColors.getBackground(composer)
            val alignment = Alignment.TOP_END
            TextKt.Text(
                "1", PaddingKt.padding(BackgroundKt.background(ContentScope.INSTANCE.align(emptyModifier, alignment), ContentColors.getAccent(composer), circle), 4.0f, 0.0f, 2), badgeColor, badgeSize, null, badgeWeight,
                0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 261992
            )
            composer.endReplaceGroup()
        } else {
            // The no-badge branch opens an empty group of its own, so the badge's group is removed
            // when the badge hides.
            composer.startReplaceGroup(70266725)
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else composer.skipToGroupEnd()
    composer.endRestartGroup()?.block = { next: Composer, _: Int -> DailyBonusButton(verified, enabled, visible, progress, next, defaultsInvalid or 1) }
}

/**
 * Shows a dialog whose content, DailyBonusContent, receives bottom, both callbacks and an animated
 * value. animatedRight is also the dialog's first argument. The animated value starts at 0 when
 * animatedPaint is true and at 1 otherwise. It is created once per slot, so a later change of
 * animatedPaint does not reset it.
 */
@Suppress("UNCHECKED_CAST")
fun AnimatedSlot(
    bottom: Long, animatedPaint: Boolean, animatedRight: () -> Unit, animatedFrame: () -> Unit, composer: Composer,
    defaultsInvalid: Int,
) {
    composer.startRestartGroup(-1578848704)
    var changed = if (defaultsInvalid and 6 == 0) (if (composer.changed(bottom)) 4 else 2) or defaultsInvalid else defaultsInvalid
    if (defaultsInvalid and 0x30 == 0) changed = changed or if (composer.changed(animatedPaint)) 32 else 16
    if (defaultsInvalid and 0x180 == 0) changed = changed or if (composer.changedInstance(animatedRight)) 256 else 128
    if (defaultsInvalid and 0xc00 == 0) changed = changed or if (composer.changedInstance(animatedFrame)) 2048 else 1024
    if (composer.shouldExecute(changed and 1, changed and 0x493 != 1170)) {
        var progress = composer.rememberedValue()
        val empty = SlotTable.EMPTY
        if (progress === empty) {
            progress = FlowRepository(if (animatedPaint) 0.0f else 1.0f)
            composer.updateRememberedValue(progress)
        }
        val animatable = progress as FlowRepository
        // 32 in the 0x70 bits means animatedPaint changed. Together with a new animatable
        // instance, this rebuilds SlotAnimationEffect, and the LaunchedEffect keyed on
        // animatedPaint restarts it.
        val effectChanged = composer.changedInstance(animatable) or (changed and 0x70 == 32)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = SlotAnimationEffect(animatedPaint, animatable, null)
            composer.updateRememberedValue(effect)
        }
        EffectsKt.LaunchedEffect(effect as Function2<Any?, Any?, Any?>, composer, animatedPaint)
        DialogKt.Dialog(animatedRight, DialogProperties(3), ComposableLambdaKt.rememberComposableLambda(-506712233, DailyBonusContent(animatedRight, bottom, animatedFrame, animatable, 1), composer), composer, changed shr 6 and 0xe or 0x1b0)
    } else composer.skipToGroupEnd()
    composer.endRestartGroup()?.block = { next: Composer, _: Int -> AnimatedSlot(bottom, animatedPaint, animatedRight, animatedFrame, next, defaultsInvalid or 1) }
}

/**
 * Runs the daily bonus screen. It tracks the screen under "bonus", then keeps remembered states
 * that are all rebuilt when state.count changes: pending claim id, seen flag, progress value,
 * in-progress, animation step, finished, shown, shown id and handled. Two launched effects drive
 * the claim flow and its animation, reading the latest values through rememberUpdatedState
 * holders. When the reward differs from the pending id and is unseen or already shown,
 * AnimatedSlot is shown and the function returns early. Otherwise a ModalBottomSheet with
 * DailyBonusBlock is shown.
 */
@Suppress("UNCHECKED_CAST")
fun BonusCard(state: ClaimState, onCardIconChange: () -> Unit, onReplaceIcon: () -> Unit, onCoverIconChange: () -> Unit, onRemoveIcon: (Any?) -> Unit, onIconChange: () -> Unit, composer: Composer, defaultsInvalid: Int) {
    val receipt = state.selectedId
    val timestampMillis = state.count
    composer.startRestartGroup(1015029920)
    val changed = defaultsInvalid or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changedInstance(onCardIconChange)) 256 else 128) or
        (if (composer.changedInstance(onReplaceIcon)) 2048 else 1024) or (if (composer.changedInstance(onCoverIconChange)) 16384 else 8192) or
        (if (composer.changedInstance(onRemoveIcon)) 131072 else 65536) or (if (composer.changedInstance(onIconChange)) 1048576 else 524288)
    if (composer.shouldExecute(changed and 1, changed and 0x92493 != 599186)) {
        composer.startDefaults()
        // Only the defaults group is opened here. There are no defaulted parameters to fill in, so
        // a restart with bit 0 set just skips it.
        if (defaultsInvalid and 1 != 0 && !composer.getDefaultsInvalid()) composer.skipToGroupEnd()
        composer.endDefaults()
        ScreenTracking.track("bonus", composer, 6)
        var screenEffect = composer.rememberedValue()
        val empty = SlotTable.EMPTY
        if (screenEffect === empty) {
            screenEffect = BonusScreenEffect(2, null, 1)
            composer.updateRememberedValue(screenEffect)
        }
        // Keyed on Unit, the screen effect starts when the card enters composition and is not
        // restarted by later recompositions.
        EffectsKt.LaunchedEffect(screenEffect as Function2<Any?, Any?, Any?>, composer, Unit)
        val bonus = state.response
        val reward = bonus?.award
        // available is true only for a non-null response whose status is exactly "available".
        val available = bonus != null && bonus.status == "available"
        // Every remembered value below is keyed on state.count, so a count change resets the
        // pending id, progress, flags, step and shown id together.
        val statusChanged = composer.changed(timestampMillis)
        var pendingId = composer.rememberedValue()
        if (statusChanged || pendingId === empty) {
            // A reward is pending only while the bonus is available and its id differs from
            // state.selectedId.
            pendingId = if (reward != null) {
                val id = reward.claimId
                if (available && receipt != id) id else null
            } else null
            composer.updateRememberedValue(pendingId)
        }
        // With claim id "A" and selectedId "A", pendingId is null, so rewardChanged is true and
        // seenNow below becomes true. With selectedId "B" and an available bonus, pendingId is "A"
        // and rewardChanged is false. pendingId is rebuilt only when the count changes, not when
        // only the reward does.
        val newRewardId = pendingId as String?
        val rewardChanged = reward != null && reward.claimId != newRewardId
        val rewardId = reward?.claimId
        val seenStatusChanged = composer.changed(timestampMillis)
        val seenKeysChanged = composer.changed(rewardId) or seenStatusChanged
        // seenNow is rebuilt when the reward id or the count changes. It is true only when the
        // reward counts as changed and its id equals state.selectedId.
        var seenNow = composer.rememberedValue()
        if (seenKeysChanged || seenNow === empty) {
            seenNow = rewardChanged && receipt == reward?.claimId
            composer.updateRememberedValue(seenNow)
        }
        val alreadySeen = seenNow as Boolean
        val progressChanged = composer.changed(timestampMillis)
        var progress = composer.rememberedValue()
        // The progress value restarts from 0 on every count change, so a new count always begins
        // its animation from the start.
        if (progressChanged || progress === empty) {
            progress = FlowRepository(0.0f)
            composer.updateRememberedValue(progress)
        }
        val animatable = progress as FlowRepository
        val claimInProgressChanged = composer.changed(timestampMillis)
        var claimInProgressState = composer.rememberedValue()
        if (claimInProgressChanged || claimInProgressState === empty) {
            claimInProgressState = SnapshotState.mutableStateOf(false)
            composer.updateRememberedValue(claimInProgressState)
        }
        val claimInProgress = claimInProgressState as MutableState
        val stepChanged = composer.changed(timestampMillis)
        var stepState = composer.rememberedValue()
        if (stepChanged || stepState === empty) {
            stepState = IntState(0)
            composer.updateRememberedValue(stepState)
        }
        val animationStep = stepState as IntState
        val finishedChanged = composer.changed(timestampMillis)
        var finishedState = composer.rememberedValue()
        if (finishedChanged || finishedState === empty) {
            finishedState = SnapshotState.mutableStateOf(false)
            composer.updateRememberedValue(finishedState)
        }
        val claimFinished = finishedState as MutableState
        val shownChanged = composer.changed(timestampMillis)
        var shownState = composer.rememberedValue()
        if (shownChanged || shownState === empty) {
            shownState = SnapshotState.mutableStateOf(false)
            composer.updateRememberedValue(shownState)
        }
        val rewardShown = shownState as MutableState
        val shownIdChanged = composer.changed(timestampMillis)
        var shownIdState = composer.rememberedValue()
        if (shownIdChanged || shownIdState === empty) {
            shownIdState = SnapshotState.mutableStateOf(null)
            composer.updateRememberedValue(shownIdState)
        }
        val shownRewardId = shownIdState as MutableState
        val pendingRewardId = reward?.claimId
        val handledChanged = composer.changed(timestampMillis) or composer.changed(pendingRewardId)
        var handledState = composer.rememberedValue()
        if (handledChanged || handledState === empty) {
            handledState = SnapshotState.mutableStateOf(false)
            composer.updateRememberedValue(handledState)
        }
        val rewardHandled = handledState as MutableState
        val animationsEnabled = rememberAnimationsEnabled(composer)
        val lifecycleState = (composer.consume(AndroidCompositionLocals.LocalLifecycleOwner) as LifecycleOwner).lifecycle.currentStateFlow
        // resumed is true only while the LocalLifecycleOwner's lifecycle is RESUMED. Collecting
        // the state flow recomposes this card on each lifecycle change.
        val resumed = SnapshotStateKt.collectAsState(lifecycleState, composer).value as Lifecycle.State == Lifecycle.State.RESUMED
        // These holders give the long-running effects the latest callback, state, active reward
        // and seen flag without restarting them when those values change.
        val currentOnRemove = SnapshotStateKt.rememberUpdatedState(onRemoveIcon, composer)
        val stateFlags = changed and 0xe
        val currentState = SnapshotStateKt.rememberUpdatedState(state, composer)
        val activeReward = if (reward != null && rewardChanged) reward else null
        val currentReward = SnapshotStateKt.rememberUpdatedState(activeReward, composer)
        val currentSeen = SnapshotStateKt.rememberUpdatedState(alreadySeen, composer)
        // Example: alreadySeen true, shown id null and claim id "A" give true. The value is also
        // true whenever a claim is in progress.
        val showSheet = claimInProgress.value as Boolean ||
            alreadySeen && shownRewardId.value as String? != reward?.claimId
        val effectRewardId = reward?.claimId
        val claimed = state.claimed
        // The claim effect is rebuilt when any holder or flag it captures changes. stateFlags == 4
        // means the mask already reports state as changed.
        val claimKeysChanged = composer.changed(alreadySeen) or composer.changedInstance(reward) or composer.changed(rewardHandled) or composer.changed(currentOnRemove) or
            composer.changed(shownRewardId) or composer.changed(rewardShown) or composer.changed(animationsEnabled) or composer.changed(resumed) or
            composer.changed(claimInProgress) or (stateFlags == 4 || composer.changedInstance(state)) or composer.changed(animationStep) or composer.changed(claimFinished)
        var claimEffect = composer.rememberedValue()
        if (claimKeysChanged || claimEffect === empty) {
            claimEffect = SyncSettingsContinuation(
                alreadySeen, reward, animationsEnabled, resumed, state, rewardHandled, currentOnRemove, shownRewardId, rewardShown,
                claimInProgress, animationStep, claimFinished, null
            )
            composer.updateRememberedValue(claimEffect)
        }
        // The claim effect restarts when the count, the reward id or state.claimed changes.
        EffectsKt.LaunchedEffect(timestampMillis, effectRewardId, claimed, claimEffect as Function2<Any?, Any?, Any?>, composer)
        // The animation effect restarts when the count, the animation step, animationsEnabled or
        // resumed changes. Each step advance therefore starts a fresh run of DialRotationState.
        val animationKeys = arrayOf<Any?>(timestampMillis, animationStep.intValue, animationsEnabled, resumed)
        val animationKeysChanged = composer.changed(animationStep) or composer.changed(claimInProgress) or composer.changed(animationsEnabled) or composer.changed(resumed) or
            composer.changed(rewardShown) or composer.changed(currentSeen) or composer.changed(shownRewardId) or composer.changed(currentReward) or composer.changedInstance(animatable) or
            composer.changed(currentState) or composer.changed(claimFinished)
        var animationEffect = composer.rememberedValue()
        if (animationKeysChanged || animationEffect === empty) {
            animationEffect = DialRotationState(
                animationsEnabled, resumed, animatable, animationStep, claimInProgress, rewardShown, currentSeen, currentReward,
                shownRewardId, currentState, claimFinished
            )
            composer.updateRememberedValue(animationEffect)
        }
        EffectsKt.LaunchedEffect(animationKeys, animationEffect as Function2<Any?, Any?, Any?>, composer)
        // This branch returns early, so it closes its replace group and registers its own restart
        // block. Otherwise the composer's groups would be left open.
        if (rewardChanged && reward != null) {
            val activeId = reward.claimId
            if (!alreadySeen || shownRewardId.value as String? == activeId) {
                composer.startReplaceGroup(-2104581086)
                val rewardKeyChanged = composer.changedInstance(reward)
                var rewardEffect = composer.rememberedValue()
                if (rewardKeyChanged || rewardEffect === empty) {
                    // CoroutineAction is rebuilt for a new reward object and launched keyed on
                    // activeId, so it restarts when the claim id changes.
                    rewardEffect = CoroutineAction(reward, null, 2)
                    composer.updateRememberedValue(rewardEffect)
                }
                EffectsKt.LaunchedEffect(rewardEffect as Function2<Any?, Any?, Any?>, composer, activeId)
                val amount = reward.amount
                // The slot animates only when the reward was already seen, animations are enabled
                // and the screen is resumed. In every other case AnimatedSlot gets false, and its
                // value starts at 1.
                val animate = alreadySeen && animationsEnabled && resumed
                // dismiss is rebuilt when the reward instance changes or onIconChange is reported
                // as changed, and it wraps both in RewardDismissAction.
                val dismissChanged = composer.changedInstance(reward) or
                    ((changed and 0x380000 xor 0x180000) > 1048576 && composer.changed(onIconChange) || changed and 0x180000 == 1048576)
                var dismiss = composer.rememberedValue()
                if (dismissChanged || dismiss === empty) {
                    dismiss = RewardDismissAction(13, reward, onIconChange)
                    composer.updateRememberedValue(dismiss)
                }
                AnimatedSlot(amount, animate, onCoverIconChange, dismiss as () -> Unit, composer, changed shr 6 and 0x380)
                composer.endReplaceGroup()
                composer.endRestartGroup()?.block = { next: Composer, _: Int ->
                    BonusCard(state, onCardIconChange, onReplaceIcon, onCoverIconChange, onRemoveIcon, onIconChange, next, defaultsInvalid or 1)
                }
                return
            }
        }
        composer.startReplaceGroup(-2104304318)
        composer.endReplaceGroup()
        // The sheet gets onCoverIconChange as its first argument and the surface color.
        // DailyBonusBlock gets the same state holders the effects use, together with both card
        // callbacks.
        val sheetColor = ContentColors.getSurface(composer)
        ModalBottomSheetKt.ModalBottomSheet(
            onCoverIconChange, null, SheetModel.rememberState(6, 2, composer), 0.0f, false, null, sheetColor, 0L, 0L, null, null, null,
            ComposableLambdaKt.rememberComposableLambda(
                -153793794,
                DailyBonusBlock(
                    onCoverIconChange, available, state, animatable, reward, showSheet, rewardChanged, claimInProgress, rewardShown,
                    animationsEnabled, resumed, claimFinished, animationStep, onCardIconChange, onReplaceIcon
                ),
                composer
            ),
            composer, changed shr 12 and 0xe, 8122
        )
    } else composer.skipToGroupEnd()
    composer.endRestartGroup()?.block = { next: Composer, _: Int ->
        BonusCard(state, onCardIconChange, onReplaceIcon, onCoverIconChange, onRemoveIcon, onIconChange, next, defaultsInvalid or 1)
    }
}

/**
 * Builds an image-only picker request. The item limit is MediaStore.getPickImagesMaxLimit() on API
 * 33 and above, and on API 30 to 32 when the R extension version is at least 2. Everywhere else it
 * is Int.MAX_VALUE. Because SDK_INT is tested first, SdkExtensions is queried only on API 30 to
 * 32.
 */
fun getPhotoPickerOptions(): PickVisualMediaRequest {
    val margin = Build.VERSION.SDK_INT
    if (margin >= 33 || margin >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) MediaStore.getPickImagesMaxLimit()
    val defaultMaxItems = if (margin >= 33 || margin >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) MediaStore.getPickImagesMaxLimit() else Int.MAX_VALUE
    if (margin >= 33 || margin >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) MediaStore.getPickImagesMaxLimit()
    return PickVisualMediaRequest().apply {
        mediaType = PickVisualMediaRequest.MediaType.IMAGE_ONLY
        if (margin >= 33 || margin >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) MediaStore.getPickImagesMaxLimit()
        mediaType = PickVisualMediaRequest.MediaType.IMAGE_ONLY
        maxItems = defaultMaxItems
    }
}

/**
 * Renders one lazy layout item inside startTs, which must be a SaveableStateHolder, under the key
 * scope. Saveable state in the item is then kept per key while the item leaves and re-enters
 * composition. A startTs of any other type throws ClassCastException.
 */
fun bindPaneItem(provider: LazyLayoutItemProvider, startTs: Any?, index: Int, scope: Any?, composer: Composer, defaultsInvalid: Int) {
    composer.startRestartGroup(1439843069)
    val changed = (if (composer.changed(provider)) 4 else 2) or defaultsInvalid or (if (composer.changed(startTs)) 32 else 16) or
        (if (composer.changed(index)) 256 else 128) or (if (composer.changed(scope)) 2048 else 1024)
    if (composer.shouldExecute(changed and 1, changed and 0x493 != 1170)) {
        (startTs as SaveableStateHolder).SaveableStateProvider(scope, ComposableLambdaKt.rememberComposableLambda(980966366, LazyItemContent(index, provider, scope), composer), composer, 48)
    } else composer.skipToGroupEnd()
    composer.endRestartGroup()?.block = { next: Composer, _: Int -> bindPaneItem(provider, startTs, index, scope, next, defaultsInvalid or 1) }
}

/**
 * Picks an offset from scroll, minValue and windowValue, with separate rules for vertical and
 * non-vertical. When minValue is at least windowValue, the result is 0 vertically and windowValue
 * - minValue otherwise. Vertically, with minValue 10 and windowValue 100, scroll 30 gives 30
 * because 90 > 30, and scroll 95 gives 95 - 10 = 85. Non-vertically, with the same bounds, scroll
 * 30 gives 30 - 10 = 20 and scroll 5 gives 5.
 */
fun clampOffset(scroll: Int, minValue: Int, windowValue: Int, vertical: Boolean): Int = when {
    minValue >= windowValue -> if (vertical) 0 else windowValue - minValue
    if (vertical) windowValue - minValue > scroll else minValue <= scroll -> if (vertical) scroll else scroll - minValue
    if (vertical) minValue > scroll else windowValue - minValue <= scroll -> if (vertical) windowValue - minValue else 0
    vertical -> scroll - minValue
    else -> scroll
}

/**
 * Copies each pair into a new Bundle sized for the pair count, choosing the typed put method from
 * the runtime type; a later duplicate key overwrites an earlier one. Branch order matters. Bundle
 * precedes Parcelable, CharSequence (which covers String) precedes Parcelable, and arrays precede
 * Serializable, because arrays and boxed primitives are Serializable too. A null value is stored
 * as a null String. Unsupported types throw IllegalArgumentException naming the class and key.
 */
fun toBundle(vararg route: Pair<String, Any?>): Bundle {
    return Bundle(route.size).apply {
        route.forEach { (key, value) ->
            when (value) {
                null -> putString(key, null as String?)
                is Boolean -> putBoolean(key, value)
                is Byte -> putByte(key, value)
                is Char -> putChar(key, value)
                is Double -> putDouble(key, value)
                is Float -> putFloat(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Short -> putShort(key, value)
                is Bundle -> putBundle(key, value)
                is CharSequence -> putCharSequence(key, value)
                is Parcelable -> putParcelable(key, value)
                is BooleanArray -> putBooleanArray(key, value)
                is ByteArray -> putByteArray(key, value)
                is CharArray -> putCharArray(key, value)
                is DoubleArray -> putDoubleArray(key, value)
                is FloatArray -> putFloatArray(key, value)
                is IntArray -> putIntArray(key, value)
                is LongArray -> putLongArray(key, value)
                is ShortArray -> putShortArray(key, value)
                is Array<*> -> {
                    // Arrays are dispatched on their declared element type, not their contents. An
                    // Array<Any?> holding only strings throws here, because Object matches none of
                    // the checks. An Array<Int> goes to putSerializable.
                    val componentType = value.javaClass.componentType!!
                    when {
                        Parcelable::class.java.isAssignableFrom(componentType) -> {
                            @Suppress("UNCHECKED_CAST")
                            putParcelableArray(key, value as Array<Parcelable?>)
                        }
                        String::class.java.isAssignableFrom(componentType) -> {
                            @Suppress("UNCHECKED_CAST")
                            putStringArray(key, value as Array<String?>)
                        }
                        CharSequence::class.java.isAssignableFrom(componentType) -> {
                            @Suppress("UNCHECKED_CAST")
                            putCharSequenceArray(key, value as Array<CharSequence?>)
                        }
                        Serializable::class.java.isAssignableFrom(componentType) -> putSerializable(key, value as Serializable)
                        else -> throw IllegalArgumentException("Illegal value array type ${componentType.canonicalName} for key \"$key\"")
                    }
                }
                is Serializable -> putSerializable(key, value)
                is IBinder -> putBinder(key, value)
                is Size -> putSize(key, value)
                is SizeF -> putSizeF(key, value)
                else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
            }
        }
    }
}

/**
 * Collects block into payload. It returns an upstream failure as a value and returns null when the
 * flow completes. A failure from payload.emit is recorded, so it is rethrown unchanged. A
 * cancellation exception of the cancelled job is rethrown as well. When an upstream and a recorded
 * downstream failure meet, an upstream cancellation is suppressed into the downstream failure. Any
 * other upstream error is thrown with the downstream failure suppressed into it.
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun runSuspendAndCatch(block: Flow<Any?>, payload: FlowCollector<Any?>): Serializable? {
    val downstreamFailure = Ref.ObjectRef<Any?>()
    try {
        block.collect {
            try {
                payload.emit(it)
            } catch (failure: Throwable) {
                // Recording the failure before rethrowing lets the outer catch tell a downstream
                // error from one raised upstream.
                downstreamFailure.element = failure
                throw failure
            }
        }
    } catch (thrown: Throwable) {
        // recorded equal to thrown means the downstream failure reached this point unchanged, and
        // it is rethrown at the end.
        val recorded = downstreamFailure.element as Throwable?
        if (recorded == null || recorded != thrown) {
            val job = coroutineContext[Job]
            val cancellation = if (job != null && job.isCancelled) job.getCancellationException() else null
            if (cancellation == null || cancellation != thrown) {
                if (recorded == null) return thrown
                if (thrown is CancellationException) {
                    recorded.addSuppressed(thrown)
                    throw recorded
                }
                thrown.addSuppressed(recorded)
                throw thrown
            }
        }
        throw thrown
    }
    return null
}

/**
 * Returns element (i, j) of a times b for 4 by 4 matrices stored in rows of four. For i = 1 and j
 * = 2 it sums a[4]*b[2], a[5]*b[6], a[6]*b[10] and a[7]*b[14]. i and j must be 0 to 3, and both
 * arrays need at least 16 values.
 */
fun dotRow(a: FloatArray, i: Int, b: FloatArray, j: Int): Float {
    val base = i * 4
    return a[base] * b[j] + a[base + 1] * b[4 + j] + a[base + 2] * b[8 + j] + a[base + 3] * b[12 + j]
}

/**
 * Trims the copy made by ServerJsonUtils.copyJsonObject and returns it. Only the first 20 cards of
 * mobile.card_order are kept, plus the markets those cards name in next_market_id. Rows, versions
 * and checks of every other card and market are dropped, market_pages is cleared, and the page
 * cursor is recomputed. Catalogue items are capped to 20 as well, and schedule_page loses its
 * version and gets a recomputed cursor.
 */
fun normalizeSnapshot(snapshot: JSONObject): JSONObject {
    val operations = ServerJsonUtils.copyJsonObject(snapshot)
    val mobile = operations.getJSONObject("mobile")
    val cards = mobile.getJSONArray("card_order")
    // Duplicate ids among the first 20 collapse in the set, so retained can hold fewer than 20.
    // The set keeps first-seen order for the new card_order.
    val retained = (0 until minOf(20, cards.length())).map { cards.getString(it) }.toSet()
    val rows = mobile.getJSONObject("card_rows")
    val markets = ArrayList<String>()
    retained.forEach { cardId ->
        val value = rows.optJSONObject(cardId)?.let { ServerJsonUtils.optString("next_market_id", it) }
        if (value != null) markets.add(value)
    }
    val action = markets.toSet()
    // Each pass edits one of card_rows, card_versions, card_checks, market_rows, market_versions
    // and market_checks in place. Keys are copied into a list before any of them is removed.
    listOf(Pair("card", retained), Pair("market", action)).forEach { (tab, label) ->
        listOf("rows", "versions", "checks").forEach { operation ->
            val publish = mobile.getJSONObject("${tab}_$operation")
            val stale = publish.keys().asSequence().toList().filterNot { label.contains(it) }
            stale.forEach { publish.remove(it) }
        }
    }
    mobile.put("card_order", JSONArray(retained.toList())).put("market_pages", JSONObject())
    val service = mobile.getJSONObject("page")
    // The cursor is index_version, a colon and the retained count. For example, total 35, 20
    // retained cards and index_version "v7" give "v7:20". When total does not exceed the retained
    // count, the cursor is JSON null.
    service.put("next_cursor", if (service.getInt("total") > retained.size) service.getString("index_version") + ":" + retained.size else JSONObject.NULL)
    operations.optJSONObject("catalogue")?.let { catalogue ->
        val pages = catalogue.getJSONArray("items")
        val capped = ServerJsonUtils.toList(pages).take(20)
        catalogue.put("items", JSONArray(capped))
        operations.optJSONObject("schedule_page")?.let { schedule ->
            schedule.remove("version")
            // The schedule cursor follows the same rule but counts the capped catalogue items, so
            // 20 is again the largest offset it can hold.
            schedule.put("next_cursor", if (schedule.getInt("total") > capped.size) schedule.getString("index_version") + ":" + capped.size else JSONObject.NULL)
        }
    }
    return operations
}

/**
 * Returns the vector named Outlined.Check, building it on first use and caching it in checkIcon.
 * The single path is filled with ImageVectorBuilder.DEFAULT_FILL inside a 24 by 24 viewport.
 */
fun getCheckIcon(): ImageVector {
    checkIcon?.let { return it }
    val unboxed = ImageVectorBuilder("Outlined.Check", iconWidth, iconHeight, 24f, 24f, 0L, 0, false, 96)
    val fill = SolidColor(ImageVectorBuilder.DEFAULT_FILL)
    val path = arrayListOf(
        PathNode.MoveTo(9.0f, 16.17f),
        PathNode.LineTo(4.83f, 12.0f),
        PathNode.RelativeLineTo(-1.42f, 1.41f),
        PathNode.LineTo(9.0f, 19.0f),
        PathNode.LineTo(21.0f, 7.0f),
        PathNode.RelativeLineTo(-1.41f, -1.41f),
        PathNode.LineTo(9.0f, 16.17f),
        PathNode.Close.INSTANCE,
    )
    ImageVectorBuilder.addPath(unboxed, path, fill)
    return unboxed.build().also { checkIcon = it }
}

/**
 * Returns the wrapper class for a primitive class: int maps to java.lang.Integer and void to
 * java.lang.Void. Non-primitive classes are returned unchanged.
 */
fun ClassBasedDeclarationContainer.toBoxedClass(): Class<*> {
    val type = jClass
    return if (type.isPrimitive) when (type.name) {
        "boolean" -> Boolean::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "short" -> Short::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "double" -> Double::class.javaObjectType
        "void" -> Void::class.java
        else -> type
    } else type
}

/**
 * Turns the snapshot's cards into Ranked rows in card_order order, reusing a cached result per
 * match id while its key is unchanged. data_mode must be synthetic, real or qualified, otherwise
 * require throws DATA_MODE_UNKNOWN. Ids in card_order without a card row are skipped. The list is
 * sorted with SwitchComparator(7, SortComparator(15)) at the end.
 */
@Suppress("UNCHECKED_CAST")
fun parseMatchesCached(snapshot: JSONObject, parseMatchRow: ContestDetails?, detailsCache: RecentCache): List<Ranked> {
    require(snapshot.getString("data_mode") in listOf("synthetic", "real", "qualified")) { "DATA_MODE_UNKNOWN" }
    val cardsByRow = snapshot.getJSONObject("card_rows")
    val markets = snapshot.getJSONObject("market_rows")
    val itemsById = LinkedHashMap<String, MutableList<JSONObject>>()
    // Groups market rows by match_id in the key order of market_rows, so each card sees all of its
    // markets in one list.
    for (atKey in markets.keys().asSequence()) {
        val operationId = markets.getJSONObject(atKey)
        itemsById.getOrPut(operationId.getString("match_id")) { ArrayList() }.add(operationId)
    }
    val entrySequence = snapshot.getJSONObject("card_checks")
    val orderingCheckpoints = snapshot.getJSONObject("market_checks")
    val items = snapshot.getJSONArray("card_order")
    val cardRows = ArrayList<JSONObject>()
    for (index in 0 until items.length()) {
        cardsByRow.optJSONObject(items.getString(index))?.let { cardRows.add(it) }
    }
    val mapped = cardRows.map { row ->
        val id = row.getString("match_id")
        val rows: List<JSONObject> = itemsById[id] ?: emptyList()
        val ownerId = snapshot.getString("owner_id")
        val archiveEntry = snapshot.opt("tournament_id")
        val duration = snapshot.getString("data_mode")
        val location = parseMatchRow?.let { it.matchLabels[id] as String? }
        val entry = JSONArray(rows)
        val checkpoint = entrySequence.optLong(id, 0L)
        val maximum = rows.map { part ->
            listOf(part.getString("market_id"), orderingCheckpoints.optLong(part.getString("market_id"), 0L))
        }
        val then = JSONArray(maximum)
        // The key joins owner, tournament, data mode, the match label, the card row, its market
        // rows, the card check and each market id with its check. Keys are compared by their JSON
        // text, so a change in any of these values causes a miss.
        val cacheKey = JSONArray(listOf<Any?>(ownerId, archiveEntry, duration, location, row, entry, checkpoint, then))
        val factory = ParseMatchesLambda(row, itemsById, snapshot, parseMatchRow, entrySequence, markets, orderingCheckpoints)
        // The lock on detailsCache keeps the entry map and cachedBytes consistent while one result
        // is looked up or stored.
        synchronized(detailsCache) {
            val entries = detailsCache.cacheEntries as LinkedHashMap<String, DetailsCacheEntry<Ranked>>
            val cached = entries[id]?.takeIf { it.key.toString() == cacheKey.toString() }
            if (cached != null) {
                cached.value
            } else {
                val created = factory.invoke() as Ranked
                // Any previous entry for the same id is removed first and its size subtracted, so
                // cachedBytes counts each match only once.
                entries.remove(id)?.let { detailsCache.cachedBytes -= it.size }
                // The size estimate is eight times the key's UTF-8 byte length plus 1024, so a
                // 2000-byte key gives 17024. 8388608 is the same byte budget the eviction loop
                // uses.
                val size = cacheKey.toString().toByteArray().size * 8L + 1024L
                // Results whose key alone exceeds the byte budget are not cached.
                if (size <= 8388608L) {
                    entries[id] = DetailsCacheEntry(ServerJsonUtils.deepCopy(cacheKey) as JSONArray, created, size)
                    detailsCache.cachedBytes += size
                    // Drop the oldest entries until both the byte and the count limit hold.
                    while (detailsCache.cachedBytes > 8388608L || entries.size > 512) {
                        // The new entry is inserted last and fits the budget alone, so eviction
                        // from the front of the iteration order ends before reaching it.
                        val iterator = entries.entries.iterator()
                        val eldest = iterator.next()
                        detailsCache.cachedBytes -= eldest.value.size
                        iterator.remove()
                    }
                }
                created
            }
        }
    }
    return mapped.sortedWith(SwitchComparator(7, SortComparator(15)))
}

/**
 * Merges a server response (baseline) into the stored snapshot. The stored snapshot is reused only
 * when it exists, has the same tournament_id and belongs to expectedOwnerId; otherwise merging
 * starts from an empty structure. Rule breaks throw IllegalArgumentException codes:
 * CONTRACT_UPGRADE_REQUIRED unless contract_version is 2, ACCOUNT_CHANGED for another owner, and
 * INVALID_VERSION for versions that are not 64 lowercase hex digits. Section and page checks add
 * further codes. freshnessRequired makes both page kinds demand an unchanged index_version.
 */
fun mergeSnapshot(expectedOwnerId: String, accountSnapshot: JSONObject?, baseline: JSONObject, freshnessRequired: Boolean): JSONObject {
    val integer = ServerJsonUtils.copyJsonObject(baseline)
    if (integer.getInt("contract_version") != 2) throw IllegalArgumentException("CONTRACT_UPGRADE_REQUIRED")
    val ownerId = integer.getString("owner_id")
    OperationIdValidator.validate(ownerId)
    if (ownerId != expectedOwnerId) throw IllegalArgumentException("ACCOUNT_CHANGED")
    val d = ServerJsonUtils.parseServerTime(integer.getString("server_time"))
    // With no stored snapshot, current compares null with the incoming tournament_id, but
    // signerBaseline is null in that case whatever the result.
    val current = (if (accountSnapshot != null) ServerJsonUtils.optString("tournament_id", accountSnapshot) else null) ==
        ServerJsonUtils.optString("tournament_id", integer)
    val signerBaseline = if (accountSnapshot == null || !current || accountSnapshot.getString("owner_id") != expectedOwnerId) null else accountSnapshot
    // A fresh snapshot starts with empty row, version, check and page tables and an empty
    // card_order, so the steps below can read them directly.
    val entryToggle = if (signerBaseline != null) ServerJsonUtils.copyJsonObject(signerBaseline) else JSONObject().apply {
        listOf("card_rows", "market_rows", "card_versions", "market_versions", "card_checks", "market_checks", "market_pages").forEach { key ->
            put(key, JSONObject())
        }
        put("card_order", JSONArray())
    }
    // Header fields always come from the response, and a missing tournament_id is stored as JSON
    // null.
    entryToggle.put("contract_version", 2).put("owner_id", expectedOwnerId).put("server_time", integer.getString("server_time"))
        .put("tournament_id", integer.opt("tournament_id") ?: JSONObject.NULL)
        .put("data_mode", integer.getString("data_mode"))
    ServerJsonUtils.optString("display_version", integer)?.let { entryToggle.put("display_version", it) }
    if (!Pattern.compile("[a-f0-9]{64}").matcher(integer.getString("account_version")).matches()) {
        throw IllegalArgumentException("INVALID_VERSION")
    }
    // The account object comes from the response when present and from the reused snapshot
    // otherwise. With neither, IllegalStateException ACCOUNT_SNAPSHOT_REQUIRED is thrown.
    val transitionTracer = integer.optJSONObject("account") ?: signerBaseline?.getJSONObject("account")
        ?: throw IllegalStateException("ACCOUNT_SNAPSHOT_REQUIRED")
    if (transitionTracer.getJSONObject("user").getString("id") != expectedOwnerId) throw IllegalArgumentException("ACCOUNT_CHANGED")
    // A stored account can be reused only when its account_version equals the incoming one.
    // Without a reused snapshot this also fails, because null never equals the version string.
    if (integer.optJSONObject("account") == null && signerBaseline?.getString("account_version") != integer.getString("account_version")) {
        throw IllegalArgumentException("ACCOUNT_SNAPSHOT_REQUIRED")
    }
    entryToggle.put("account", transitionTracer).put("account_version", integer.getString("account_version"))
        .put("sections", integer.getJSONObject("sections"))
    // When the account version changed, all card and market check values are cleared before this
    // response's checks are written.
    if (signerBaseline != null && signerBaseline.getString("account_version") != integer.getString("account_version")) {
        entryToggle.put("card_checks", JSONObject()).put("market_checks", JSONObject())
    }
    // The same steps run for cards keyed by match_id and markets keyed by market_id, each on its
    // own card_ or market_ tables.
    listOf(Triple("cards", "card", "match_id"), Triple("markets", "market", "market_id")).forEach { (section, inputId, account) ->
        val tableName = integer.getJSONObject(section)
        val versions = tableName.getJSONObject("versions")
        val entry = entryToggle.getJSONObject("${inputId}_rows")
        val detail = entryToggle.getJSONObject("${inputId}_versions")
        val checks = entryToggle.getJSONObject("${inputId}_checks")
        val itemRows = ServerJsonUtils.toList(tableName.getJSONArray("items"))
        val record = itemRows.map {
            val id = it.getString(account)
            OperationIdValidator.validate(id)
            id
        }
        // An id sent twice in one response is rejected with DUPLICATE_ENTITY.
        if (record.distinct().size != record.size) throw IllegalArgumentException("DUPLICATE_ENTITY")
        if (!record.all { versions.has(it) }) throw IllegalArgumentException("DUPLICATE_ENTITY")
        val removed = tableName.getJSONArray("removed")
        // Removed ids must not also be versioned in this response (ENTITY_CONFLICT). Each one is
        // dropped from the rows, versions and checks tables.
        for (index in 0 until removed.length()) {
            val removedId = removed.getString(index)
            OperationIdValidator.validate(removedId)
            if (versions.has(removedId)) throw IllegalArgumentException("ENTITY_CONFLICT")
            entry.remove(removedId)
            detail.remove(removedId)
            checks.remove(removedId)
        }
        // Incoming rows replace stored rows with the same id, and a market row's match_id is
        // validated as well.
        itemRows.forEach { indexedEntry ->
            if (section == "markets") OperationIdValidator.validate(indexedEntry.getString("match_id"))
            entry.put(indexedEntry.getString(account), indexedEntry)
        }
        for (key in versions.keys()) {
            OperationIdValidator.validate(key)
            val payload = versions.getString(key)
            if (!Pattern.compile("[a-f0-9]{64}").matcher(payload).matches()) throw IllegalArgumentException("INVALID_VERSION")
            // A version may only be accepted for a row that was sent now or already stored with that version.
            if (!entry.has(key) || key !in record && detail.optString(key) != payload) {
                throw IllegalArgumentException("ENTITY_SNAPSHOT_REQUIRED")
            }
            detail.put(key, payload)
            // Every accepted version gets the parsed server_time of this response as its check
            // value.
            checks.put(key, d)
        }
    }
    // Page kind "markets" updates one match's market page, and any other kind updates the card
    // list page.
    val event = integer.getJSONObject("page")
    val route = event.getString("kind")
    if (route != "markets") {
        if (freshnessRequired) {
            val scope = signerBaseline?.getJSONObject("page")?.getString("index_version")
            if (scope != event.getString("index_version")) throw IllegalArgumentException("MOBILE_CURSOR_CHANGED")
        }
        val incomingArray = integer.getJSONObject("cards").getJSONArray("order")
        val incomingOrder = (0 until incomingArray.length()).map {
            val id = incomingArray.getString(it)
            OperationIdValidator.validate(id)
            id
        }
        val existingArray = entryToggle.getJSONArray("card_order")
        val existingOrder = (0 until existingArray.length()).map { existingArray.getString(it) }
        // Example: stored order [a, b] and incoming [b, c] give [a, b, c] when freshness is
        // required or a sync extends a reused snapshot. Otherwise the incoming order replaces the
        // stored one. Ids without a stored card row are then filtered out.
        val combined = if (freshnessRequired || route == "sync" && signerBaseline != null) (existingOrder + incomingOrder).distinct() else incomingOrder
        entryToggle.put("card_order", JSONArray(combined.filter { entryToggle.getJSONObject("card_rows").has(it) }))
        // A sync on a reused snapshot keeps the stored page when scope_only is set or the
        // index_version is unchanged. In every other case the response's page replaces it.
        if (!freshnessRequired && route == "sync" && signerBaseline != null && (event.optBoolean("scope_only") ||
                signerBaseline.getJSONObject("page").getString("index_version") == event.getString("index_version"))
        ) {
            entryToggle.put("page", signerBaseline.getJSONObject("page"))
        } else {
            entryToggle.put("page", event)
        }
        // reload_page is true only for a sync without scope_only on a reused snapshot whose
        // index_version changed.
        entryToggle.put(
            "reload_page",
            route == "sync" && !event.optBoolean("scope_only") && signerBaseline != null &&
                signerBaseline.getJSONObject("page").getString("index_version") != event.getString("index_version")
        )
    } else {
        // The match whose markets are paged is the first id of cards.order, so an empty order
        // throws JSONException here.
        val publish = integer.getJSONObject("cards").getJSONArray("order").getString(0)
        val previousPage = signerBaseline?.getJSONObject("market_pages")?.optJSONObject(publish)
        if (freshnessRequired && previousPage?.getString("index_version") != event.getString("index_version")) {
            throw IllegalArgumentException("MOBILE_CURSOR_CHANGED")
        }
        // Without freshness, stored markets of this match that are missing from markets.order are
        // removed together with their versions and checks.
        if (!freshnessRequired) {
            val marketOrder = integer.getJSONObject("markets").getJSONArray("order")
            val kept = (0 until marketOrder.length()).map { marketOrder.getString(it) }.toSet()
            val marketRows = entryToggle.getJSONObject("market_rows")
            val dropped = marketRows.keys().asSequence().toList().filter {
                marketRows.getJSONObject(it).getString("match_id") == publish && it !in kept
            }
            dropped.forEach { marketId ->
                marketRows.remove(marketId)
                entryToggle.getJSONObject("market_versions").remove(marketId)
                entryToggle.getJSONObject("market_checks").remove(marketId)
            }
        }
        // The response page is stored per match id, so each match keeps its own market cursor.
        entryToggle.getJSONObject("market_pages").put(publish, event)
    }
    // Markets whose match card is no longer stored are removed as well.
    val marketRows = entryToggle.getJSONObject("market_rows")
    val orphaned = marketRows.keys().asSequence().toList().filter {
        !entryToggle.getJSONObject("card_rows").has(marketRows.getJSONObject(it).getString("match_id"))
    }
    orphaned.forEach { marketId ->
        marketRows.remove(marketId)
        entryToggle.getJSONObject("market_versions").remove(marketId)
        entryToggle.getJSONObject("market_checks").remove(marketId)
    }
    return entryToggle
}

/**
 * Runs block while the owner's snapshot observer records its reads against this node's observer
 * scope, with OnObserveReadsChanged as the callback. The scope is created on first use and stored
 * in node.ownerScope for reuse. That first cast requires node to be an ObserverModifierNode.
 */
fun observeReads(node: ModifierNode, block: () -> Unit) {
    var observer = node.ownerScope
    if (observer == null) {
        observer = ObserverNodeOwnerScope(node as ObserverModifierNode)
        node.ownerScope = observer
    }
    val snapshotObserver = (ComposeOwner.requireOwner(node) as ComposeOwner).snapshotObserver
    val onChanged = ObserverNodeOwnerScope.OnObserveReadsChanged
    snapshotObserver.observer.observeReads(observer, onChanged, block)
}

/**
 * Returns the seconds fraction after the first dot as exactly six digits. Up to nine digits are
 * taken, padded with zeros to nine, and the last three dropped. For example, ".5" gives "500000"
 * and ".1234567891" gives "123456". Without a dot followed by digits, the result is "000000".
 */
fun microsFraction(timestamp: String): String {
    val match = Regex("\\.(\\d+)").find(timestamp)
    if (match != null) {
        val digits: String? = match.groupValues[1]
        if (digits != null) {
            val truncated: String? = digits.take(9)
            if (truncated != null) {
                return truncated.padEnd(9, '0').dropLast(3)
            }
        }
    }
    return "000000"
}

/**
 * Appends a KeyInputElement with handler in its first slot and null in the second.
 */
fun withKeyHandler(modifier: ChainableStep, handler: (Any?) -> Boolean): ChainableStep = modifier.then(KeyInputElement(handler, null))

/**
 * Leaves the first slot null, so only the preview handler is attached.
 */
fun withPreviewKeyHandler(modifier: ChainableStep, handler: (Any?) -> Boolean): ChainableStep = modifier.then(KeyInputElement(null, handler))

/**
 * Any exception from parseLiveSnapshot, such as a failed require or a missing field, yields an
 * "unavailable" feed with no time, leagues or matches.
 */
fun parseSnapshotOrFallback(source: JSONObject): LiveFeed {
    return runCatching { parseLiveSnapshot(source) }.getOrElse { LiveFeed("unavailable", null, emptyList(), emptyList()) }
}

/**
 * Validates a live observation feed and converts it to a LiveFeed. require failures throw
 * IllegalArgumentException, and missing or mistyped fields throw JSONException. The feed must be
 * real data in observation mode, with live acceptance off at both feed and item level. League ids
 * must be unique, and at most 160 matches with unique ids are accepted. League names keep the
 * order of the leagues array, and matches keep item order.
 */
fun parseLiveSnapshot(source: JSONObject): LiveFeed {
    ServerJsonUtils.checkContractVersion(source)
    require(source.getString("data_mode") == "real" && source.getString("mode") == "observation")
    // Comparing get() with false accepts only a JSON boolean false; a string "false" fails the
    // check.
    require(source.get("live_acceptance_enabled") == false) { "LIVE_ADMISSION_UNSUPPORTED" }
    val state = source.getString("state")
    require(state in listOf("observing", "degraded", "unavailable"))
    val leagues = source.getJSONArray("leagues")
    val leagueNames = ServerJsonUtils.toList(leagues).associate { league ->
        val leagueId = league.getLong("id")
        val leagueName = league.getString("name")
        // League ids must lie from 1 up to but excluding 10^15, and names must have 1 to 100
        // characters.
        require(leagueId in 1L until 1000000000000000L && leagueName.length in 1..100)
        leagueId to leagueName
    }
    // associate keeps one name per id, so a repeated league id shrinks the map and this check
    // fails.
    require(leagueNames.size == leagues.length())
    val items = source.getJSONArray("items")
    require(items.length() <= 160)
    val matches = ServerJsonUtils.toList(items).map { item ->
        val id = item.getString("id")
        // Match ids are 1 to 15 decimal digits without a leading zero, so "42" passes and "042"
        // fails.
        require(Pattern.compile("[1-9][0-9]{0,14}").matcher(id).matches())
        require(item.get("live_acceptance_enabled") == false)
        // getValue throws NoSuchElementException when league_id is not among the declared leagues.
        val leagueName = leagueNames.getValue(item.getLong("league_id"))
        val status = getBoundedString("status", item)
        require(status in listOf("1H", "HT", "2H", "ET", "BT", "P", "SUSP", "INT", "LIVE"))
        val lineState = item.getString("line_state")
        require(
            lineState in listOf(
                "observed", "stopped", "blocked", "finished", "stale", "unknown", "missing", "identity_mismatch", "suspended", "clock_skew"
            )
        )
        val scoreArray = item.optJSONArray("score")
        // The score needs exactly two numeric entries from 0 to 99 and is formatted as "2 : 1". A
        // missing score stays null.
        val score = if (scoreArray != null) {
            require(scoreArray.length() == 2)
            // The Number check runs first, so numeric strings that getInt would convert are
            // rejected.
            require((0..1).all { scoreArray.get(it) is Number && scoreArray.getInt(it) in 0 until 100 })
            scoreArray.getInt(0).toString() + " : " + scoreArray.getInt(1)
        } else null
        val marketCount = item.getInt("market_count")
        val selectionCount = item.getInt("selection_count")
        require(marketCount in 0..600 && selectionCount in 0..100000 && item.get("score_stale") is Boolean)
        val home = getBoundedString("home", item)
        val away = getBoundedString("away", item)
        val kickoff = ServerJsonUtils.parseServerTime(item.getString("kickoff"))
        val elapsed = getOptionalIntInRange("elapsed", item)
        val extra = getOptionalIntInRange("extra", item)
        val observedAt = ServerJsonUtils.parseServerTime(item.getString("observed_at"))
        val scoreStale = item.getBoolean("score_stale")
        val sourceAt = ServerJsonUtils.optString("source_at", item)?.let { ServerJsonUtils.parseServerTime(it) }
        val homeLogo = TypefaceCompatBase.normalizeLogoUrl(item.optString("home_logo_url"))
        val awayLogo = TypefaceCompatBase.normalizeLogoUrl(item.optString("away_logo_url"))
        LiveMatch(
            id, leagueName, home, away, kickoff, status, elapsed, extra, score, observedAt, scoreStale, lineState, sourceAt,
            marketCount, selectionCount, homeLogo, awayLogo, "football", null, null, null, null, false, null, null
        )
    }
    // A single repeated match id rejects the whole feed.
    require(matches.map { it.id }.toSet().size == matches.size)
    val generatedAt = ServerJsonUtils.optString("generated_at", source)?.let { ServerJsonUtils.parseServerTime(it) }
    return LiveFeed(state, generatedAt, leagueNames.values.toList(), matches)
}

/**
 * Reads a required string field of 1 to 100 characters. Shorter or longer values fail require, and
 * a missing field throws JSONException.
 */
fun getBoundedString(field: String, source: JSONObject): String {
    val value = source.getString(field)
    require(value.length in 1..100)
    return value
}

/**
 * Returns null when the field is absent or JSON null, and otherwise an integer from 0 to 200. The
 * Number check rejects numeric strings such as "45", which getInt alone would accept.
 */
fun getOptionalIntInRange(field: String, source: JSONObject): Int? {
    if (source.isNull(field)) return null
    val value = source.getInt(field)
    require(value in 0..200 && source.get(field) is Number)
    return value
}

/**
 * Replaces destination with sourceMatrix times destination, treating both as 4 by 4 matrices in
 * rows of four. All sixteen results are computed before any element is written, because every
 * dotRow call reads destination. Writing earlier would mix old and new values.
 */
fun multiplyMatrices(destination: FloatArray, sourceMatrix: FloatArray) {
    val rightA = dotRow(sourceMatrix, 0, destination, 0)
    val rightB = dotRow(sourceMatrix, 0, destination, 1)
    val rightC = dotRow(sourceMatrix, 0, destination, 2)
    val rightD = dotRow(sourceMatrix, 0, destination, 3)
    val rightE = dotRow(sourceMatrix, 1, destination, 0)
    val rightF = dotRow(sourceMatrix, 1, destination, 1)
    val rightG = dotRow(sourceMatrix, 1, destination, 2)
    val rightH = dotRow(sourceMatrix, 1, destination, 3)
    val rightI = dotRow(sourceMatrix, 2, destination, 0)
    val rightJ = dotRow(sourceMatrix, 2, destination, 1)
    val rightK = dotRow(sourceMatrix, 2, destination, 2)
    val rightL = dotRow(sourceMatrix, 2, destination, 3)
    val rightM = dotRow(sourceMatrix, 3, destination, 0)
    val rightN = dotRow(sourceMatrix, 3, destination, 1)
    val rightO = dotRow(sourceMatrix, 3, destination, 2)
    val rightP = dotRow(sourceMatrix, 3, destination, 3)
    destination[0] = rightA
    destination[1] = rightB
    destination[2] = rightC
    destination[3] = rightD
    destination[4] = rightE
    destination[5] = rightF
    destination[6] = rightG
    destination[7] = rightH
    destination[8] = rightI
    destination[9] = rightJ
    destination[10] = rightK
    destination[11] = rightL
    destination[12] = rightM
    destination[13] = rightN
    destination[14] = rightO
    destination[15] = rightP
}
