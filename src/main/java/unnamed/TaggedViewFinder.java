/*
 * Depth-first search of a view tree, limited to views in the weak map registeredViews. An
 * unregistered view or a null map ends that branch with null, so the children of an unregistered
 * view are never visited.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TaggedViewFinder {
    public static final ArrayList tagStack = new ArrayList<>();
    public SparseArray viewTags;
    public WeakHashMap registeredViews;
    public WeakReference hostRef;

    public final View findTaggedView(View view){
        WeakHashMap weakHashMap = this.registeredViews;
        if (weakHashMap != null && weakHashMap.containsKey(view)){
            if (view instanceof ViewGroup){
                // children are searched from last to first
                int childIndex = ((ViewGroup)view).getChildCount();
                while (childIndex >0){
                    childIndex --;
                    View gotView = ((ViewGroup)view).getChildAt(childIndex);
                    // The first non-null result from a child wins and stops the scan.
                    View res = findTaggedView(gotView);
                    if (res !=null){
                        return res;
                    }

                }
            }
            // A registered view whose tag_compose_tagged_views list is non-empty reaches
            // Errors.fail; a null or empty list falls through to return null.
            ArrayList taggedEntries = (ArrayList) view.getTag(R.id.tag_compose_tagged_views);
            if (taggedEntries != null){
                int lastIndex = taggedEntries.size() -1;
                if (lastIndex >= 0){
                    // getClass throws NullPointerException if the last entry is null.
                    taggedEntries.get(lastIndex).getClass();
                    Errors.fail();
                }
            }
        }
        return null;
    }
}
