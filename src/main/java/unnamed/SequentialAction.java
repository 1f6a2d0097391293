/*
 * Composite action that runs two ActionBase actions in order.
 */
package unnamed;

public final class SequentialAction extends ActionBase {
  public final ActionBase first;
  public final ActionBase second;

  public SequentialAction(ActionBase first, ActionBase second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    ActionBase second = this.second;
    // finally runs second even when first throws, and first's exception still propagates; an
    // exception from second replaces it.
    try {
      first.run();
    } finally {
      second.run();
    }
  }
}
