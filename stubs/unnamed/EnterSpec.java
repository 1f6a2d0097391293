// Stand-in for Compose animation's EnterTransition, the enter argument of AnimatedVisibility; the
// stand-in shows content at once, so it holds nothing.
package unnamed;

public class EnterSpec {
    /** The animation spec of the transition; the stand-in keeps none. */
    public Object spec;
}
