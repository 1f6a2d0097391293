package unnamed;

/**
 * The callback a TargetElement (CancellationChecker.mapWithTransform) hands to its TargetNode. Nothing
 * calls mapWithTransform or reads the node's target, so what the callback is asked to do is not shown:
 * it has no members.
 */
public interface TargetHolder {
}
