// Stand-in for Firebase components' EventHandler (outside code): a listener of the events it subscribed to; no
// file hands it one here.
package unnamed;

public interface EventSubscriber {
}
