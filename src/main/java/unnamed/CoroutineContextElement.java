package unnamed;

import kotlin.jvm.functions.Function2;

public final class CoroutineContextElement implements q70 {

  /**
   * Every instance returns this same shared key from getKey.
   */
  public static final er2 KEY = new er2(15);
  public final u70 delegate;

  public CoroutineContextElement(u70 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final s70 A(r70 key) {
    return x91.I(this, key);
  }

  @Override
  public final r70 getKey() {
    return KEY;
  }

  @Override
  public final s70 n(s70 context) {
    return x91.N(this, context);
  }

  @Override
  public final q70 s(r70 key) {
    return x91.D(this, key);
  }

  @Override
  public final Object v(Function2 operation, Object initial) {
    // The fold hands the accumulated value first and this element second.
    return operation.g(initial, this);
  }
}
