// Stand-in for androidx.lifecycle's view-tree lifecycle-owner lookup (outside code).
package unnamed;

import android.view.View;

import ru.renbemex.mobile.R;

public final class ClipboardTextUtilsKt {
    /** The lifecycle owner tagged on view or an ancestor, or null. */
    public static Object getLifecycleOwner(View view) {
        return ViewModelOwnerLookup.findTag(view, R.id.view_tree_lifecycle_owner);
    }
}
