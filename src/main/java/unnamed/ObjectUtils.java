package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

/**
 * Object helpers of the Kotlin runtime: equality, int comparison, the lateinit failure and
 * collection-to-array conversion, forwarded to kotlin.jvm.internal.
 */
public final class ObjectUtils {

    public static final boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static final void throwUninitializedPropertyAccess(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Drops the frames up to the last one of classNameToDrop, as Intrinsics.sanitizeStackTrace
     * does (that one is package-private, so it cannot be called from here).
     */
    public static final <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIndex = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIndex = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, stackTrace.length));
        return throwable;
    }

    public static final Object[] collectionToArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static final Object[] collectionToTypedArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    /** Lowercase hex SHA-256 of the text's UTF-8 bytes; record files keep it beside their payload. */
    public static final String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lowercase hex of the bytes, two digits each. */
    public static final String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Compose's drawOutline with a brush: the stand-in draws nothing. */
    public static final void apply(Draw draw, FlowHelper outline, Object brush) {
    }

    /** Offset.round(): a packed float Offset to a packed IntOffset, each coordinate rounded. */
    public static long round(long offset) {
        return ((long) Math.round(Float.intBitsToFloat((int) (offset >> 32))) << 32)
                | (Math.round(Float.intBitsToFloat((int) offset)) & 0xFFFFFFFFL);
    }
}
