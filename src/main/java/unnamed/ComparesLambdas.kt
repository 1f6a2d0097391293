package unnamed

import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope

/** AnimatedNumber's Crossfade content: the number's text in the given font size and colour. */
class AnimatedNumberContent(private val fontSize: Long, private val color: Long) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(text: Any?, composer: Any?, changed: Any?): Any? {
        // Only colour (bit 2) and font size (bit 4) are given.
        TextKt.Text(text as String, null, color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            composer as Composer, 0, 0, 262122)
        return Unit
    }
}

// The restart blocks of Compares' composables: each composes its composable again with the arguments
// it ran with and the changed flags with the force bit set, the way ComposeBlockLambda and
// ComposableWrapper restart LeaderboardSection and DailyCelebrationCard.

class ScoreCardRestart(
    private val onClick: Function0<Any?>, private val modifier: ChainableStep, private val enabled: Boolean,
    private val shape: Shape, private val colors: ButtonColors, private val elevation: ElevationSpec?,
    private val border: BorderStroke?, private val contentPadding: PaddingValues, private val content: ComposableLambdaImpl,
    private val changed: Int, private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ScoreCard(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content,
            composer as Composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

class ScoreCardWithPaddingRestart(
    private val onClick: Function0<Any?>, private val modifier: ChainableStep, private val enabled: Boolean,
    private val shape: Shape, private val colors: ButtonColors, private val border: BorderStroke?,
    private val contentPadding: PaddingValues, private val content: ComposableLambdaImpl,
    private val changed: Int, private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ScoreCardWithPadding(onClick, modifier, enabled, shape, colors, border, contentPadding, content,
            composer as Composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

class ScoreCardNoSideRestart(
    private val onClick: Function0<Any?>, private val modifier: ChainableStep, private val enabled: Boolean,
    private val shape: Shape, private val colors: ButtonColors, private val contentPadding: PaddingValues,
    private val content: ComposableLambdaImpl, private val changed: Int, private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ScoreCardNoSide(onClick, modifier, enabled, shape, colors, contentPadding, content,
            composer as Composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

class AnimatedNumberRestart(
    private val text: String, private val animate: Boolean, private val durationMillis: Int, private val color: Long,
    private val fontSize: Long, private val modifier: ChainableStep?, private val changed: Int, private val defaults: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AnimatedNumber(text, animate, durationMillis, color, fontSize, modifier,
            composer as Composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

/** LeadersHeader's restart (a list first) and PlayerRatingRow's (a row first). */
class LeaderboardRestart(
    private val first: Any?, private val second: Any?, private val rowSet: RatingDiff, private val flag: Boolean,
    private val fifth: Any?, private val sixth: Any?, private val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
        if (first is List<*>) {
            LeadersHeader(first, second as String, rowSet, flag, fifth as Function1<Any?, Any?>, sixth as Boolean,
                composer as Composer, flags)
        } else {
            PlayerRatingRow(first as PlayerRow, second as Boolean, rowSet, flag, fifth as ChainableStep,
                sixth as Function0<Any?>, composer as Composer, flags)
        }
        return Unit
    }
}

class PopupRestart(
    private val onDismiss: Function0<Any?>, private val offset: Long, private val placement: PopupPlacement,
    private val properties: PopupProperties, private val content: ComposableLambdaImpl, private val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeHostView(onDismiss, offset, placement, properties, content, composer as Composer,
            RecomposeScopeImplKt.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Kind 1: ThemedContent's restart. */
class HostContentRestart(
    private val state: TextHostState, private val content: ComposableLambdaImpl, private val changed: Int, private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ThemedContent(state, content, composer as Composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Kind 9: OwnRatingCard's restart (row, rowSet, total, onClick); kind 2: ProvideStyledContent's (modifier, local, content). */
class RestartLambda private constructor(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    private val changed: Int, private val kind: Int
) : Function2<Any?, Any?, Any?> {
    constructor(row: PlayerRow?, rowSet: RatingDiff, total: Int, onClick: Function1<Any?, Any?>, changed: Int, kind: Int) :
        this(row as Any?, rowSet, total, onClick, changed, kind)

    constructor(modifier: ChainableStep, local: CompositionLocal, content: ComposableLambdaImpl, changed: Int, kind: Int) :
        this(modifier, local, content, null, changed, kind)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
        if (kind == 9) {
            OwnRatingCard(first as PlayerRow?, second as RatingDiff, third as Int, fourth as Function1<Any?, Any?>,
                composer as Composer, flags)
        } else {
            ProvideStyledContent(first as ChainableStep, second as CompositionLocal, third as ComposableLambdaImpl,
                composer as Composer, flags)
        }
        return Unit
    }
}

/** Kind 4: ProvideMissingLocals' restart; kind 3: ContentWithProviders'. */
class ProviderRestart(
    private val modifier: ChainableStep, private val content: ComposableLambdaImpl, private val changed: Int,
    private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
        if (kind == 4) {
            ProvideMissingLocals(modifier, content, composer as Composer, flags)
        } else {
            ContentWithProviders(modifier, content, composer as Composer, flags)
        }
        return Unit
    }
}

/**
 * Kind 1: the block that searchFocusInDirection runs beyond bounds. Once the layout has added items,
 * the siblings of child are searched again, unless focus moved away from active meanwhile.
 */
class FocusSearchLambda(
    private val active: FocusNode?, private val node: FocusNode, private val child: FocusNode, private val direction: Int,
    private val callback: ResultMapper, private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        if ((FocusOwnerHolder.of(node) as FocusOwner).getFocusOwner().findFocusNode() !== active) return true
        return searchSiblingFocus(node, child, direction, callback)
    }
}

/**
 * DailyCelebrationCard's effect: while the card is visible on the active screen with animations on, its
 * celebration plays once per result, progress going from 0 to 1; shown then records that it played.
 */
class CelebrationEffect(
    private val visible: Boolean, private val animationsEnabled: Boolean, private val screenActive: Boolean,
    private val progress: FlowRepository, private val shown: MutableState, @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!visible || !animationsEnabled || !screenActive || shown.value == true) return
        progress.snapTo(0.0f)
        progress.animateTo(1.0f, tween(1200))
        shown.value = true
    }
}

/**
 * DailyCelebrationCard's overlay: while the celebration plays, twelve small octagons in the accent colour
 * fly out from the card's upper middle and fade as progress reaches 1.
 */
class CelebrationDrawing(
    private val progress: FlowRepository, private val animationsEnabled: Boolean, private val screenActive: Boolean,
    private val accent: Long
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawingScope
        val done = progress.value() as Float
        if (!animationsEnabled || !screenActive || done <= 0.0f || done >= 1.0f) return Unit
        val width = Float.fromBits((draw.size shr 32).toInt())
        val height = Float.fromBits(draw.size.toInt())
        val distance = done * minOf(width, height) / 2
        for (i in 0 until 12) {
            val angle = i * 2 * Math.PI / 12
            val point = LongValue.of(width / 2 + cos(angle).toFloat() * distance, height / 3 + sin(angle).toFloat() * distance)
            DrawingScope.drawPathColor(draw, starPath(draw.toPx(6.0f), point), accent, 1.0f - done, null, 8)
        }
        return Unit
    }
}

/**
 * Kind 7: OwnRatingCard's bank beside the place when the font is not large, as its large-font branch shows
 * it: the bank (animated when it changed) and its label.
 */
class RatingDetailsContent(private val kind: Int, private val row: PlayerRow, private val rowSet: RatingDiff) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        AnimatedNumber(RatingComposables.formatSignedDelta(false, row.score), rowSet.changedScoreIds.contains(row.playerId), 0, 0L,
            TextUnitKt.sp(14), null, c, 24576, 44)
        TextKt.Text("\u0411\u0430\u043d\u043a, \u0431\u0430\u043b\u043b\u044b", null, ContentColors.getTextSecondary(c), TextUnitKt.sp(11), null,
            null, 0L, null, TextUnitKt.sp(14), 0, false, 0, 0, null, c, 24582, 48, 260074)
        return Unit
    }
}

/** Kind 11: a rating row's avatar: the first letter of the player's name in an accent circle. */
class PlayerAvatarContent(private val kind: Int, private val row: PlayerRow) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val accent = ContentColors.getAccent(c)
        val initial = row.displayName.trim().take(1).uppercase()
        val letter = { inner: Any?, _: Any? ->
            TextKt.Text(initial, null, accent, TextUnitKt.sp(14), FontWeight.BOLD, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                inner as Composer, 1597440, 0, 261930)
            Unit
        }
        SurfaceKt.Surface(SizeKt.size(NoBrush.INSTANCE, 32.0f), Shapes.CIRCLE, ColorKt.copy(0.15f, accent), accent, 0.0f, 0.0f, letter, c, 0, 0)
        return Unit
    }
}

/** Kind 22: the saved initial value of pulseWhenActive's state: the pulse has not played yet. */
class InitialValueLambda(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = SnapshotState.mutableStateOf(false)
}

/** Kind 2: pulseWhenActive's draw block: the content, and while the pulse plays a white sheen over it that fades out. */
class DrawLambda(private val active: Boolean, private val progress: FlowRepository, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as Draw
        draw.drawContent()
        val done = progress.value() as Float
        if (active && draw is DrawingScope && done > 0.0f && done < 1.0f) {
            val width = Float.fromBits((draw.size shr 32).toInt())
            val height = Float.fromBits(draw.size.toInt())
            val sheen = PathCacheFactory.create()
            sheen.moveTo(0.0f, 0.0f)
            sheen.lineTo(width, 0.0f)
            sheen.lineTo(width, height)
            sheen.lineTo(0.0f, height)
            sheen.path.close()
            DrawingScope.drawPathColor(draw, sheen, ColorKt.Color(4294967295L), 0.25f * (1.0f - done), null, 8)
        }
        return Unit
    }
}

