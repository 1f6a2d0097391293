/*
 * Back-press callback that sends a back press either to a BackHandlerHost's backHandler or to a
 * BackDispatchTarget, depending on which constructor built it. The started, progress, cancel and
 * cancelled hooks do nothing.
 */
package unnamed;

/**
 * kind records which constructor ran: 0 stores a BackHandlerHost and 1 stores a BackDispatchTarget.
 */
public final class ComponentTask extends AsyncTaskBase {
    public final int kind;
    public final Object target;

    public ComponentTask(BackHandlerHost h3) {
        // The host variant passes false to the base constructor, while the dispatch-target variant
        // passes true.
        super(false);
        this.kind = 0;
        this.target = h3;
    }

    private final void handleStarted() {
    }

    private final void handleProgress(BackEventCompat ym) {
    }

    private final void handleCancel(BackEventCompat ym) {
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public final void onBackPressed() {
        // Any kind other than 0 is treated as the dispatch-target variant, which receives this
        // task itself as the argument.
        switch (this.kind) {
            case 0:
                ((BackHandlerHost) this.target).backHandler.handleBack();
                return;
            default:
                ((BackDispatchTarget) this.target).dispatchBack(this);
                return;
        }
    }

    @Override
    public void onBackStarted(BackEventCompat ym) {
    }

    @Override
    public void onBackProgressed(BackEventCompat ym) {
    }

    public ComponentTask(BackDispatchTarget px) {
        super(true);
        this.kind = 1;
        this.target = px;
    }
}
