package unnamed;

/**
 * Which composed slots are kept for reuse: handle() drops from the holder the slots not to keep,
 * and matches2() tells whether a kept slot can take the content of another.
 */
public interface Flusher {
    void handle(SlotTableHolder holder);

    boolean matches2(Object value, Object other);
}
