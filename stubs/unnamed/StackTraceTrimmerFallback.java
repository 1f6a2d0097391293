// Stand-in for Crashlytics' MiddleOutStrategy, the fallback of MultiRoleHolder's trimming role: keeps the first and
// last halves of a stack trace longer than 1024 frames.
package unnamed;

public final class StackTraceTrimmerFallback implements StackTraceTrimmer {
    public final int kind;
    public final int trimmedSize = 1024;

    public StackTraceTrimmerFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= trimmedSize) {
            return elements;
        }
        int backHalf = trimmedSize / 2;
        int frontHalf = trimmedSize - backHalf;
        StackTraceElement[] trimmed = new StackTraceElement[trimmedSize];
        System.arraycopy(elements, 0, trimmed, 0, frontHalf);
        System.arraycopy(elements, elements.length - backHalf, trimmed, frontHalf, backHalf);
        return trimmed;
    }
}
