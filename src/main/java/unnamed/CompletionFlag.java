package unnamed;

/**
 * The flag MultiRoleHolder's kind 16 is built with; no caller reads a member of it yet.
 */
public final class CompletionFlag {
}
