// Stand-in for androidx's view-tree owner lookups (outside code): the owner tagged on a view or the
// nearest of its ancestors.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import ru.renbemex.mobile.R;

public final class ViewModelOwnerLookup {
    /** The ViewModel-store owner tagged on view or an ancestor, or null. */
    public static Object findTaggedAncestor(View view) {
        return findTag(view, R.id.view_tree_view_model_store_owner);
    }

    static Object findTag(View view, int key) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(key);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
