// Stand-in for Jetpack Compose's KeyInputElement (Modifier.onKeyEvent / onPreKeyEvent): the element that
// creates the key-input node (KeyEventHandler) with its handlers and moves new handlers onto it.
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class KeyInputElement extends ModifierNodeElement {
    public final Function1 onKeyEvent;
    public final Function1 onPreKeyEvent;

    public KeyInputElement(Function1 onKeyEvent, Function1 onPreKeyEvent) {
        this.onKeyEvent = onKeyEvent;
        this.onPreKeyEvent = onPreKeyEvent;
    }

    @Override
    public ModifierNode create() {
        KeyEventHandler node = new KeyEventHandler();
        node.keyHandler = onKeyEvent;
        node.preKeyHandler = onPreKeyEvent;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((KeyEventHandler) node).keyHandler = onKeyEvent;
        ((KeyEventHandler) node).preKeyHandler = onPreKeyEvent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyInputElement && Objects.equals(onKeyEvent, ((KeyInputElement) other).onKeyEvent)
                && Objects.equals(onPreKeyEvent, ((KeyInputElement) other).onPreKeyEvent);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(onKeyEvent) * 31 + Objects.hashCode(onPreKeyEvent);
    }
}
