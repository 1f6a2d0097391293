package unnamed;

/**
 * The state of a managed panel (ComposeBlockLambda kind 5 hands it to ManagerPanel.render with the
 * panel's state and content). The first commit reads no member of it and makes none.
 */
public final class ManagerState2 {
}
