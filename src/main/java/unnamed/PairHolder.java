package unnamed;

/**
 * Pairs a PairedPart with a Schedulable; nothing stops either reference from being null.
 */
public final class PairHolder {
  public final PairedPart first;
  public final Schedulable second;

  public PairHolder(PairedPart first, Schedulable second) {
    this.first = first;
    this.second = second;
  }
}
