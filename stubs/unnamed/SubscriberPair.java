// Stand-in for the outer object of ServerCallbackSubscriber: it holds the controller whose entries a stop clears.
package unnamed;

public final class SubscriberPair {
    public final EntryController controller;

    public SubscriberPair(EntryController controller) {
        this.controller = controller;
    }
}
