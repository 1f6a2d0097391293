package unnamed;

public final class SequentialAction extends wl4 {
  public final wl4 first;
  public final wl4 second;

  public SequentialAction(wl4 wl4, wl4 wl42) {
    this.first = wl4;
    this.second = wl42;
  }

  @Override
  public final void a() {
    wl4 second = this.second;
    // second runs even when first throws, and an exception from second replaces one from first.
    try {
      first.a();
    } finally {
      second.a();
    }
  }
}
