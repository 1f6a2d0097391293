package unnamed;

/**
 * The delegate a CoroutineContextElement holds; its callers read nothing of it.
 */
public final class ContextElementDelegate {
}
