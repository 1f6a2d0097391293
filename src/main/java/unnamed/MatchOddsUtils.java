/*
 * Static helpers for Compose screens that show match markets and live quotes: arithmetic on packed
 * float pairs and interpolation, Kotlin runtime checks for casts and function arity, coroutine
 * intrinsics, modifier builders, and several composable functions. Every composable follows one
 * protocol. It opens a restart group, folds a change field per parameter into an int, and skips
 * its body when every field says unchanged. It reads and writes remembered slots in a fixed order
 * and registers a restart block that calls it again with the same arguments. Outer composables
 * shift their own change fields into the callee's parameter positions (SelectionPanel to
 * ScoreboardRow, ExpandableCardHost to ExpandableCard) so the callee can trust them instead of
 * comparing again. Shared state is limited to the constants built once in the static initializer
 * and the mutable themeHolder.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.ExceptionsKt;
import kotlin.Function;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;
import kotlin.reflect.KFunction;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.window.BackEvent;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Abstract only so a subclass can supply align; every other member is static and needs no
 * instance.
 */
public abstract class MatchOddsUtils {
    /**
     * The only non-final static field, so any caller can replace its value at any time.
     */
    public static ImageVector themeHolder;
    public static final OrdinalSpec ordinalSpec0 = new OrdinalSpec(0);
    public static final OrdinalSpec ordinalSpec1 = new OrdinalSpec(1);
    public static final ComposableLambdaImpl defaultContentKey;
    public static final ComposableLambdaImpl scrollStateKey;
    public static final ComposableLambdaImpl listStateKey;
    public static final ComposableLambdaImpl dividerKey;
    public static final ComposableLambdaImpl colorKey;
    public static final ComposableLambdaImpl textKey;
    public static final ComposableLambdaImpl paddingKey;
    public static final ComposableLambdaImpl shapeKey;
    public static final ComposableLambdaImpl borderKey;
    /** The avatar crop dialog's title (AvatarComposablesKt). */
    public static final ComposableLambdaImpl Key2;
    public static final UnitSize unitScale;
    /**
     * A shared zero-length array, so code that needs an empty stack trace need not allocate one.
     */
    public static final StackTraceElement[] emptyStackTrace;
    public static final Rule listSaver;
    public static final Rule pagerSaver;
    public static final Rule tabSaver;
    public static final Rule sheetSaver;
    public static final Rule dialogSaver;
    public static final NoopSpec noopSpec;
    public static final Object lock;

    static {
        // Each key wraps a different PanelContent or CellContent selector in a
        // ComposableLambdaImpl with its own fixed integer key. Because the keys are static, one
        // instance serves every composition that uses it.
        defaultContentKey = new ComposableLambdaImpl(new PanelContent(5), false, -1131826196);
        scrollStateKey = new ComposableLambdaImpl(new PanelContent(14), false, -479764238);
        listStateKey = new ComposableLambdaImpl(new PanelContent(15), false, -137593248);
        dividerKey = new ComposableLambdaImpl(new PanelContent(16), false, 394776202);
        colorKey = new ComposableLambdaImpl(new PanelContent(17), false, -1971258868);
        textKey = new ComposableLambdaImpl(new CellContent(9, (byte) 0), false, -922799279);
        paddingKey = new ComposableLambdaImpl(new CellContent(10, (byte) 0), false, -2105816814);
        shapeKey = new ComposableLambdaImpl(new PanelContent(18), false, 1923290917);
        borderKey = new ComposableLambdaImpl(new CellContent(11, (byte) 0), false, -679621888);
        Key2 = new ComposableLambdaImpl(new CellContent(12, (byte) 0), false, -679621812);
        unitScale = new UnitSize(1.0F, 1.0F);
        emptyStackTrace = new StackTraceElement[0];
        // The five saver rules each pair a CodecFactory and an IndexCodec built from consecutive
        // selector numbers, all with the same leading 1.
        listSaver = new Rule(1, new CodecFactory(6), new IndexCodec(20));
        pagerSaver = new Rule(1, new CodecFactory(7), new IndexCodec(21));
        tabSaver = new Rule(1, new CodecFactory(8), new IndexCodec(22));
        sheetSaver = new Rule(1, new CodecFactory(9), new IndexCodec(23));
        dialogSaver = new Rule(1, new CodecFactory(10), new IndexCodec(24));
        noopSpec = new NoopSpec(6);
        lock = new Object();
    }

    /**
     * Moves from i toward i2 by the fraction f and rounds the offset with Math.round, which rounds
     * halves up. For example, f=0.25 from 0 to 10 gives round(2.5) = 3, and f=0.25 from 10 to 0
     * gives 10 + round(-2.5) = 8. An f outside 0..1 extrapolates past the ends.
     */
    public static final int lerpInt(float f, int i, int i2) {
        return i + (int) Math.round((double) (i2 - i) * f);
    }

    /**
     * Maps a market key to a fixed display title by exact, case-sensitive match, and every key not
     * listed, including "total", falls through to the last string. A null key throws
     * NullPointerException, because a switch on a String calls hashCode on it.
     */
    public static final String marketTitle(String marketKey) {
        switch (marketKey) {
            case "winner":
                return "\u041f\u043e\u0431\u0435\u0434\u0438\u0442\u0435\u043b\u044c \u043c\u0430\u0442\u0447\u0430";
            case "double_chance":
                return "\u0414\u0432\u043e\u0439\u043d\u043e\u0439 \u0448\u0430\u043d\u0441";
            case "1x2":
                return "\u0418\u0441\u0445\u043e\u0434";
            case "btts":
                return "\u041e\u0431\u0435 \u0437\u0430\u0431\u044c\u044e\u0442";
            case "asian_handicap":
                return "\u041e\u0441\u043d\u043e\u0432\u043d\u0430\u044f \u0444\u043e\u0440\u0430";
            default:
                break;
        }
        return "\u041e\u0441\u043d\u043e\u0432\u043d\u043e\u0439 \u0442\u043e\u0442\u0430\u043b";
    }

    /**
     * Appends an InertModifier labelled "withOnClick" that carries betTracker to the end of the
     * chain, so it comes after every earlier element.
     */
    public static final ChainableStep withOnClick(ChainableStep chainableStep, Function1 betTracker) {
        return chainableStep.then(new InertModifier("withOnClick", betTracker));
    }

    /**
     * The holder stored in slot wins, and the local's default holder is used only when slot has
     * none. Either way the value is read through get(slot), so it can depend on the same map.
     */
    public static final Object BarChartView(CompositionLocalMap slot, CompositionLocal localKey) {
        Object objObtain = slot.holder(localKey);
        return ((LocalValueHolder) (objObtain == null ? localKey.defaultHolder() : objObtain)).get(slot);
    }

