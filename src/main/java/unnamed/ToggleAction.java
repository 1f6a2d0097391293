package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 1: a toggleable node's semantics click action. Built around a clickable node, it runs the
 * node's click action and reports the click handled; built around anything else, nothing is
 * clicked and it reports so.
 */
public final class ToggleAction implements Function0 {
    public final Object target;
    public final int kind;

    public ToggleAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.target instanceof SemanticsBase) {
            ((SemanticsBase) this.target).onClick.invoke();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
