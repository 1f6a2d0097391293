// Stand-in for Firebase components' Subscriber (outside code), the side of the event bus that takes listeners;
// ListenerRegistry gives its own add and remove, so it has no member here.
package unnamed;

public interface Subscribable {
}
