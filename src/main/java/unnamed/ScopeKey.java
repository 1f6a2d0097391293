package unnamed;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;

/**
 * An empty context: get always returns null, plus returns its argument, minusKey returns itself,
 * and fold returns the initial value.
 */
public final class ScopeKey implements TaskContext, Serializable {
    public static final ScopeKey INSTANCE = new ScopeKey();

    @Override
    public final TaskContext minusKey(TaskContextKey coroutineContextKey) {
        coroutineContextKey.getClass();
        return this;
    }

    @Override
    public final int hashCode() {
        // A constant hash works because all instances compare as the same empty context.
        return 0;
    }

    @Override
    public final TaskContext plus(TaskContext coroutineContext) {
        coroutineContext.getClass();
        // Adding anything to the empty context yields that context unchanged.
        return coroutineContext;
    }

    @Override
    public final StructureMatch get(TaskContextKey coroutineContextKey) {
        coroutineContextKey.getClass();
        return null;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final Object fold(Function2 operation, Object obj) {
        return obj;
    }
}
