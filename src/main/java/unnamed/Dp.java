/*
 * Boxed float dimension with ordering, equality and a text form, where NaN means unspecified.
 */
package unnamed;

public final class Dp implements Comparable {
  public final float value;

  public Dp(float f) {
    this.value = f;
  }

  /**
   * NaN on either side compares as 0, so an unspecified value sorts neither before nor after
   * anything.
   */
  public static int compareFloats(float f, float f2) {
    return (Float.isNaN(f) || Float.isNaN(f2)) ? 0 : Float.compare(f, f2);
  }

  public static final boolean equalsFloat(float f, float f2) {
    return Float.compare(f, f2) == 0;
  }

  /**
   * For example, 4.0f gives "4.0.dp", and NaN gives "Dp.Unspecified".
   */
  public static String toDouble(float f) {
    if (Float.isNaN(f)) {
      return "Dp.Unspecified";
    }
    return f + ".dp";
  }

  @Override
  public final int compareTo(Object object) {
    float other = ((Dp) object).value;
    return compareFloats(this.value, other);
  }

  @Override
  public final boolean equals(Object object) {
    // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches Float.hashCode.
    if (object instanceof Dp) {
      float other = ((Dp) object).value;
      return Float.compare(this.value, other) == 0;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.value);
  }

  @Override
  public final String toString() {
    return toDouble(this.value);
  }
}
