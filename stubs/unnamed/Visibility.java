// Stand-in for the visibility rule of a laid-out element: its data (null while it has none).
package unnamed;

public final class Visibility {
    public VisibilityData data;
}
