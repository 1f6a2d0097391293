package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;

/**
 * kotlinx.coroutines thread-context support: the undispatched completion that restores a thread
 * context after the continuation resumes.
 */
public final class FocusUtils {

    public static UndispatchedCoroutine<?> updateUndispatchedCompletion(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        return CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
    }

    /** Whether two pointer ids are the same pointer. */
    public static boolean idsEqual(long id, long other) {
        return id == other;
    }

    /**
     * A label with its first letter in title case, the rest as it is (Kotlin's
     * replaceFirstChar { it.titlecase() }, as ComposeContent writes it out). Guess: the match card
     * labels' formatter is this capitalization.
     */
    public static String formatText(String text) {
        if (text.isEmpty()) {
            return text;
        }
        return Character.toTitleCase(text.charAt(0)) + text.substring(1);
    }

    /**
     * The content of the player card's full-width action button (ComposableLambda kind 0). The code
     * gives it no text and no label of the same role exists, so it composes none (guess).
     */
    public static final ComposableLambdaImpl defaultFocus = new ComposableLambdaImpl((ThreeArgFunction) (scope, composer, changed) -> kotlin.Unit.INSTANCE, false, -1350601002);
}
