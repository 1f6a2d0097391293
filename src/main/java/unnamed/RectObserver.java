package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The callback RectCallbackNode.observeRect registers for its node's layout rectangle (kind 3):
 * once the rectangle is known, the element's signal completes, so the observer waiting on it resumes.
 */
public final class RectObserver implements Function0 {
    public final int kind;
    public final RectTargetNode target;
    public final RectCallbackNode owner;

    public RectObserver(int kind, RectTargetNode target, RectCallbackNode owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.delegate.complete(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
