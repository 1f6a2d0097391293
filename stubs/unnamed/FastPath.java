// Stand-in for Jetpack Compose's NoOpScrollScope as DelayUtils keeps it (FAST_PATH): a scroll scope
// that scrolls nothing. Nothing of the first commit reads it.
package unnamed;

public final class FastPath {
}
