// Stand-in for Jetpack Compose's FiniteAnimationSpec: the motion token it was made from (the
// stand-in does not animate).
package unnamed;

public final class FiniteAnimationSpec {
    public final MotionSchemeKeyTokens token;

    public FiniteAnimationSpec(MotionSchemeKeyTokens token) {
        this.token = token;
    }
}
