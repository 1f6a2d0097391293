package unnamed;

import java.io.Serializable;

import kotlin.Result;

/**
 * value holds either a plain result or a Result.Failure. toString and exceptionOrNull tell the two
 * apart.
 */
public final class SuccessResult implements Serializable {

    public final Object value;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SuccessResult) && ObjectUtils.areEqual(this.value, ((SuccessResult) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, which agrees with areEqual treating two nulls as equal.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Result.Failure) {
            return ((Result.Failure) obj).toString();
        }
        return "Success(" + obj + ')';
    }

    public SuccessResult(Object obj) {
        this.value = obj;
    }

    /**
     * Takes the raw value, not a SuccessResult, and returns null for anything that is not a
     * Result.Failure.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Result.Failure) {
            return ((Result.Failure) obj).exception;
        }
        return null;
    }
}
