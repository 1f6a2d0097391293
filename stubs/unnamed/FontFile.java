// Stand-in for androidx.core's FontsContractCompat.FontInfo: one font file that a font provider
// returned, with its weight and style.
package unnamed;

import android.net.Uri;

public final class FontFile {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public FontFile(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
