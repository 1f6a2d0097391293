/*
 * Value type holding the horizontal scale and skew of text; IDENTITY is scale 1 with skew 0.
 */
package unnamed;

public final class TextGeometricTransform {

  public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
  public final float scaleX;
  public final float skewX;

  public TextGeometricTransform(float scaleX, float skewX) {
    this.scaleX = scaleX;
    this.skewX = skewX;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TextGeometricTransform)) return false;
    TextGeometricTransform that = (TextGeometricTransform) other;
    // The fields are compared with ==, so a NaN field never matches, not even itself.
    return this.scaleX == that.scaleX && this.skewX == that.skewX;
  }

  @Override
  public final int hashCode() {
    // Computed as 31 * hash(scaleX) + hash(skewX).
    int result = Float.hashCode(this.scaleX);
    result = result * 31;
    result = result + Float.hashCode(this.skewX);
    return result;
  }

  @Override
  public final String toString() {
    return "TextGeometricTransform(scaleX=" + this.scaleX + ", skewX=" + this.skewX + ")";
  }
}
