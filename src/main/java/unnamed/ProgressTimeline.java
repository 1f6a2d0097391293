/*
 * Collects keyframes keyed by percent, with a default durationMillis of 300.
 */
package unnamed;

public final class ProgressTimeline {
    public final AnimationList animations;
    public int durationMillis = 300;

    public ProgressTimeline() {
        AnimationList shared = AnimationLists.EMPTY;
        this.animations = new AnimationList();
    }

    /**
     * Wraps the value with the default easing, stores it under percent and returns it.
     */
    public final RatingKey addKeyframe(Float duration, int percent) {
        RatingKey key = new RatingKey(duration, Easings.DEFAULT);
        animations.put(percent, key);
        return key;
    }
}
