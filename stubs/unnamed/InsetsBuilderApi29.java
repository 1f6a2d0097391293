// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl29: copies the insets through the platform's
// WindowInsets.Builder.
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderApi29 extends InsetsBuilderBase {
    public InsetsBuilderApi29(InsetsState source) {
        super(source);
    }

    @Override
    public InsetsState build() {
        return InsetsState.of(new WindowInsets.Builder(source.insets).build(), null);
    }
}
