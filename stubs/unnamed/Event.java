package unnamed;

/**
 * Stand-in for Google datatransport's event (outside code): what a transport persists and sends
 * (PersistedEvent, TimedEvent). The app reads none of its members.
 */
public class Event {
}
