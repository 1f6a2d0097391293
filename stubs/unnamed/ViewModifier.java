// Stand-in part of Jetpack Compose's modifiers: an element that shows on the node's Android view
// (a tag, a click, a padding...).
package unnamed;

import android.view.View;

public interface ViewModifier {
    void applyTo(View view);
}
