// Stand-in for kotlinx.coroutines' internal "not completed yet" state marker of a blocking bridge (MediaSuspendLambda 8's result slot).
package unnamed;

public final class Suspended {
    public static final Suspended INSTANCE = new Suspended();

    private Suspended() {
    }
}
