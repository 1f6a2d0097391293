package unnamed;

/**
 * kind records which constructor ran: 0 stores a ControlPair and 1 stores an ActionHandler.
 */
public final class ComponentTask extends AsyncTaskBase {
    public final int kind;
    public final Object target;

    public ComponentTask(ControlPair h3) {
        super(false);
        this.kind = 0;
        this.target = h3;
    }

    private final void handleStarted() {
    }

    private final void handleProgress(BackGesture ym) {
    }

    private final void handleCancel(BackGesture ym) {
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public final void onBackPressed() {
        // The casts rely on kind and the type of target being paired by the constructors.
        switch (this.kind) {
            case 0:
                ((ControlPair) this.target).backHandler.handleBack();
                return;
            default:
                ((ActionHandler) this.target).dispatchBack(this);
                return;
        }
    }

    @Override
    public void onBackStarted(BackGesture ym) {
    }

    @Override
    public void onBackProgressed(BackGesture ym) {
    }

    public ComponentTask(ActionHandler px) {
        super(true);
        this.kind = 1;
        this.target = px;
    }
}
