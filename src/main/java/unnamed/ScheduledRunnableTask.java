package unnamed;

public final class ScheduledRunnableTask extends vd3 {
    public final Runnable block;

    public ScheduledRunnableTask(Runnable runnable, long time, boolean blocking) {
        // The superclass takes the blocking flag first and the time second, the reverse of this
        // constructor's order.
        super(blocking, time);
        this.block = runnable;
    }

    @Override
    public final void run() {
        this.block.run();
    }

    @Override
    public final String toString() {
        // Produces Task[<simple class name>@<uf0.w(runnable)>, <n>, Blocking or Non-blocking].
        StringBuilder sb = new StringBuilder("Task[");
        StringBuilder sb2 = new StringBuilder();
        Runnable runnable = this.block;
        sb2.append(runnable.getClass().getSimpleName());
        sb2.append('@');
        sb2.append(uf0.w(runnable));
        sb.append(sb2.toString());
        sb.append(", ");
        sb.append(this.n);
        sb.append(", ");
        sb.append(this.o ? "Blocking" : "Non-blocking");
        sb.append(']');
        return sb.toString();
    }
}
