package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine context sum as CoroutineContext.plus implements it: elements of the added context
 * replace those with the same key, and the interceptor is kept last.
 */
public final class ChatUiHelpers {

    public static CoroutineContext foldMergedKeys(CoroutineContext context, CoroutineContext added) {
        return CoroutineContext.DefaultImpls.plus(context, added);
    }

    /**
     * Child index's items, whose first stands at position offset: all of them for a null key, else
     * the one at position key, if it falls in the child.
     */
    public static List collectItems(NodeChildren children, Integer key, int index, int offset) {
        List group = children.groups.get(index);
        if (key == null) {
            return new ArrayList(group);
        }
        ArrayList found = new ArrayList();
        int position = key - offset;
        if (position >= 0 && position < group.size()) {
            found.add(group.get(position));
        }
        return found;
    }

    /**
     * The list's groups from position offset: all of them (up to count, when given) for a null key,
     * else the one at position key.
     */
    public static List groups(MessageList messages, Integer key, int offset, Integer count) {
        List all = messages.groups;
        int end = count == null ? all.size() : Math.min(all.size(), offset + count);
        ArrayList found = new ArrayList();
        for (int i = Math.max(offset, 0); i < end; i++) {
            if (key == null || key == i) {
                found.add(all.get(i));
            }
        }
        return found;
    }
}
