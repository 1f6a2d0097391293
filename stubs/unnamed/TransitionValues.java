// Stand-in for a veil transition's values: whether it is running and its target colour (a Color3),
// both as states.
package unnamed;

public final class TransitionValues {
    public final MutableState running = SnapshotState.mutableStateOf(Boolean.FALSE);
    public final MutableState target = SnapshotState.mutableStateOf(new Color3(ColorKt.TRANSPARENT));
}
