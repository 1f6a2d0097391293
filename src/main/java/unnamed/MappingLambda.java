package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 8 maps a line index to the stand-in text one line of a default-text measurement holds.
 */
public final class MappingLambda implements Function1 {
    public final int kind;

    public MappingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object line) {
        return TextMeasureUtils.REPEATED_TEXT;
    }
}
