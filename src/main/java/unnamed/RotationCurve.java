/*
 * Maps animation progress from 0 to 1 onto 5.05 time units. A five-keyframe curve slows from
 * startAngle to an angle aligned with one of eight 45-degree slots chosen by state.index. The
 * curve's angle is returned as a fraction of the span from startAngle to endAngle.
 */
package unnamed;

public final class RotationCurve implements FloatInterpolator {
    public final float startAngle;
    public final ClaimReward state;
    public final float endAngle;

    public RotationCurve(float startAngle, ClaimReward state, float endAngle) {
        this.startAngle = startAngle;
        this.state = state;
        this.endAngle = endAngle;
    }

    @Override
    public final float interpolate(float input) {
        float time = input * 5.05F;
        int segment = state.index;
        float start = this.startAngle;
        // Needs a finite, non-negative start angle and an index from 0 to 7; otherwise Errors.fail
        // is called.
        if (Math.abs(start) <= Float.MAX_VALUE && start >= 0.0F && segment >= 0 && segment < 8) {
            Keyframe[] keyframes = new Keyframe[5];
            // Example: start 0 and segment 2 give offset 594; (270 − 234 + 360) % 360 = 36, so the
            // final angle is 630, which is 270 degrees mod 360.
            float offset = 594.0F + start;
            // Final angle lands on the segment's 45-degree slot after the extra spin
            float finalAngle = ((360 - segment * 45) % 360 - offset % 360.0F + 360.0F) % 360.0F + offset;
            keyframes[0] = new Keyframe(0.0F, start, 464.4F);
            keyframes[1] = new Keyframe(1.1F, finalAngle - 260.0F, 240.0F);
            keyframes[2] = new Keyframe(2.9F, finalAngle - 62.0F, 65.0F);
            keyframes[3] = new Keyframe(4.2F, finalAngle - 10.0F, 16.0F);
            keyframes[4] = new Keyframe(5.05F, finalAngle, 0.0F);
            return (KeyframeCurves.evaluate(time, ListUtils.listOf(keyframes)) - start) / (endAngle - start);
        }
        Errors.fail("Failed requirement.");
        return 0.0F;
    }
}
