package unnamed;

/**
 * One mark of the bundled sports-marks catalogue: its key, the asset path of its image, and whether
 * the image is drawn for a dark background.
 */
public final class CacheRequest {
    public final String key;
    public final String asset;
    public final boolean darkBackground;

    public CacheRequest(String key, String asset, boolean darkBackground) {
        this.key = key;
        this.asset = asset;
        this.darkBackground = darkBackground;
    }
}
