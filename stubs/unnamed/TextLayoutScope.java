// Stand-in for Jetpack Compose's platform text classifier holder of a text field: the context and
// widget type a classifier is made for, and the classifier once made.
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

public final class TextLayoutScope {
    public final Context context;
    public final TextWidgetType options;
    public TextClassifier textClassifier;

    public TextLayoutScope(Context context, TextWidgetType options) {
        this.context = context;
        this.options = options;
    }
}
