/*
 * Holds two shared StepContinuation constants and two helpers: chainNode resolves masked defaults
 * and appends a DraggableElement to a ChainableStep, and zeroIfNaN cleans a packed pair of floats.
 */
package unnamed;

public abstract class ComposeHelpers {
    public static final StepContinuation FIRST_CONTINUATION = new StepContinuation(3, null, 0);
    public static final StepContinuation SECOND_CONTINUATION = new StepContinuation(3, null, 1);

    // Bits of defaultsMask select the default value for the optional arguments.
    public static ChainableStep chainNode(ChainableStep step, DraggableState config, Orientation axis, boolean enabled, MutableInteractionSource stateSetter, boolean immediate, ThreeArgFunction callback, boolean reversed, int defaultsMask) {
        // Mask bit 8 resets stateSetter to null and bit 128 resets reversed to false, so a mask of
        // 136 resets both; other bits have no effect here.
        if ((defaultsMask & 8) != 0) {
            stateSetter = null;
        }
        if ((defaultsMask & 128) != 0) {
            reversed = false;
        }
        // The new element always receives FIRST_CONTINUATION, whatever the other arguments are.
        return step.then(new DraggableElement(config, axis, enabled, stateSetter, immediate, FIRST_CONTINUATION, callback, reversed));
    }

    /**
     * Unpacks both float halves, replaces each NaN with 0.0f on its own and repacks them, so a
     * pair of (NaN, 3.5) becomes (0.0, 3.5).
     */
    public static final long zeroIfNaN(long packed) {
        return RequestUtils.packFloats(Float.isNaN(LongValue.x(packed)) ? 0.0f : LongValue.x(packed), Float.isNaN(LongValue.y(packed)) ? 0.0f : LongValue.y(packed));
    }
}
