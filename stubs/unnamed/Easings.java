// Stand-in for Compose animation's LinearEasing, the default easing of a keyframe.
package unnamed;

public final class Easings {
    public static final FloatInterpolator DEFAULT = fraction -> fraction;

    private Easings() {
    }
}
