// Stand-in for Compose's intrinsic measure kinds (min, max, fixed: 0, 1, 2) that WindowBoundsProvider
// keeps as constants; nothing reads them, so each keeps its kind only.
package unnamed;

public final class IntrinsicSpec {
    public final int kind;

    public IntrinsicSpec(int kind) {
        this.kind = kind;
    }
}
