// Stand-in for Firebase components' Publisher (outside code), the side of the event bus that hands events on;
// no file publishes through it, so it has no member here.
package unnamed;

public interface EventPublisher {
}
