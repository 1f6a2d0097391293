package unnamed;

import kotlin.ResultKt;

/**
 * Result check of the Kotlin standard library, forwarded to kotlin.ResultKt (internal to Kotlin
 * code, public to Java).
 */
public final class ResultChecks {

    public static final void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
