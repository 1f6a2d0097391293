package unnamed;

/** A thread's status: its flag and the value it holds. */
public final class ThreadStatus {
    public boolean flag;
    public Object value;
}
