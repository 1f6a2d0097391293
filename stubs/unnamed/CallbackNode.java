// Stand-in for the library modifier node that CallbackNodeElement makes: it keeps the element's
// callback, the scope the callback is asked with once attached (observer) and the value it gave last.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackNode extends ModifierNode {
    public final int kind;
    public Function1 callback;
    /** The scope the callback is invoked with; null until the node has one. */
    public Object observer;
    public Object value;

    public CallbackNode(int kind) {
        this.kind = kind;
    }

    /** The callback gave another value: the stand-in's views have nothing to redo for it. */
    public void onCallbackChanged() {
        NodeUtils.invalidateMeasurement(this);
    }
}
