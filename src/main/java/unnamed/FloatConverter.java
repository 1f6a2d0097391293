/*
 * Two-way float conversion contract with one method for each direction.
 */
package unnamed;

public interface FloatConverter {
    float convertFrom(float value);

    float convertTo(float value);
}
