// Stand-in for the receiver of Compose's background text measuring: it gets the measured text's key and its resolved typeface.
package unnamed;

public interface MeasureListener {
    void onMeasured(String key, ResolvedTypeface typeface);
}
