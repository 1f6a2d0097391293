// Stand-in for one of the scrollable's default lambdas that DelayUtils keeps (ZERO_CHANNEL), by case
// number. Nothing of the first commit reads it.
package unnamed;

public final class ChannelMode {
    public final int kind;

    public ChannelMode(int kind) {
        this.kind = kind;
    }
}
