// Stand-in for a visibility value as a value class (1 is invisible).
package unnamed;

public final class VisibilityFlag {
    public final int value;

    public VisibilityFlag(int value) {
        this.value = value;
    }
}
