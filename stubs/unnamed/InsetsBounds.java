// Stand-in for AndroidX core's WindowInsetsAnimationCompat.BoundsCompat: the lower and upper insets an
// animation spans.
package unnamed;

public final class InsetsBounds {
    public final SpecSource lower;
    public final SpecSource upper;

    public InsetsBounds(SpecSource lower, SpecSource upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
