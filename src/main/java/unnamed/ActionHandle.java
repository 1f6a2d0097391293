package unnamed;

/**
 * The handle of a running card action; its presence tells the action row that an action runs.
 */
public final class ActionHandle {
}
