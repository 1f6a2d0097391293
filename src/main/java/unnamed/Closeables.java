package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * The close step of Kotlin's use {}, forwarded to kotlin.io.CloseableKt.
 */
public final class Closeables {

    public static final void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
