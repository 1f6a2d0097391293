/*
 * Thin wrappers that expose the Kotlin standard library's sequence functions on plain Java
 * iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Iterator and sequence helpers of the Kotlin standard library. */
public final class Iterators {

    public static final <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        return SequencesKt.asSequence(iterator);
    }

    /**
     * The result is lazy: transform runs only as the returned sequence is iterated.
     */
    public static final <T, R> Sequence<R> map(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.map(sequence, transform);
    }

    /** The iterator as a once-only Iterable (asSequence().asIterable()). */
    public static final <T> Iterable<T> toIterable(Iterator<? extends T> iterator) {
        // The sequence is constrained to one pass, so asking the Iterable for a second iterator
        // throws IllegalStateException instead of yielding nothing.
        return SequencesKt.asIterable(SequencesKt.asSequence(iterator));
    }
}
