// Stand-in for Compose animation's ExitTransition, the exit argument of AnimatedVisibility; the
// stand-in hides content at once, so it holds nothing.
package unnamed;

public class ExitSpec {
    /** The animation spec of the transition; the stand-in keeps none. */
    public Object spec;
}
