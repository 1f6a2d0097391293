// Stand-in for the Play services measurement runtime as its worker's tasks read it: its diagnostics,
// which must have been made before use.
package unnamed;

public final class ExecutorHost {
    public final DiagnosticsContract diagnostics;

    public ExecutorHost(DiagnosticsContract diagnostics) {
        this.diagnostics = diagnostics;
    }

    public static void requireLogger(DiagnosticsContract diagnostics) {
        if (diagnostics == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
