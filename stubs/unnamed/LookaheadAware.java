// Stand-in for Jetpack Compose's LookaheadScope flag of a measure scope: whether this pass is
// the lookahead pass.
package unnamed;

public interface LookaheadAware {
    boolean isLookahead();
}
