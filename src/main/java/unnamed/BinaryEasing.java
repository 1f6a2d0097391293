/*
 * A coroutine context element that also reports a scale factor: kind 0, used by the shared
 * INSTANCE, gives 0, and every other kind gives 1. Lookup, removal and merging are handed to
 * ChatUiHelpers with this object as the element. fold passes the object to the operation once, so
 * it acts as a single-element context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class BinaryEasing implements Easing2 {

    public static final BinaryEasing INSTANCE = new BinaryEasing(0);
    /**
     * Only the scale factor depends on this value; the context methods behave the same for every
     * kind.
     */
    public final int kind;

    public BinaryEasing(int i) {
        this.kind = i;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        switch (this.kind) {
            case 0:
                return ChatUiHelpers.removeByKey(this, key);
            default:
                return ChatUiHelpers.removeByKey(this, key);
        }
    }

    @Override
    public final float getScaleFactor() {
        switch (this.kind) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        switch (this.kind) {
            case 0:
                return ChatUiHelpers.foldMergedKeys(this, context);
            default:
                return ChatUiHelpers.foldMergedKeys(this, context);
        }
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        switch (this.kind) {
            case 0:
                return ChatUiHelpers.filterByKey(this, key);
            default:
                return ChatUiHelpers.filterByKey(this, key);
        }
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        switch (this.kind) {
            case 0:
                return operation.invoke(obj, this);
            default:
                return operation.invoke(obj, this);
        }
    }
}
