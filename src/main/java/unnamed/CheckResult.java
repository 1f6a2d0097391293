package unnamed;

/**
 * The result of MiscUtils.checkedOf; kind tells results apart.
 */
public final class CheckResult {
    public final int kind;

    public CheckResult(int kind) {
        this.kind = kind;
    }
}
