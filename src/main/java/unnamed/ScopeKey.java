/*
 * Empty coroutine context singleton that holds no elements. get returns null for every key,
 * minusKey returns itself, plus returns the other context unchanged, and fold returns the initial
 * value without calling the operation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import java.io.Serializable;

public final class ScopeKey implements CoroutineContext, Serializable {
    public static final ScopeKey INSTANCE = new ScopeKey();

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key coroutineContextKey) {
        coroutineContextKey.getClass();
        return this;
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to 0. equals is not overridden, so equality stays identity-based
        // and the shared INSTANCE is what compares equal.
        return 0;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        return coroutineContext;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key coroutineContextKey) {
        coroutineContextKey.getClass();
        return null;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return obj;
    }
}
