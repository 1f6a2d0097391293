package unnamed;

/**
 * A back handler's two registrations, which ControlToggle switches off together: the queue entry
 * that takes back events (first) and the part that is set active (second).
 */
public final class ControlPair {
    public final QueueEntry first;
    public final TextUtils2 second;

    public ControlPair(QueueEntry first, TextUtils2 second) {
        this.first = first;
        this.second = second;
    }
}
