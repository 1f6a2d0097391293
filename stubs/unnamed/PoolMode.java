// Stand-in for one of the scrollable's default lambdas that DelayUtils keeps (DEFAULT_POOL), by case
// number. Nothing of the first commit reads it.
package unnamed;

public final class PoolMode {
    public final int kind;

    public PoolMode(int kind) {
        this.kind = kind;
    }
}