    /**
     * Each rememberedValue call reads the next slot in sequence, so the remembered values below
     * must keep their order and none may become conditional, or later reads would receive the
     * wrong objects. The returned CacheEntry is read from the result state, and that read
     * subscribes this composition, so a write by the refresh loader triggers recomposition.
     */
    public static final CacheEntry LiveQuotesPanel(boolean z, String str, Composer composer) {
        LiveTimingLogger liveTimingLogger = LiveTimingLogger.INSTANCE;
        // The stream callback is a reference to LiveTimingLogger.stream, created on the first
        // composition and never rebuilt.
        Object objNextSlot = composer.rememberedValue();
        EmptySlot emptySlot = SlotTable.EMPTY;
        if (objNextSlot == emptySlot) {
            objNextSlot = new ActionLambda2(1, liveTimingLogger, LiveTimingLogger.class, "stream", "stream(Lru/renbemex/mobile/network/LiveStreamNote;)V", 0, 4);
            composer.updateRememberedValue(objNextSlot);
        }
        Function1 streamCallback = (Function1) (KFunction) objNextSlot;
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        Lifecycle scope = ((LifecycleOwner) composer.consume(AndroidCompositionLocals.LocalLifecycleOwner)).getLifecycle();
        // A different Context rebuilds the LiveViewStore, while the same Context keeps the old
        // instance.
        boolean contextChanged = composer.changed(context);
        Object objNextSlot2 = composer.rememberedValue();
        if (contextChanged || objNextSlot2 == emptySlot) {
            objNextSlot2 = new LiveViewStore(context, ServerAddresses.liveQuotes());
            composer.updateRememberedValue(objNextSlot2);
        }
        LiveViewStore liveViewStore = (LiveViewStore) objNextSlot2;
        // A fresh System.nanoTime stamp is taken whenever str changes, giving each str its own
        // session id. The AtomicBoolean, the Repository and the effects below are keyed on this
        // stamp and are rebuilt with it.
        boolean zChanged = composer.changed(str);
        Object objNextSlot3 = composer.rememberedValue();
        if (zChanged || objNextSlot3 == emptySlot) {
            objNextSlot3 = System.nanoTime();
            composer.updateRememberedValue(objNextSlot3);
        }
        long jLongValue = ((Number) objNextSlot3).longValue();
        // The non-short-circuit | makes every changed call run on each composition, which keeps
        // the composer's stored comparison values in step. The flag starts true for each new
        // session or lifecycle.
        boolean zChanged2 = composer.changed(jLongValue) | composer.changed(scope);
        Object objNextSlot4 = composer.rememberedValue();
        if (zChanged2 || objNextSlot4 == emptySlot) {
            objNextSlot4 = new AtomicBoolean(true);
            composer.updateRememberedValue(objNextSlot4);
        }
        AtomicBoolean atomicBoolean = (AtomicBoolean) objNextSlot4;
        // rememberUpdatedState keeps one State per value and refreshes its content on every
        // composition, so long-running effects read the latest z, str and callback without being
        // restarted.
        MutableState mutableStateFlowRemember = SnapshotStateKt.rememberUpdatedState(z, composer);
        MutableState mutableStateFlowRemember2 = SnapshotStateKt.rememberUpdatedState(str, composer);
        MutableState mutableStateFlowRemember3 = SnapshotStateKt.rememberUpdatedState(streamCallback, composer);
        boolean zChanged3 = composer.changed(liveViewStore) | composer.changed(jLongValue);
        Object objNextSlot5 = composer.rememberedValue();
        if (zChanged3 || objNextSlot5 == emptySlot) {
            // The Repository ties the store to LiveTimingLogger.received and to a SnapshotFunction
            // that captures the session stamp and the callback state.
            objNextSlot5 = new Repository(liveViewStore,
                    new ReceiptTrackingFunction(3, liveTimingLogger, LiveTimingLogger.class, "received",
                            "received(Lorg/json/JSONObject;Lru/renbemex/mobile/network/ViewQuoteSnapshot;J)V", 0, 0),
                    new SnapshotFunction(2, jLongValue, mutableStateFlowRemember3));
            composer.updateRememberedValue(objNextSlot5);
        }
        Repository repository = (Repository) objNextSlot5;
        boolean zChanged4 = composer.changedInstance(context) | composer.changed(mutableStateFlowRemember3) | composer.changed(jLongValue) | composer.changed(mutableStateFlowRemember) | composer.changedInstance(scope);
        Object objNextSlot6 = composer.rememberedValue();
        if (zChanged4 || objNextSlot6 == emptySlot) {
            // ScreenDataLoader receives the lifecycle, the context, the z state, the stamp and the
            // callback state, and it is rebuilt whenever any of them changes.
            objNextSlot6 = new ScreenDataLoader(scope, context, mutableStateFlowRemember, jLongValue, mutableStateFlowRemember3, null, 2);
            composer.updateRememberedValue(objNextSlot6);
        }
        // Keyed only on context, so this loader restarts on a new Context but not on a new z or
        // callback, which it reads through their states.
        EffectsKt.LaunchedEffect((Function2) objNextSlot6, composer, context);
        boolean zChanged5 = composer.changed(mutableStateFlowRemember3) | composer.changed(jLongValue) | composer.changed(mutableStateFlowRemember) | composer.changedInstance(scope) | composer.changedInstance(atomicBoolean);
        Object objNextSlot7 = composer.rememberedValue();
        if (zChanged5 || objNextSlot7 == emptySlot) {
            objNextSlot7 = new ResultObserver(scope, mutableStateFlowRemember, jLongValue, mutableStateFlowRemember3, atomicBoolean);
            composer.updateRememberedValue(objNextSlot7);
        }
        // Disposed and run again when the lifecycle or the session stamp changes; the
        // ResultObserver shares its AtomicBoolean with CacheRefreshLoader.
        EffectsKt.DisposableEffect(scope, Long.valueOf(jLongValue), (Function1) objNextSlot7, composer);
        boolean zChanged6 = composer.changed(context) | composer.changed(str);
        Object objNextSlot8 = composer.rememberedValue();
        if (zChanged6 || objNextSlot8 == emptySlot) {
            // Objects.requireNonNull throws NullPointerException if getFilesDir returns null, and
            // that exception fails the composition.
            objNextSlot8 = new MessageSink(Objects.requireNonNull(context.getFilesDir()), str);
            composer.updateRememberedValue(objNextSlot8);
        }
        MessageSink liveViewStore2 = (MessageSink) objNextSlot8;
        boolean zChanged7 = composer.changed(str);
        Object objNextSlot9 = composer.rememberedValue();
        if (zChanged7 || objNextSlot9 == emptySlot) {
            // Each new str resets the result to an empty CacheEntry until the loader publishes into
            // this state.
            objNextSlot9 = SnapshotState.mutableStateOf(new CacheEntry(null, 0L, false));
            composer.updateRememberedValue(objNextSlot9);
        }
        MutableState mutableStateFlow = (MutableState) objNextSlot9;
        // The loader is rebuilt when any of the twelve values it captures changes. The
        // LaunchedEffect below restarts only when z, str or the lifecycle changes, so otherwise
        // the running coroutine keeps the instance it started with.
        boolean zChanged8 = composer.changed(z) | composer.changedInstance(context) | composer.changed(mutableStateFlowRemember3) | composer.changed(jLongValue) | composer.changedInstance(scope) | composer.changed(str) | composer.changed(mutableStateFlowRemember2) | composer.changed(mutableStateFlowRemember) | composer.changedInstance(atomicBoolean)
                | composer.changed(mutableStateFlow) | composer.changedInstance(liveViewStore2) | composer.changedInstance(repository);
        Object objNextSlot10 = composer.rememberedValue();
        if (zChanged8 || objNextSlot10 == emptySlot) {
            objNextSlot10 = new CacheRefreshLoader(z, scope, context, jLongValue, mutableStateFlowRemember3, mutableStateFlow, liveViewStore2, repository, str, mutableStateFlowRemember, atomicBoolean, mutableStateFlowRemember2);
            composer.updateRememberedValue(objNextSlot10);
        }
        EffectsKt.LaunchedEffect(Boolean.valueOf(z), str, scope, (Function2) objNextSlot10, composer);
        return (CacheEntry) mutableStateFlow.getValue();
    }

