// Stand-in for Material3's MotionSchemeKeyTokens: the motion scheme's spec names.
package unnamed;

public enum MotionSchemeKeyTokens {
    DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects;

    /** MotionScheme.value(token): the spec of the theme's motion scheme for this token. */
    public FiniteAnimationSpec value(Composer composer) {
        return new FiniteAnimationSpec(this);
    }
}
