/*
 * Supplies two shared placeholder continuations selected by class_id. One rejects any use with the
 * already-complete error; the other accepts resumes and does nothing. Any class_id other than 0
 * gets the empty behaviour.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * COMPLETED throws from both getContext and resumeWith. EMPTY returns
 * EmptyCoroutineContext.INSTANCE as its context and ignores every resume.
 */
public final class EmptyContinuation implements Continuation {
    /**
     * Any call to getContext or resumeWith on COMPLETED throws IllegalStateException, so misuse
     * surfaces at once.
     */
    public static final EmptyContinuation COMPLETED = new EmptyContinuation(0);
    public static final EmptyContinuation EMPTY = new EmptyContinuation(1);

    public final int class_id;

    public EmptyContinuation(int id) {
        class_id = id;
    }

    @Override
    public final CoroutineContext getContext() {
        switch (class_id) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    private final void ignore(final Object o) {
    }

    @Override
    public final void resumeWith(final Object o) {
        switch (class_id) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public String toString() {
        switch (class_id) {
            case 0:
                return "This continuation is already complete";
            default:
                // Ids other than 0 keep the default Object form.
                return super.toString();
        }
    }
}
