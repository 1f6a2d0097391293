// Stand-in for the state a veil (placeholder) modifier draws its colour with: whether the veil is
// active, its transition's running flag and target colour, and the colour last drawn while active
// (Color.Unspecified until one is).
package unnamed;

public final class TransformState {
    public final TransitionValues values = new TransitionValues();
    public boolean active;
    public long lastValue = ColorKt.UNSPECIFIED;

    public boolean isActive() {
        return active;
    }

    /** Whether a colour was kept from an earlier draw. */
    public boolean isSet() {
        return lastValue != ColorKt.UNSPECIFIED;
    }
}
