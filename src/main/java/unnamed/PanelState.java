package unnamed;

/**
 * The state of the panel that ManagerPanel.render shows (ComposeBlockLambda kind 5). The first
 * commit reads no member of it and makes none.
 */
public final class PanelState {
}
