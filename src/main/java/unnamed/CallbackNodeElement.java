/*
 * Modifier element that holds a one-argument callback, creates CallbackNode instances carrying it,
 * and pushes a changed callback into an existing node on update. Equality compares the callback by
 * reference and the hash is the callback's own hash, so two elements wrapping the same function
 * object are interchangeable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class CallbackNodeElement extends ModifierNodeElement {
    public final Function1 callback;

    public CallbackNodeElement(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CallbackNodeElement) {
                if (this.callback == ((CallbackNodeElement) obj).callback) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        CallbackNode node = new CallbackNode(NodeKind.DEFAULT);

        node.callback = this.callback;

        return node;
    }

    @Override
    public final void update(ModifierNode baseNode) {
        CallbackNode node = (CallbackNode) baseNode;

        Function1 current = node.callback;
        Function1 updated = this.callback;

        // When the callback is new, the value is recomputed only if the node has an observer, and
        // onCallbackChanged runs only when that recomputed value differs from the stored one.
        if (current != updated) {
            node.callback = updated;

            Object observer = node.observer;
            if (observer != null) {
                Object value = updated.invoke(observer);

                if (!ObjectUtils.areEqual(value, node.value)) {
                    node.value = value;

                    node.onCallbackChanged();
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}
