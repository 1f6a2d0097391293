package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Scope, state-flow and null-check helpers of kotlinx.coroutines and the Kotlin runtime, and two
 * Compose layout helpers that the semantics walk calls (toSize, findRoot).
 */
public final class ClipDataFactory {

    /** Compose's IntSize.toSize(): a packed int width and height as packed floats. */
    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** Compose's findRootCoordinates(): the root coordinator that coordinator is placed under. */
    public static ScheduleSpec findRoot(ScheduleSpec coordinator) {
        return coordinator.findRoot();
    }

    /** A scope over the given context; a Job is added when the context has none. */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Cancels the scope's job; a null cause means a default CancellationException. */
    public static void cancelScope(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static <T> MutableStateFlow<T> createFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Compose's LayoutCoordinates.boundsInWindow(clipBounds). */
    public static Rect2 visibleBounds(NodeCoordinates coordinates, boolean clipBounds) {
        return coordinates.boundsInWindow(clipBounds);
    }

    /** Compose's LayoutCoordinates.findRootCoordinates(). */
    public static NodeCoordinates ownerOf(NodeCoordinates coordinates) {
        return coordinates.findRootCoordinates();
    }

    /**
     * Compose's CompositionLocalConsumerModifierNode.currentValueOf: the stand-in's nodes are not
     * linked to the composition that provides locals, so a node reads the local's default.
     */
    public static Object currentValueOf(DelegatableNode node, CompositionLocal local) {
        return local.defaultFactory().invoke();
    }

    /**
     * The update section (ComposeBlockLambda kind 1): the update's status message, when there is one,
     * as a button that runs onClick.
     */
    public static void renderSection(UiConfig config, UiState uiState, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        String message = uiState.statusMessage;
        if (message == null) {
            return;
        }
        ButtonKt.TextButton(onClick, null, true, null, null, null, null,
                (ThreeArgFunction) (scope, c, flags) -> {
                    TextKt.Text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 0);
    }

    /** ClipEntry of a text: plain text (the stand-in's AnnotatedString keeps no styles to encode). */
    public static ClipDataHolder fromText(StyledText text) {
        return new ClipDataHolder(android.content.ClipData.newPlainText("plain text", text.text));
    }

    /**
     * Whether a match's data is fresh at the server time now: observed (updatedAt) less than 15 s
     * before, the window AuthRepository uses for its cached markets; no updatedAt is never fresh.
     */
    public static boolean isFresh(Ranked match, long now) {
        if (match.updatedAt == null) {
            return false;
        }
        long age = now - match.updatedAt;
        return age >= 0L && age < AuthRepositoryKt.MARKETS_FRESH_WINDOW_MS;
    }

    /** Whether saved data of a match is held: it was observed at some time (updatedAt); now is not needed. */
    public static boolean hasSnapshot(Ranked match, long now) {
        return match.updatedAt != null;
    }
}
