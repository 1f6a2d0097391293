package unnamed;

/** Stand-in for the datatransport library's event priority (outside code). */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
