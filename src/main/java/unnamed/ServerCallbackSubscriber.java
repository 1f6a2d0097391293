/*
 * Entry of a SubscriberPair that starts inactive and reacts only to onStop, by calling clearAll on
 * the pair's controller; start, add and remove do nothing.
 */
package unnamed;

public final class ServerCallbackSubscriber extends TrackedEntry {
  public final SubscriberPair this$0;

  public ServerCallbackSubscriber(SubscriberPair controlPair, EntryTracker tracker) {
    this.this$0 = controlPair;
    this.tracker = tracker;
    active = false;
  }

  @Override
  public final void onStart() {
  }

  @Override
  public final void onStop() {
    this$0.controller.clearAll();
  }

  @Override
  public final void onAdded(Joinable joinable) {
  }

  @Override
  public final void onRemoved(Joinable joinable) {
  }
}
