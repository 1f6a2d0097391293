/*
 * Value wrapper around a single long packed from two floats. Equality and hashing use the raw
 * long, and toString prints it.
 */
package unnamed;

public final class TransformOrigin {
  public static final int $stable = 0;
  /**
   * Center is built from 0.5f and 0.5f through InlineClassHelperKt.packFloats.
   */
  public static final long Center = InlineClassHelperKt.packFloats(0.5f, 0.5f);
  public final long packedValue;

  public TransformOrigin(long packedValue) {
    this.packedValue = packedValue;
  }

  /**
   * Compares the raw longs directly, without unpacking the two floats.
   */
  public static final boolean equalsImpl(long j, long j2) {
    return j == j2;
  }

  /**
   * Prints the raw long, not the unpacked coordinates.
   */
  public static String toStringImpl(long v) {
    return "TransformOrigin(packedValue=" + v + ')';
  }

  @Override
  public final boolean equals(Object obj) {
    return (obj instanceof TransformOrigin) && this.packedValue == ((TransformOrigin) obj).packedValue;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.packedValue);
  }

  @Override
  public final String toString() {
    return toStringImpl(this.packedValue);
  }
}
