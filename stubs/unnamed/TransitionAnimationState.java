// Stand-in for Jetpack Compose's Transition.TransitionAnimationState: the animated value as a
// state; the stand-in jumps to the value of the transition's target state.
package unnamed;

public final class TransitionAnimationState {
    public final MutableState value;

    public TransitionAnimationState(Object initialValue) {
        this.value = SnapshotState.mutableStateOf(initialValue);
    }
}
