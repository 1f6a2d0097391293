package unnamed;

/**
 * Told the time of each tick; TimeAndEventListener gives it a no-op default.
 */
public interface TimeListener {
    void onTick(long time);
}
