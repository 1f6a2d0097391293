// Stand-in for AndroidX core's WindowInsetsAnimationCompat and its Impl: the animated type bits, interpolator,
// duration and the fraction reached.
package unnamed;

import android.view.animation.Interpolator;

/**
 * Unlike AndroidX, this animation carries no alpha and has no getAlpha or setAlpha.
 */
public final class InsetsAnimation {
    public final Impl impl;

    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        this.impl = new Impl(typeMask, interpolator, durationMillis);
    }

    public static final class Impl {
        public final int typeMask;
        public final Interpolator interpolator;
        public final long durationMillis;
        public float fraction;

        Impl(int typeMask, Interpolator interpolator, long durationMillis) {
            this.typeMask = typeMask;
            this.interpolator = interpolator;
            this.durationMillis = durationMillis;
        }

        public void setFraction(float fraction) {
            this.fraction = fraction;
        }

        public long getDurationMillis() {
            return durationMillis;
        }

        public float getInterpolatedFraction() {
            return interpolator == null ? fraction : interpolator.getInterpolation(fraction);
        }
    }
}
