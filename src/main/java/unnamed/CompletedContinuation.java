/*
 * Immutable record of a finished continuation: its result plus an optional cancel handler,
 * cancellation callback, idempotent-resume token and cancellation cause, compared and hashed by
 * value across all five fields. Both copy$default and the five-argument bit-flag constructor read
 * a flags mask in which bit 2 selects the handler default, bit 4 the onCancellation default and
 * bit 16 the cause default. Bit 8 is never consulted, and idempotentResume is never taken from an
 * argument in either helper.
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;

public final class CompletedContinuation {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final ThreeArgFunction onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, CancelHandler cancelHandler, ThreeArgFunction onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Builds a copy where a set bit means keep the old value rather than use the argument. Bit 2
     * keeps the existing handler and bit 16 keeps the existing cause. Result, onCancellation and
     * idempotentResume are always carried over. Example: flags 18 (16 | 2) ignores both arguments
     * and yields an object equal to the original; flags 0 takes the passed handler and cause,
     * nulls included.
     */
    public static CompletedContinuation copy$default(CompletedContinuation completed, CancelHandler handler, Throwable cause, int flags) {
        if ((flags & 2) != 0) {
            handler = completed.cancelHandler;
        }
        CancelHandler handler2 = handler;
        if ((flags & 16) != 0) {
            cause = completed.cancelCause;
        }
        return new CompletedContinuation(completed.result, handler2, completed.onCancellation, completed.idempotentResume, cause);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) other;
        return ObjectUtils.areEqual(this.result, completedContinuation.result) && ObjectUtils.areEqual(this.cancelHandler, completedContinuation.cancelHandler) && ObjectUtils.areEqual(this.onCancellation, completedContinuation.onCancellation) && ObjectUtils.areEqual(this.idempotentResume, completedContinuation.idempotentResume) && ObjectUtils.areEqual(this.cancelCause, completedContinuation.cancelCause);
    }

    @Override
    public final int hashCode() {
        Object result = this.result;
        // Folds the fields in declaration order with multiplier 31, with a null field contributing
        // 0, so an all-null instance hashes to 0.
        int hash = (result == null ? 0 : result.hashCode()) * 31;
        CancelHandler handler = this.cancelHandler;
        int hash2 = (hash + (handler == null ? 0 : handler.hashCode())) * 31;
        ThreeArgFunction threeArgFunction = this.onCancellation;
        int hash3 = (hash2 + (threeArgFunction == null ? 0 : threeArgFunction.hashCode())) * 31;
        Object resume = this.idempotentResume;
        int hash4 = (hash3 + (resume == null ? 0 : resume.hashCode())) * 31;
        Throwable cause = this.cancelCause;
        return hash4 + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }

    /**
     * A set flag bit replaces the argument with null: bit 2 the handler, bit 4 onCancellation, bit
     * 16 the cause. idempotentResume is always null here. Example: flags 6 drops the handler and
     * callback but keeps the cause.
     */
    public CompletedContinuation(Object result, CancelHandler handler, ThreeArgFunction threeArgFunction, Throwable cause, int flags) {
        this(result, (flags & 2) != 0 ? null : handler, (flags & 4) != 0 ? null : threeArgFunction, null, (flags & 16) != 0 ? null : cause);
    }
}
