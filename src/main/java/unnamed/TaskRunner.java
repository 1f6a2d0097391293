/*
 * Runnable that advances a VeilTransition when run, carrying a variant number fixed at
 * construction.
 */
package unnamed;

public final class TaskRunner implements Runnable {
    public final int variant;
    public final VeilTransition transition;

    public TaskRunner(VeilTransition transition, int variant) {
        this.variant = variant;
        this.transition = transition;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        VeilTransition transition = this.transition;
        // Every variant value, 0 or any other, calls advance once and does nothing else.
        switch (variant) {
            case 0:
                transition.advance();
                return;
            default:
                transition.advance();
                return;
        }
    }
}
