package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Small lambdas of TypefaceCompatBase: kind 8 gives a throwable's cause and kind 9 its message, so
 * getErrorCode can walk a cause chain and read its messages.
 */
public final class IntCodec implements Function1 {
    public final int kind;

    public IntCodec(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        return kind == 8 ? throwable.getCause() : throwable.getMessage();
    }
}
