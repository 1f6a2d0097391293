// Stand-in for the laid-out element that CancellationChecker.isNotInvisible asks: its visibility rule (null for none).
package unnamed;

public final class SizeHolder {
    public Visibility visibility;
}
