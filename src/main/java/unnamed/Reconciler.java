package unnamed;

/**
 * What a LiveBetCoordinator runs after a settled operation has been applied to its state
 * (SideEffectDispatcher: the live coupon screen's latest refresh callback).
 */
public interface Reconciler {
    void reconcile();
}
