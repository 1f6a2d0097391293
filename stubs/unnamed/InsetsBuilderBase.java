// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl: builds a copy of the insets it starts from.
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderBase {
    public final InsetsState source;

    public InsetsBuilderBase(InsetsState source) {
        this.source = source;
    }

    public InsetsState build() {
        return InsetsState.of(new WindowInsets(source.insets), null);
    }
}
