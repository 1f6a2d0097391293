// Stand-in for Compose's animation spec that AnimationContinuation keeps for animateTo.
package unnamed;

public final class AnimatableValue {
}
