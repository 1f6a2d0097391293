// Stand-in for the holder of a dispose hook that OperationHandler kind 10 runs when one is set; no
// file shows the holder itself.
package unnamed;

public final class CallbackHolder {
    public DisposableEffectResult callback;
}
