// Stand-in for Firebase's data-collection default change event (outside code), the one event type whose
// listeners ListenerRegistry keeps.
package unnamed;

public final class TrackedEvent {
}
