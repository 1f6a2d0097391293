/*
 * Function that ignores its argument and returns a new TaskRunner for the owning VeilTransition:
 * kind 0 yields TaskRunner(owner, 0), any other kind TaskRunner(owner, 1).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TypedFactory implements Function1 {
    public final int kind;
    public final VeilTransition owner;

    public TypedFactory(VeilTransition transition, int kind) {
        this.kind = kind;
        this.owner = transition;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        VeilTransition transition = this.owner;
        return kind != 0 ? new TaskRunner(transition, 1) : new TaskRunner(transition, 0);
    }
}
