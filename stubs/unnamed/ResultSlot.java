// Stand-in for the result cell of kotlinx.coroutines' blocking bridge (MediaSuspendLambda 8): Suspended until the block's result is put.
package unnamed;

public final class ResultSlot {
    private volatile Object value = Suspended.INSTANCE;

    /** The result, or Suspended while the block has not finished. */
    public Object peek() {
        return value;
    }

    /** Stores the block's result. */
    public void complete(Object result) {
        value = result;
    }

    /** The stored result. */
    public Object takeResult() {
        return value;
    }
}
