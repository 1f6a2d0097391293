package unnamed;

/**
 * Shortens a stack trace that is too long to keep, returning the frames to keep.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
