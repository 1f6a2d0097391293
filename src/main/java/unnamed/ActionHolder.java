package unnamed;

/**
 * The value a pending action holds (ComposeContent variant 1): the button's click clears it before
 * running the action (SwitchedLambda 4).
 */
public final class ActionHolder {
    public Object value;
}
