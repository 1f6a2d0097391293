// Stand-in for Play services measurement's scion-bound part base (outside code), as ClearableBase extends it:
// the runtime it belongs to and the clear its parts give.
package unnamed;

public abstract class AbstractLogger {
    public final Object runtime;

    public AbstractLogger(Object runtime) {
        this.runtime = runtime;
    }

    public abstract void clear();
}
