package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The save half of a saver rule, chosen by kind: it answers the value to keep for a state. Kind 11
 * keeps a scroll state's position; the other kinds belong to files outside the build.
 */
public final class LabelCodec implements Function2 {
    public final int kind;

    public LabelCodec(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        switch (this.kind) {
            case 11:
                return Integer.valueOf(((FlowBuffer) value).frames.getIntValue());
            default:
                throw new UnsupportedOperationException("LabelCodec kind " + this.kind);
        }
    }
}
