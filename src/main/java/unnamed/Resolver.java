/*
 * Produces one Sample from three input Samples using a long key. The default resolve computes that
 * key and always hands it to interpolate; extrapolate and isEnabled play no part in it.
 */
package unnamed;

public interface Resolver {
    long computeKey(Sample avatarLayerData, Sample avatarLayerData2, Sample avatarLayerData3);

    Sample extrapolate(long key, Sample avatarLayerData, Sample avatarLayerData2, Sample avatarLayerData3);

    Sample interpolate(long key, Sample avatarLayerData, Sample avatarLayerData2, Sample avatarLayerData3);

    boolean isEnabled();

    /**
     * The three samples are passed in the same order to computeKey and to interpolate.
     */
    default Sample resolve(Sample newer, Sample older, Sample target) {
        long key = computeKey(newer, older, target);
        return interpolate(key, newer, older, target);
    }
}
