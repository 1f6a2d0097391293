package unnamed;

import java.io.Closeable;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;

/**
 * Result helpers of the Kotlin standard library, forwarded to kotlin.ResultKt. Kotlin code calls
 * these because ResultKt.throwOnFailure is internal there.
 */
public final class ResultUtils {

    public static final void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static final Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static final void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
