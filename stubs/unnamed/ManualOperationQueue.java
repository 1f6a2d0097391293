// Stand-in for a kind-numbered singleton that CancellationChecker keeps (soleOperation, kind 20);
// nothing reads it, so it keeps its kind only.
package unnamed;

public final class ManualOperationQueue {
    public final int kind;

    public ManualOperationQueue(int kind) {
        this.kind = kind;
    }
}
