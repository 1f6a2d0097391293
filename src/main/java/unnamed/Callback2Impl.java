package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 7: BasicTextField(String)'s side effect. When the value built from the text differs from the
 * remembered one in selection or composition, it becomes the remembered value.
 */
public final class Callback2Impl implements Function0 {
    public final int kind;
    public final TextValue value;
    public final MutableState state;

    public Callback2Impl(int kind, TextValue value, MutableState state) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        TextValue current = (TextValue) this.state.getValue();
        if (current.selection != this.value.selection || !java.util.Objects.equals(current.composition, this.value.composition)) {
            this.state.setValue(this.value);
        }
        return Unit.INSTANCE;
    }
}
