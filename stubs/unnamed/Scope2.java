// Stand-in for Jetpack Compose's MeasureScope as layout blocks read it: pixel rounding and the
// lookahead flag.
package unnamed;

public interface Scope2 extends DensityScope, LookaheadAware {
}
