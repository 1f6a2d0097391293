/*
 * Kotlin function reference to System.currentTimeMillis, usable wherever a Function0 clock is
 * expected.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {
  /**
   * Shared zero-argument reference to System.currentTimeMillis; invoke() boxes a fresh reading on
   * every call.
   */
  public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

  /**
   * Arity 0 and the JVM signature describe the referenced method, which the reference base class
   * uses for its name and equality.
   */
  public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke() {
    return Long.valueOf(System.currentTimeMillis());
  }
}
