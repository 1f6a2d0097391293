// Stand-in for androidx.savedstate's view-tree owner lookup (outside code).
package unnamed;

import android.view.View;

import ru.renbemex.mobile.R;

public final class ViewTagUtils {
    /** The saved-state registry owner tagged on view or an ancestor, or null. */
    public static Object getSavedStateOwner(View view) {
        return ViewModelOwnerLookup.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
