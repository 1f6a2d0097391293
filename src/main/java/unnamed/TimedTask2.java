/*
 * Task whose result depends on which constructor built it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TimedTask2 extends Task {
    public final int mode;
    public final Function0 supplier;

    /**
     * Mode 1, flag always true: execute returns the supplier's result, which must be a Number, as
     * a long.
     */
    public TimedTask2(String phaseName, Function0 supplier) {
        super(phaseName, true);
        this.mode = 1;
        this.supplier = supplier;
    }

    public TimedTask2(String phaseName, boolean flag, Function0 supplier) {
        super(phaseName, flag);
        // Mode 0 runs the supplier only for its effect, and execute returns -1.
        this.mode = 0;
        this.supplier = supplier;
    }

    @Override
    public final long execute() {
        switch (this.mode) {
            case 0:
                this.supplier.invoke();
                return -1L;
            default:
                return ((Number) this.supplier.invoke()).longValue();
        }
    }
}
