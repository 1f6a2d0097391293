// Stand-in for a visibility rule's data: its visibility value (1 is invisible).
package unnamed;

public final class VisibilityData {
    public int value;
}