/**
 * LeadersHeader's card: the leaders side by side in a row, each through RatingListItem a third of the card wide
 * and keyed by its player (CaseRouter 18), with the header's values: its diff's changed places (the placement
 * animated) and scores (marked) as the rows' RatingState, the tap (onClick gets the player's id), the player's own
 * id, the month's flag (signed scores), the leader's celebration (its place in the accent colour) and the image.
 */
class LeadersListContent(
    private val list: List<*>, private val rowSet: RatingDiff, private val onClick: Function1<Any?, Any?>,
    private val currentPlayerId: String, private val monthly: Boolean, private val expanded: Boolean, private val image: ImageBitmap
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        val flags = changed as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            val state = RatingState(rowSet.placesChanged, rowSet.changedScoreIds)
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.FILL_MAX_WIDTH, null, { constraints: Any?, inner: Any?, _: Any? ->
                val item = RatingListItem(list, (constraints as ConstraintsScope).maxWidth / 3, state, onClick, currentPlayerId, monthly, expanded, image)
                LazyDslKt.LazyRow(null, null, null, false, null, null, null, true, null, { host: Any? ->
                    (host as TaskQueueHost).addItem(list.size, ItemBinder(18, CaseRouter(18), list), ItemBinder(18, list),
                        ComposableLambdaImpl(item, true, 108561868))
                    Unit
                }, inner as Composer, 0, 2)
                Unit
            }, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

/**
 * derivedStateOf blocks over a list state, by kind: 14 (rememberEnabledState) tells whether the list
 * is scrolled past its first item; key only keys the block. Guess: nothing calls
 * rememberEnabledState, so what it is enabled for is read from its list state alone.
 */
class ConfigCheckLambda(private val kind: Int, private val config: LazyListState, private val key: String) : () -> Boolean {
    override fun invoke(): Boolean = config.firstVisibleItemIndex > 0
}
