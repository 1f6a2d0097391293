package unnamed;

/**
 * A value that ForegroundSetupLambda kind 0 hands to the two coroutines it starts. Nothing in the
 * code builds one or starts that kind, and no file tells what it holds.
 */
public final class InputFieldState {
}