    /**
     * Reads the callback from state at call time, so a callback replaced by recomposition takes
     * effect at once. It passes that callback a copy of quoteState carrying j, made through
     * LiveStreamNote.copy.
     */
    public static final void emitQuote(long j, State state, LiveStreamNote quoteState) {
        ((Function1) state.getValue()).invoke(LiveStreamNote.copy(quoteState, null, j, null, 0L, 65533));
    }

    /**
     * Unboxes the Boolean held in the state; a null value throws NullPointerException.
     */
    public static final boolean unboxBoolean(MutableState mutableStateFlow) {
        return (Boolean) mutableStateFlow.getValue();
    }

    /**
     * The long packs two floats, the first in the high 32 bits and the second in the low 32, the
     * layout packFloats writes. Each float is reduced by f and clamped at 0, so (10, 3) shrunk by
     * 5 becomes (5, 0). A negative f grows both.
     */
    public static final long shrinkSize(float f, long j) {
        float fMax = Math.max(0.0f, Float.intBitsToFloat((int) (j >> 32)) - f);
        float fMax2 = Math.max(0.0f, Float.intBitsToFloat((int) (j & 4294967295L)) - f);
        return ((long) Float.floatToRawIntBits(fMax) << 32) | (4294967295L & Float.floatToRawIntBits(fMax2));
    }

    /**
     * Returns obj unchanged unless it is a Typeface and a synthesis is both requested and needed.
     * Mask bit 1 asks for weight synthesis, which happens only when the requested weight is at
     * least W600, differs from the font's own weight, and the font's own weight is below 600. Mask
     * bit 2 asks for style synthesis, which applies when style is non-zero.
     */
    public static final Object applyFontVariation(int mask, Object obj, ResourceFont font, FontWeight weight, int style) {
        if (!(obj instanceof Typeface)) {
            return obj;
        }
        int resolvedStyle = 0;
        boolean synthesizeWeight;
        if ((mask & 1) != 0 && !ObjectUtils.areEqual(font.weight, weight)) {
            FontWeight bold = FontWeight.W600;
            synthesizeWeight = weight.compareTo(bold) >= 0 && ObjectUtils.compare(font.weight.weight, bold.weight) < 0;
        } else {
            synthesizeWeight = false;
        }
        boolean synthesizeStyle = (mask & 2) != 0 && style != 0;
        if (!synthesizeStyle && !synthesizeWeight) {
            return obj;
        }
        // Before API 28, Typeface.create accepts only a style constant, so a synthesized weight
        // becomes plain bold: 3 for bold italic, 1 for bold, 2 for italic, else 0.
        if (Build.VERSION.SDK_INT < 28) {
            boolean italic = synthesizeStyle && style == 1;
            if (italic && synthesizeWeight) {
                resolvedStyle = 3;
            } else if (synthesizeWeight) {
                resolvedStyle = 1;
            } else if (italic) {
                resolvedStyle = 2;
            }
            return Typeface.create((Typeface) obj, resolvedStyle);
        }
        // From API 28 the exact weight is used: the requested weight when it is synthesized,
        // otherwise the font's own. For example, a 400 font asked for 700 with mask 1 gives
        // create(tf, 700, false).
        int targetWeight = synthesizeWeight ? weight.weight : font.weight.weight;
        boolean italic = synthesizeStyle && style == 1;
        return Typeface.create((Typeface) obj, targetWeight, italic);
    }

    /**
     * Builds the usual failed-cast message, such as "null cannot be cast to
     * kotlin.collections.MutableMap" for a null obj. The exception is passed to
     * ObjectUtils.sanitizeStackTrace with this class's name before it is thrown, so the method
     * never returns normally.
     */
    public static void throwClassCast(Object obj, String className) {
        String message = MessageFormatter.concat(obj == null ? "null" : obj.getClass().getName(), " cannot be cast to ", className);
        ClassCastException e = new ClassCastException(message);
        ObjectUtils.sanitizeStackTrace(e, MatchOddsUtils.class.getName());
        throw e;
    }

    /**
     * Starts from an empty map, so the result holds only entries from this call, and an empty
     * array yields an empty map. An entry with canOverride false is skipped when parentScope
     * already provides its key. Otherwise its holder comes from key.update, which receives the
     * entry and the holder that previous had for that key.
     */
    public static final CompositionLocalMap buildLocalMap(ProvidedValue[] entries, CompositionLocalMap parentScope, CompositionLocalMap previous) {
        CompositionLocalMap.Builder builder = new CompositionLocalMap.Builder(CompositionLocalMap.EMPTY);
        for (ProvidedValue entry : entries) {
            CompositionLocal key = entry.local;
            if (entry.canOverride || !parentScope.containsKey(key)) {
                builder.put(key, key.update(entry, previous.holder(key)));
            }
        }
        return builder.build();
    }

    /**
     * Appends a LayoutDataElement wrapping easingSpec to the end of the chain.
     */
    public static final ChainableStep offsetWith(ChainableStep chainableStep, EasingSpec easingSpec) {
        return chainableStep.then(new LayoutDataElement(easingSpec));
    }

    /**
     * Delegates to the kotlinx helper that runs the block in coroutineContext on the current
     * thread without dispatching. obj is the value handed to the block, and obj2 selects how the
     * thread context is updated.
     */
    public static final Object withContextCompat(CoroutineContext coroutineContext, Object obj, Object obj2, Function2 suspendFunction2, Continuation continuation) {
        // kotlinx restores the previous thread context whether the block returns or throws.
        return ChannelFlowKt.withContextUndispatched(coroutineContext, obj, obj2, suspendFunction2, continuation);
    }

    public static Object invokeWithContinuation(Function2 suspendFunction2, Object receiver, Continuation continuation) {
        // The stdlib wraps the continuation: restricted for an empty context, else carrying it.
        return IntrinsicsKt.wrapWithContinuationImpl(suspendFunction2, receiver, continuation);
    }

