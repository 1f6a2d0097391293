package unnamed;

/**
 * A managed panel (ComposeBlockLambda kind 5): its content in a scaffold column. The manager's and
 * the panel's states carry nothing the first commit reads.
 */
public final class ManagerPanel {
    private ManagerPanel() {
    }

    public static void render(ManagerState2 managerState, PanelState panelState, ComposableLambdaImpl content, Composer composer, int changed) {
        ScaffoldKt.Scaffold(null, null, null, null, content, composer, 0);
    }
}
