package unnamed;

/**
 * Gives a density to measure with when none is provided, and the packed value that stands for
 * "unspecified" (two NaN floats).
 */
public interface DensitySource {
    Density densityValue();

    long unspecifiedValue();
}