    /**
     * Masking the low word to 32 bits stops a negative second value, whose raw bits form a
     * negative int, from sign-extending over the high word. For example, packFloats(1f, -1f) keeps
     * 0x3F800000 in the high word and 0xBF800000 in the low word.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Each parameter has a three-bit field in i: bool at bits 1-3, obj at 4-6, hasStateHolder at
     * 7-9 and betTracker at 10-12. A zero field means the caller gave no hint, so the value is
     * compared here and coded 4 when different or 2 when the same.
     */
    public static final void SelectionPanel(Boolean bool, Object obj, LifecycleOwner hasStateHolder, Function1 betTracker, Composer composer, int i) {
        composer.startRestartGroup(696924721);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(bool) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(obj) ? 32 : 16;
        }
        // hasStateHolder is marked same (128) whenever the caller gives no hint, because the body
        // replaces its value from LocalLifecycleOwner.
        if ((i & 384) == 0) {
            i2 |= 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(betTracker) ? 2048 : 1024;
        }
        // 1170 is the all-same pattern 2|16|128|1024. Any field marked different, or the force bit
        // 1, makes the masked value differ from it and the body run.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            composer.startDefaults();
            // On a forced recomposition with valid defaults, the defaults group is skipped and the
            // earlier value is kept. Otherwise hasStateHolder is taken from LocalLifecycleOwner,
            // whatever the caller passed.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                hasStateHolder = (LifecycleOwner) composer.consume(AndroidCompositionLocals.LocalLifecycleOwner);
            }
            // Clears hasStateHolder's field, since its value may now differ from what the caller
            // supplied.
            int i3 = i2 & ~896;
            composer.endDefaults();
            boolean zChanged = composer.changed(bool) | composer.changed(obj) | composer.changed(hasStateHolder);
            Object objNextSlot = composer.rememberedValue();
            // A new MutableState2 over the owner's Lifecycle is made when bool, obj or the owner
            // changes.
            if (zChanged || objNextSlot == SlotTable.EMPTY) {
                objNextSlot = new MutableState2(hasStateHolder.getLifecycle());
                composer.updateRememberedValue(objNextSlot);
            }
            // (i3 >> 3) & 896 moves betTracker's field from bits 10-12 down to bits 7-9,
            // ScoreboardRow's third slot, so a changed tracker (2048) arrives as 256. The first
            // two fields arrive as 0, so ScoreboardRow compares those itself.
            ScoreboardRow(hasStateHolder, (MutableState2) objNextSlot, betTracker, composer, (i3 >> 3) & 896);
        } else {
            composer.skipToGroupEnd();
        }
        LifecycleOwner hasStateHolder2 = hasStateHolder;
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block lets Compose run this call again on its own, with the same
            // arguments, when state it read is invalidated.
            recomposeScopeEndRestartGroup.block = new ComponentBlock(bool, obj, hasStateHolder2, betTracker, i, 3);
        }
    }

    /**
     * Installs a DisposableEffect keyed on the owner and the state. The ScopeBinding is rebuilt
     * when the state, the owner or betTracker changes, but the effect restarts only on a new owner
     * or state, because only those are its keys.
     */
    public static final void ScoreboardRow(LifecycleOwner hasStateHolder, MutableState2 mutableState2, Function1 betTracker, Composer composer, int i) {
        composer.startRestartGroup(228371534);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(hasStateHolder) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(mutableState2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(betTracker) ? 256 : 128;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // (i2 & 896) == 256 reads betTracker's own field as "different" instead of calling
            // changedInstance on it again.
            boolean zChanged = composer.changedInstance(mutableState2) | ((i2 & 896) == 256) | composer.changedInstance(hasStateHolder);
            Object objNextSlot = composer.rememberedValue();
            if (zChanged || objNextSlot == SlotTable.EMPTY) {
                objNextSlot = new ScopeBinding(hasStateHolder, mutableState2, betTracker, 14);
                composer.updateRememberedValue(objNextSlot);
            }
            EffectsKt.DisposableEffect(hasStateHolder, mutableState2, (Function1) objNextSlot, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new ScopeRestart(hasStateHolder, mutableState2, betTracker, i, 13);
        }
    }

    /**
     * market, onClick, str3 and str4 are compared on every call, whatever i holds for them.
     */
    public static final void OutcomeCard(Market market, boolean z, String str, String str2, Function2 onClick, String str3, String str4, Composer composer, int i, int i1) {
        composer.startRestartGroup(-552479195);
        // Bits in i1 select defaults: 2 means z = false, 4 means an empty home team name and 8
        // means an empty away team name. A defaulted parameter's field is forced to a fixed pattern, so it never
        // counts as changed.
        int i2 = i | (composer.changedInstance(market) ? 4 : 2);
        int i3 = i1 & 2;
        if (i3 != 0) {
            i2 |= 48;
        } else if ((i & 48) == 0) {
            i2 |= composer.changed(z) ? 32 : 16;
        }
        int i4 = i1 & 4;
        String title = str;
        int i5;
        if (i4 != 0) {
            i5 = i2 | 384;
        } else {
            i5 = i2 | (composer.changed(str) ? 256 : 128);
        }
        int i6 = i1 & 8;
        String subtitle = str2;
        int i7;
        if (i6 != 0) {
            i7 = i5 | 3072;
        } else {
            i7 = i5 | (composer.changed(str2) ? 2048 : 1024);
        }
        int i8 = i7 | (composer.changedInstance(onClick) ? 16384 : 8192) | (composer.changed(str3) ? 131072 : 65536) | (composer.changed(str4) ? 1048576 : 524288);
        // 599186 is the all-same pattern over the seven fields. Defaulted fields carry 48, 384 or
        // 3072, each of which contains the same bit the mask keeps, so a defaulted field never
        // forces execution.
        if (composer.shouldExecute(i8 & 1, (599187 & i8) != 599186)) {
            // Defaults are applied only inside the executed branch. The restart block still
            // receives i1, so they are applied again on every restart.
            if (i3 != 0) {
                z = false;
            }
            if (i4 != 0) {
                title = "";
            }
            if (i6 != 0) {
                subtitle = "";
            }
            // The card fills the width, and its content lambda is remembered under a fixed key so
            // OutcomeCardContent receives the resolved values.
            CardKt.Card(SizeKt.FILL_MAX_WIDTH, null, ComposableLambdaKt.rememberComposableLambda(823433723, new OutcomeCardContent(market, z, str3, str4, title, subtitle, onClick), composer), composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new OutcomeCardRestart(market, z, title, subtitle, onClick, str3, str4, i, i1);
        }
    }

    /**
     * i carries change fields for the first ten parameters, and i3 is computed here for str10 and
     * str11. The body is skipped only when i2 & 306783379 equals 306783378 and i3 & 19 equals 18,
     * which means every parameter is unchanged.
     */
    public static final void MarketsSection(List list, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, Composer composer, int i) {
        composer.startRestartGroup(898323424);
        int i2 = i | (composer.changed(list) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changed(str2) ? 256 : 128) | (composer.changed(str3) ? 2048 : 1024)
                | (composer.changed(str4) ? 16384 : 8192) | (composer.changed(str5) ? 131072 : 65536) | (composer.changed(str6) ? 1048576 : 524288)
                | (composer.changed(str7) ? 8388608 : 4194304) | (composer.changed(str8) ? 67108864 : 33554432) | (composer.changed(str9) ? 536870912 : 268435456);
        int i3 = (composer.changed(str10) ? 4 : 2) | (composer.changed(str11) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 306783379) != 306783378 || (i3 & 19) != 18)) {
            // Unboxing throws NullPointerException if the local holds null. The flag gates the
            // outcomes sheet, the "markets" text and the coupon below.
            Boolean enabledFlag = (Boolean) composer.consume(FeatureFlags.enabled);
            boolean zBooleanValue = enabledFlag;
            // (i2 & 14) == 4 means list was found different, which rebuilds the filtered copy.
            boolean listChanged = (i2 & 14) == 4;
            Object objNextSlot = composer.rememberedValue();
            EmptySlot emptySlot = SlotTable.EMPTY;
            if (listChanged || objNextSlot == emptySlot) {
                ArrayList arrayList = new ArrayList<>();
                objNextSlot = arrayList;
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Market market = (Market) next;
                    String marketKey = market.kind;
                    String line = market.line;
                    // total and handicap markets are kept only when their line is a multiple of 0.5
                    if (ListUtils.listOf(new String[]{"total", "asian_handicap"}).contains(marketKey)) {
                        // A total or handicap market whose line is null or does not parse is
                        // dropped, while markets of any other kind are kept whatever their line.
                        // For example, "2.5" stays (remainder 0.0) and "2.25" is dropped
                        // (remainder 0.25).
                        if (line == null) {
                            continue;
                        }
                        BigDecimal decimal = Decimals.parseOrNull(line);
                        if (decimal == null) {
                            continue;
                        }
                        BigDecimal remainder = decimal.remainder(new BigDecimal("0.5"));
                        if (remainder == null || remainder.signum() != 0) {
                            continue;
                        }
                    }
                    arrayList.add(next);
                }
                composer.updateRememberedValue(objNextSlot);
            }
            List list3 = (List) objNextSlot;
            int sportBits = i2 & 458752;
            // sportBits == 131072 marks str5 different and (i2 & 234881024) == 67108864 marks str8
            // different; the tab list depends only on these two parameters.
            boolean tabsChanged = (sportBits == 131072) | ((i2 & 234881024) == 67108864);
            Object objNextSlot2 = composer.rememberedValue();
            if (tabsChanged || objNextSlot2 == emptySlot) {
                Matcher scoreMatch;
                if (str8 != null) {
                    // The score must be two numbers of one or two digits separated by a colon,
                    // with optional spaces, so " 1 : 2 " matches and "123:1" does not. A null or
                    // non-matching score counts as no goals.
                    Pattern pattern = Pattern.compile("^\\s*([0-9]{1,2})\\s*:\\s*([0-9]{1,2})\\s*$");
                    Matcher matcher = pattern.matcher(str8);
                    if (matcher.matches()) {
                        scoreMatch = matcher;
                    } else {
                        scoreMatch = null;
                    }
                } else {
                    scoreMatch = null;
                }
                // Both teams count as having scored only for football with both numbers above
                // zero: "1:2" qualifies and "0:3" does not.
                boolean bothScored = str5.equals("football") && scoreMatch != null
                        && Integer.parseInt(scoreMatch.group(1)) > 0
                        && Integer.parseInt(scoreMatch.group(2)) > 0;
                // Basketball and tennis lead with "winner" and every other sport with "1x2",
                // followed by BetMarketFilter's list for the sport in its own order.
                ArrayList allTabs = CollectionUtils.plus(ListUtils.listOf(ListUtils.listOf(new String[]{"basketball", "tennis"}).contains(str5) ? "winner" : "1x2"),
                        BetMarketFilter.getMarketsForSport(str5));
                ArrayList filteredTabs = new ArrayList<>();
                int size = allTabs.size();
                int index = 0;
                while (index < size) {
                    Object tab = allTabs.get(index);
                    index++;
                    // "both teams to score" is hidden once both teams have scored
                    if (!bothScored || !ObjectUtils.areEqual((String) tab, "btts")) {
                        filteredTabs.add(tab);
                    }
                }
                composer.updateRememberedValue(filteredTabs);
                objNextSlot2 = filteredTabs;
            }
            List list2 = (List) objNextSlot2;
            // A separate copy of the tabs, passed to the outcomes sheet.
            List listD0 = CollectionUtils.toList(list2);
            Object[] keys = {str};
            boolean sportChanged = sportBits == 131072;
            Object objNextSlot3 = composer.rememberedValue();
            // The factory is rebuilt when str5 changes, but rememberSaveable calls it only when
            // its key str changes or no saved value exists. A sport change alone therefore keeps
            // the saved value.
            if (sportChanged || objNextSlot3 == emptySlot) {
                objNextSlot3 = new KeyedValueFactory(1, str5);
                composer.updateRememberedValue(objNextSlot3);
            }
            MutableState mutableStateFlow = (MutableState) RememberSaveableKt.rememberSaveable(keys, (Function0) objNextSlot3, composer, 0);
            // (i2 & 112) == 32 marks str different. Only then is the tab state seeded again from
            // the current tabs, so a later change to the tabs alone does not reset it.
            boolean eventChanged = (i2 & 112) == 32;
            Object objNextSlot4 = composer.rememberedValue();
            if (eventChanged || objNextSlot4 == emptySlot) {
                objNextSlot4 = SnapshotState.mutableStateOf(list2);
                composer.updateRememberedValue(objNextSlot4);
            }
            MutableState mutableStateFlow2 = (MutableState) objNextSlot4;
            boolean zChanged3 = composer.changedInstance(list2);
            Object objNextSlot5 = composer.rememberedValue();
            if (zChanged3 || objNextSlot5 == emptySlot) {
                objNextSlot5 = new ListFactory(3, list2);
                composer.updateRememberedValue(objNextSlot5);
            }
            // The page count comes from a ListFactory over the current tabs, rebuilt when that
            // list instance changes.
            PagerStateImpl vg = ComposeViewFactory.rememberPagerState(0, (Function0) objNextSlot5, composer, 0, 3);
            boolean zChanged4 = sportChanged | composer.changed(mutableStateFlow) | composer.changedInstance(list2) | composer.changed(vg) | composer.changed(mutableStateFlow2);
            Object objNextSlot6 = composer.rememberedValue();
            if (zChanged4 || objNextSlot6 == emptySlot) {
                objNextSlot6 = new ComputeBuilder(str5, list2, vg, mutableStateFlow, mutableStateFlow2, null);
                composer.updateRememberedValue(objNextSlot6);
            }
            // Keyed on list2, so this ComputeBuilder coroutine restarts when the tabs change; it
            // receives the pager, the saved state and the tab state.
            EffectsKt.LaunchedEffect((Function2) objNextSlot6, composer, list2);
            boolean zChanged5 = composer.changed(vg) | composer.changed(mutableStateFlow2) | composer.changedInstance(list2) | composer.changed(mutableStateFlow);
            Object objNextSlot7 = composer.rememberedValue();
            if (zChanged5 || objNextSlot7 == emptySlot) {
                objNextSlot7 = new SuspendTaskRunner(vg, list2, mutableStateFlow2, mutableStateFlow, null, 15);
                composer.updateRememberedValue(objNextSlot7);
            }
            // SuspendTaskRunner restarts when either the pager state or the tab list changes.
            EffectsKt.LaunchedEffect(vg, list2, (Function2) objNextSlot7, composer);
            Object[] keys2 = {str};
            Object objNextSlot8 = composer.rememberedValue();
            if (objNextSlot8 == emptySlot) {
                objNextSlot8 = new LazyValueProvider(18);
                composer.updateRememberedValue(objNextSlot8);
            }
            // Saved per str; its Boolean opens the all-outcomes sheet and is toggled by the
            // TextButton and by the sheet's dismiss handler.
            MutableState mutableStateFlow4 = (MutableState) RememberSaveableKt.rememberSaveable(keys2, (Function0) objNextSlot8, composer, 48);
            Integer currentPage = vg.getCurrentPage();
            boolean zChanged6 = composer.changed(zBooleanValue) | composer.changed(vg);
            Object objNextSlot9 = composer.rememberedValue();
            if (zChanged6 || objNextSlot9 == emptySlot) {
                // PageChangeTask restarts on every page change and on every change of the feature
                // flag.
                objNextSlot9 = new PageChangeTask(1, null, vg, zBooleanValue);
                composer.updateRememberedValue(objNextSlot9);
            }
            EffectsKt.LaunchedEffect(currentPage, enabledFlag, (Function2) objNextSlot9, composer);
            // Both branches open a replace group with a distinct key and share one end call, so
            // the slot layout stays balanced.
            if ((Boolean) mutableStateFlow4.getValue() && zBooleanValue) {
                composer.startReplaceGroup(437914);
                SportsFeedUtils.ShowText("markets", composer, 6);
            } else {
                composer.startReplaceGroup(13600322);
            }
            composer.endReplaceGroup();
            Object[] keys3 = {str};
            Object objNextSlot10 = composer.rememberedValue();
            if (objNextSlot10 == emptySlot) {
                objNextSlot10 = new LazyValueProvider(19);
                composer.updateRememberedValue(objNextSlot10);
            }
            // Saved per str. When it is non-null and the flag is on, its first three values feed
            // the live coupon shown below.
            MutableState mutableStateFlow5 = (MutableState) RememberSaveableKt.rememberSaveable(keys3, (Function0) objNextSlot10, composer, 48);
            boolean zChanged7 = composer.changed(zBooleanValue) | composer.changed(mutableStateFlow4) | composer.changed(mutableStateFlow5);
            Object objNextSlot11 = composer.rememberedValue();
            if (zChanged7 || objNextSlot11 == emptySlot) {
                objNextSlot11 = new ConnectionAction(zBooleanValue, mutableStateFlow4, mutableStateFlow5, null);
                composer.updateRememberedValue(objNextSlot11);
            }
            // ConnectionAction restarts only when the flag changes; it receives the flag, the
            // sheet state and the coupon state.
            EffectsKt.LaunchedEffect((Function2) objNextSlot11, composer, enabledFlag);
            Function2 handlerCallback;
            // A coupon callback exists only when a LiveBetCoordinator is provided. Each branch opens
            // and closes its own replace group with a distinct key, so the slot layout stays
            // balanced whichever path runs.
            if ((LiveBetCoordinator) composer.consume(LiveCouponUi.LOCAL_COORDINATOR) == null) {
                composer.startReplaceGroup(13872253);
                composer.endReplaceGroup();
                handlerCallback = null;
            } else {
                composer.startReplaceGroup(13884902);
                boolean zChanged8 = composer.changed(mutableStateFlow5);
                Object objNextSlot12 = composer.rememberedValue();
                if (zChanged8 || objNextSlot12 == emptySlot) {
                    objNextSlot12 = new StateSetter(mutableStateFlow5, 7);
                    composer.updateRememberedValue(objNextSlot12);
                }
                handlerCallback = (Function2) objNextSlot12;
                composer.endReplaceGroup();
            }
            // The column node is emitted by hand. It is created on first insertion and reused
            // afterwards; the measure policy, locals and key hash are set before Updater.finish,
            // and the modifier after it.
            ChainableStep alphaElement = SizeKt.FILL_MAX_WIDTH;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ChainableStep chainableStepH = ComposedModifier.materialize(composer, alphaElement);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, currentCompositionLocalMap);
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, Integer.valueOf(iHashCode));
            Updater.finish(composer);
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, chainableStepH);
            Alignment centerAlignment = Alignment.CENTER_VERTICALLY;
            ChainableStep pricesTagged = TestTagKt.testTag(alphaElement, "live-quote-prices");
            boolean zChanged9 = composer.changed(vg);
            Object objNextSlot13 = composer.rememberedValue();
            if (zChanged9 || objNextSlot13 == emptySlot) {
                objNextSlot13 = new MutableStateFlow2(vg, 0);
                composer.updateRememberedValue(objNextSlot13);
            }
            // The pager gets a test tag and a semantics block built from the pager state, and
            // PriceLambda derives page keys from the tab list.
            ChainableStep chainableStepPressable = SemanticsKt.semantics(pricesTagged, false, (Function1) objNextSlot13);
            boolean zChanged10 = composer.changedInstance(list2);
            Object objNextSlot14 = composer.rememberedValue();
            if (zChanged10 || objNextSlot14 == emptySlot) {
                objNextSlot14 = new PriceLambda(0, list2);
                composer.updateRememberedValue(objNextSlot14);
            }
            Function1 pageKey = (Function1) objNextSlot14;
            ComposableLambdaImpl pageContent = ComposableLambdaKt.rememberComposableLambda(2109094935, new PriceBoardContent(handlerCallback, str5, str11, str2, str3, str, list2, list3), composer);
            PagerKt.HorizontalPager(8.0F, 1769472, 15260, null, centerAlignment, pageContent, null, pageKey, composer, chainableStepPressable, null, null, vg, null, null, false);
            boolean zChanged11 = composer.changed(mutableStateFlow4);
            Object objNextSlot15 = composer.rememberedValue();
            if (zChanged11 || objNextSlot15 == emptySlot) {
                objNextSlot15 = new StateToggle(mutableStateFlow4, 26);
                composer.updateRememberedValue(objNextSlot15);
            }
            ButtonKt.TextButton((Function0) objNextSlot15, TestTagKt.testTag(alphaElement, "live-all-outcomes"), false, null, null, null, AsyncBuilders.sharedContent, composer, 805306416, 508);
            // This closes the column node opened by startReusableNode above.
            composer.endNode();
            // Uses the same replace-group pairing as above. ConsumeClick supplies the sheet's
            // semantics block, and a StateToggle over the sheet flag is its dismiss handler.
            if ((Boolean) mutableStateFlow4.getValue() && zBooleanValue) {
                composer.startReplaceGroup(15295464);
                long containerColor = ContentColors.getSurface(composer);
                Object objNextSlot16 = composer.rememberedValue();
                if (objNextSlot16 == emptySlot) {
                    objNextSlot16 = new ConsumeClick(21, (byte) 0);
                    composer.updateRememberedValue(objNextSlot16);
                }
                Function1 consumeClick = (Function1) objNextSlot16;
                ChainableStep sheetModifier = SemanticsKt.semantics(NoBrush.INSTANCE, false, consumeClick);
                SheetModel sheetState = SheetModel.rememberState(6, 2, composer);
                boolean zChanged12 = composer.changed(mutableStateFlow4);
                Object objNextSlot17 = composer.rememberedValue();
                if (zChanged12 || objNextSlot17 == emptySlot) {
                    objNextSlot17 = new StateToggle(mutableStateFlow4, 28);
                    composer.updateRememberedValue(objNextSlot17);
                }
                ModalBottomSheetKt.ModalBottomSheet((Function0) objNextSlot17, sheetModifier, sheetState, 0.0F, false, null, containerColor, 0L, 0L, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(1325488656, new AllOutcomesContent(handlerCallback, mutableStateFlow4, str2, str3, str4, str5, str, str11, listD0, list3), composer), composer, 0, 8120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(17288578);
                composer.endReplaceGroup();
            }
            // The coupon shows only when the saved value is set and the flag is on. value.get(2)
            // requires at least three entries, and an empty second entry is passed as null.
            List value = (List) mutableStateFlow5.getValue();
            if (value == null || !zBooleanValue) {
                value = null;
            }
            if (value == null) {
                composer.startReplaceGroup(17328877);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(17328878);
                String first = (String) value.get(0);
                CharSequence second = (CharSequence) value.get(1);
                String secondOrNull = (String) (second.length() != 0 ? second : null);
                String third = (String) value.get(2);
                boolean zChanged13 = composer.changed(mutableStateFlow5);
                Object objNextSlot18 = composer.rememberedValue();
                if (zChanged13 || objNextSlot18 == emptySlot) {
                    objNextSlot18 = new StateToggle(mutableStateFlow5, 29);
                    composer.updateRememberedValue(objNextSlot18);
                }
                Function0 onDismiss = (Function0) objNextSlot18;
                // The mask repacks this function's change fields into showLiveCoupon's parameter
                // slots. For example, i2 >> 3 & 14 moves str's field from bits 4-6 to bits 1-3, so
                // a different str (32) arrives as 4.
                int shifted = i2 << 6;
                LiveCouponUi.showLiveCoupon(str, first, secondOrNull, third, str2, str3, str6, str7, str5, str9, str10, str11, onDismiss, composer,
                        i2 >> 3 & 14 | 57344 & shifted | shifted & 458752 | i2 & 3670016 | i2 & 29360128
                        | i2 << 9 & 234881024 | i2 & 1879048192, i3 & 126);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Captures every argument, including i, so a restart repeats this exact call.
            recomposeScopeEndRestartGroup.block = new PieMenuLambda(list, str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, i);
        }
    }

    /**
     * Copies the BackEvent fields into SwipeBackEvent, whose constructor takes the swipe edge and
     * progress before the touch coordinates.
     */
    public static final SwipeBackEvent fromBackEvent(BackEvent event) {
        float touchX = event.getTouchX();
        float touchY = event.getTouchY();
        float progress = event.getProgress();
        int swipeEdge = event.getSwipeEdge();
        // BackEvent.getFrameTimeMillis exists only from API 36; the android-all 35 this builds
        // against has none, so the frame time is 0 as on every older release.
        long frameTime = 0L;
        return new SwipeBackEvent(swipeEdge, progress, touchX, touchY, frameTime);
    }

    public static final void ExpandableCardHost(ChainableStep chainableStep, Function2 suspendFunction2, Composer composer, int i, int i1) {
        composer.startRestartGroup(-1298353104);
        int i2 = i1 & 1;
        int i3;
        if (i2 != 0) {
            // When i1 bit 0 is set, the modifier falls back to NoBrush.INSTANCE and its change field
            // is forced to 6.
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composer.changed(chainableStep) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changedInstance(suspendFunction2) ? 32 : 16;
        }
        // Masks 19 and 18 test the modifier and content fields; when both are same and the force
        // bit is clear, the body is skipped.
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            if (i2 != 0) {
                chainableStep = NoBrush.INSTANCE;
            }
            Object objNextSlot = composer.rememberedValue();
            if (objNextSlot == SlotTable.EMPTY) {
                // Remembered with no key, so one ExpandableCardBlock lasts as long as this call
                // site stays in the composition.
                objNextSlot = new ExpandableCardBlock(ExpandDefaults.INITIAL);
                composer.updateRememberedValue(objNextSlot);
            }
            // i3 << 3 & 1008 shifts the modifier and content fields from bits 1-6 to bits 4-9,
            // ExpandableCard's second and third slots, so a different modifier (4) arrives as 32.
            // The block's own field stays 0, so ExpandableCard compares it.
            ExpandableCard((ExpandableCardBlock) objNextSlot, chainableStep, suspendFunction2, composer, i3 << 3 & 1008);
        } else {
            composer.skipToGroupEnd();
        }
        ChainableStep chainableStep2 = chainableStep;
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new HostRestart(chainableStep2, suspendFunction2, i, i1, 1);
        }
    }

    /**
     * Emits one layout node and gives it the block, a remembered context reference, the content,
     * the locals, the materialized modifier and the key hash, each through Updater.set.
     */
    public static final void ExpandableCard(ExpandableCardBlock expandableCardBlock, ChainableStep chainableStep, Function2 suspendFunction2, Composer composer, int i) {
        composer.startRestartGroup(-511989831);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(expandableCardBlock) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(chainableStep) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(suspendFunction2) ? 256 : 128;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            ContextRef contextRef = AsyncBuilders.rememberContext(composer);
            ChainableStep chainableStepH = ComposedModifier.materialize(composer, chainableStep);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(expandableCardBlock.setBlock, composer, expandableCardBlock);
            Updater.set(expandableCardBlock.setContext, composer, contextRef);
            Updater.set(expandableCardBlock.setContent, composer, suspendFunction2);
            Updater.set(ComposeUiNode.SET_LOCALS, composer, currentCompositionLocalMap);
            Updater.finish(composer);
            Updater.set(ComposeUiNode.SET_MODIFIER, composer, chainableStepH);
            Updater.set(ComposeUiNode.SET_KEY_HASH, composer, Integer.valueOf(iHashCode));
            composer.endNode();
            // The commit callback is registered only when the composer is not skipping. Both
            // branches open and close a group so the structure matches.
            if (!composer.getSkipping()) {
                composer.startReplaceGroup(-1259245908);
                boolean zChanged = composer.changedInstance(expandableCardBlock);
                Object objNextSlot = composer.rememberedValue();
                if (zChanged || objNextSlot == SlotTable.EMPTY) {
                    objNextSlot = new NodeUpdateAction(25, expandableCardBlock);
                    composer.updateRememberedValue(objNextSlot);
                }
                EffectsKt.SideEffect((Function0) objNextSlot, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1259187287);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new ScopeRestart(expandableCardBlock, chainableStep, suspendFunction2, i, 15);
        }
    }

    /**
     * A Kotlin read-only map, a KMappedMarker that is not a KMutableMap, is rejected even though
     * it implements java.util.Map. null passes the cast and is returned as null. The throw null is
     * never reached because throwClassCast always throws.
     */
    public static Map asMutableMap(Object obj) {
        if (obj instanceof KMappedMarker && !(obj instanceof KMutableMap)) {
            throwClassCast(obj, "kotlin.collections.MutableMap");
            throw null;
        }
        try {
            return (Map) obj;
        } catch (ClassCastException e) {
            ObjectUtils.sanitizeStackTrace(e, MatchOddsUtils.class.getName());
            throw e;
        }
    }

    /**
     * null is accepted. Any other value must be a Function whose arity equals arity, or a
     * ClassCastException naming kotlin.jvm.functions.FunctionN is thrown.
     */
    public static void checkFunctionArity(int arity, Object obj) {
        if (obj != null && !isFunctionOfArity(arity, obj)) {
            throwClassCast(obj, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
    }

    /**
     * Wraps the color j in a SolidColor and appends an AlphaElementData with alpha 1.0 and the
     * given shape.
     */
    public static final ChainableStep offsetPx(ChainableStep chainableStep, long j, Shape shapeSpec) {
        SolidColor colorSchemeHolder = new SolidColor(j);
        return chainableStep.then(new AlphaElementData(1.0f, colorSchemeHolder, shapeSpec));
    }

    /**
     * Returns at once for a non-null value; for null, Failures.throwNullPointer is called with
     * name.
     */
    public static void checkNotNullValue(Object obj, String name) {
        if (obj != null) {
            return;
        }
        Failures.throwNullPointer(name);
    }

    /**
     * A null closeable does nothing. With no cause, a failure from close propagates unchanged,
     * checked exceptions included, through sneakyThrow. With a cause, the failure is attached to
     * cause as suppressed and swallowed, leaving the caller to throw cause.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(cause, closeError);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final ChainableStep clipWith(ChainableStep chainableStep, Shape boxShape) {
        return ClipKt.clip(chainableStep, boxShape);
    }

    public static Continuation createContinuation(Continuation receiver, Continuation completion, Function2 suspendFunction2) {
        // Kotlin's own intrinsic: a compiled suspend lambda builds its own continuation, any other
        // function is wrapped in one.
        return IntrinsicsKt.createCoroutineUnintercepted(suspendFunction2, receiver, completion);
    }

    /**
     * The canonical path is resolved first, so a relative path or one containing .. still reaches
     * its real parent, and a file with no parent returns at once. The mkdirs result is ignored and
     * isDirectory is checked instead, so an existing directory counts as success. The capacity 39
     * is the length of the message prefix.
     */
    public static void createParentDirs(File file) throws IOException {
        File parentFile = file.getCanonicalFile().getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
            if (!parentFile.isDirectory()) {
                String path = String.valueOf(file);
                int capacity = path.length() + 39;
                String message = new StringBuilder(capacity).append("Unable to create parent directories of ").append(path).toString();
                throw new IOException(message);
            }
        }
    }

    public static final float cbrtApprox(float f) {
        // initial guess from the float bit pattern, then two Newton steps
        float fIntBitsToFloat = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1ffffffffL) / 3L) + 709952852);
        // Each step is Newton's method for x³ = f, written as x - (x - f/x²)/3. For example, f = 8
        // starting from x = 2.1 gives 2.1 - (2.1 - 1.814)/3 ≈ 2.005.
        float f2 = fIntBitsToFloat - (fIntBitsToFloat - f / (fIntBitsToFloat * fIntBitsToFloat)) * 0.33333334F;
        return f2 - (f2 - f / (f2 * f2)) * 0.33333334F;
    }

    /**
     * The base colors are built from the scheme's tokens once and cached on the
     * MaterialColorScheme instance, so later calls with the same scheme skip the token lookups.
     * Disabled colors get the token alpha through ColorKt.copy. Each call returns a copy with the
     * given container and content colors and UNSPECIFIED for the other two arguments.
     */
    public static ButtonColors defaultColors(long containerColor, long contentColor, Composer composer) {
        long unspecified = ColorKt.UNSPECIFIED;
        MaterialColorScheme palette = (MaterialColorScheme) composer.consume(ColorSchemeDefaults.localColorScheme);
        ButtonColors cached = palette.cachedColorSet;
        if (cached == null) {
            long container = ColorTokens.container.value(palette);
            long content = ColorTokens.content.value(palette);
            long disabledContainerBase = ColorTokens.disabledContainer.value(palette);
            long disabledContainer = ColorKt.copy(ColorTokens.disabledContainerAlpha, disabledContainerBase);
            long disabledContentBase = ColorTokens.disabledContent.value(palette);
            long disabledContent = ColorKt.copy(ColorTokens.disabledContentAlpha, disabledContentBase);
            cached = palette.cachedColorSet = new ButtonColors(container, content, disabledContainer, disabledContent);
        }
        return cached.copy(containerColor, contentColor, unspecified, unspecified);
    }

    /**
     * The cache key is the index alone. On a miss, every measurable at that index is measured with
     * constraints and the list is stored, and a later call for the same index gets the stored
     * placeables whatever constraints it passes.
     */
    public static final MeasuredItem measureItem(ItemProvider itemProvider, int index, long constraints, KeyIndexMap keyIndexMap, long offset, Alignment alignment, LayoutDirection direction, int lane, ItemCache cache) {
        Object key = keyIndexMap.keyAt(index);
        List placeables = (List) cache.get(index);
        if (placeables == null) {
            List measurables = itemProvider.measurablesAt(index);
            int size = measurables.size();
            ArrayList measured = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                measured.add(((Measurable) measurables.get(i)).measure(constraints));
            }
            cache.put(index, measured);
            placeables = measured;
        }
        return new MeasuredItem(index, lane, placeables, offset, key, alignment, direction);
    }

    /**
     * Returns Android Typeface style constants: a weight of W600 or above counts as bold, and only
     * style 1 counts as italic. W700 with style 1 gives 3 (BOLD_ITALIC), and W500 with style 1
     * gives 2 (ITALIC).
     */
    public static final int typefaceStyle(int style, FontWeight weight) {
        boolean bold = weight.compareTo(FontWeight.W600) >= 0;
        boolean italic = style == 1;
        if (italic && bold) {
            return 3;
        }
        if (bold) {
            return 1;
        }
        if (italic) {
            return 2;
        }
        return 0;
    }

    public static ChainableStep scrollableWith(ChainableStep chainableStep, ScrollSpec scrollSpec) {
        return chainableStep.then(new ScrollElement(scrollSpec));
    }

    public static Continuation intercepted(Continuation continuation) {
        // A continuation that is not a ContinuationImpl is returned unchanged; otherwise its
        // intercepted continuation is computed once and stored on it.
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * Finds the node's owner through AsyncBuilders.requireOwner and invalidates it.
     */
    public static final void invalidateAll(DelegatableNode ue) {
        AsyncBuilders.requireOwner(ue).invalidate();
    }

    /**
     * A FunctionBase reports its own arity. Any other Function is tested against Function0 through
     * Function21 in that order and takes the first match, and one implementing none of them gets
     * -1, which matches no arity of 0 or above. A value that is not a Function gives false.
     */
    public static boolean isFunctionOfArity(int arity, Object obj) {
        return obj instanceof Function && (obj instanceof FunctionBase ? ((FunctionBase) obj).getArity()
                : obj instanceof Function0 ? 0
                : obj instanceof Function1 ? 1
                : obj instanceof Function2 ? 2
                : obj instanceof Function3 ? 3
                : obj instanceof Function4 ? 4
                : obj instanceof Function5 ? 5
                : obj instanceof Function6 ? 6
                : obj instanceof Function7 ? 7
                : obj instanceof Function8 ? 8
                : obj instanceof Function9 ? 9
                : obj instanceof Function10 ? 10
                : obj instanceof Function11 ? 11
                : obj instanceof Function12 ? 12
                : obj instanceof Function13 ? 13
                : obj instanceof Function14 ? 14
                : obj instanceof Function15 ? 15
                : obj instanceof Function16 ? 16
                : obj instanceof Function17 ? 17
                : obj instanceof Function18 ? 18 : obj instanceof Function19 ? 19 : obj instanceof Function20 ? 20 : obj instanceof Function21 ? 21 : -1)
                == arity;
    }

    /**
     * Computes (1 - t)·a + t·b with t = f3, so t = 0 yields f and t = 1 yields f2. For example,
     * f=2, f2=6, t=0.25 gives 1.5 + 1.5 = 3.
     */
    public static final float lerpFloat(float f, float f2, float f3) {
        return ((1.0f - f3) * f) + (f2 * f3);
    }

    /**
     * The only abstract member, so each subclass supplies it; it maps an item size, the available
     * space and a layout direction to an int.
     */
    public abstract int align(int size, int space, LayoutDirection direction);

    /**
     * Erasure turns the cast to T into a no-op, so any Throwable, checked or not, is thrown
     * without being declared or wrapped. The RuntimeException return type exists only so callers
     * can write throw sneakyThrow(x); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
