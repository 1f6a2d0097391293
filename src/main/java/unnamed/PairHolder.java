package unnamed;

/**
 * Pairs a vi4 with a Schedulable; nothing stops either reference from being null.
 */
public final class PairHolder {
  public final vi4 first;
  public final Schedulable second;

  public PairHolder(vi4 first, Schedulable second) {
    this.first = first;
    this.second = second;
  }
}
