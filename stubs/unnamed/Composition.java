// Stand-in for Jetpack Compose's Composition and Recomposer: one root content, composed on the main
// looper again whenever a state it read changes; remembered values live in its groups.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Composition {
    static final ThreadLocal<Composition> composing = new ThreadLocal<>();

    final Function2 content;
    final Function1 onComposed;
    final CompositionLocals locals = new CompositionLocals();
    private HashMap<Long, Composer.Group> groups = new HashMap<>();
    private HashMap<Long, Composer.Group> visited = new HashMap<>();
    private final Set<Object> remembered = java.util.Collections.newSetFromMap(new IdentityHashMap<>());
    private final ArrayList<RememberObserver> toRemember = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    private boolean disposed;
    LayoutNode root;

    /** content is the root composable; onComposed receives the root node after every pass. */
    public Composition(Function2 content, Function1 onComposed) {
        this.content = content;
        this.onComposed = onComposed;
    }

    Composer.Group group(long id, int key) {
        Composer.Group group = visited.get(id);
        if (group == null) {
            group = groups.get(id);
            if (group == null) {
                group = new Composer.Group(id, key);
            }
            group.cursor = 0;
            group.keyCursor = 0;
            group.childCounts.clear();
            visited.put(id, group);
        }
        return group;
    }

    void replaced(Object old, Object value) {
        forget(old);
        if (value instanceof RememberObserver && remembered.add(value)) {
            toRemember.add((RememberObserver) value);
        }
    }

    private void forget(Object old) {
        if (old instanceof RememberObserver && remembered.remove(old)) {
            ((RememberObserver) old).onForgotten();
        }
    }

    /** Runs the content once, then the remember callbacks of values stored during the pass. */
    public void compose() {
        if (disposed) {
            return;
        }
        scheduled = false;
        visited = new HashMap<>();
        LayoutNode node = new LayoutNode();
        Composition outer = composing.get();
        composing.set(this);
        try {
            Composer composer = new Composer(this, node);
            composer.startReplaceGroup(0);
            content.invoke(composer, 1);
            composer.endReplaceGroup();
        } finally {
            composing.set(outer);
        }
        for (Map.Entry<Long, Composer.Group> entry : groups.entrySet()) {
            if (!visited.containsKey(entry.getKey())) {
                for (Object slot : entry.getValue().slots) {
                    forget(slot);
                }
            }
        }
        groups = visited;
        root = node;
        ArrayList<RememberObserver> fresh = new ArrayList<>(toRemember);
        toRemember.clear();
        for (RememberObserver observer : fresh) {
            observer.onRemembered();
        }
        if (onComposed != null) {
            onComposed.invoke(node);
        }
    }

    /** A state this composition read has changed: compose again on the main looper. */
    void invalidate() {
        if (!scheduled && !disposed) {
            scheduled = true;
            handler.post(this::compose);
        }
    }

    /** Compose's invalidate(scope, instance): the stand-in composes the whole composition again. */
    public void invalidate(RecomposeScope scope, Object instance) {
        invalidate();
    }

    /** Every value stored in this composition's groups (Compose keeps them in its slot table). */
    public List<Object> slots() {
        ArrayList<Object> all = new ArrayList<>();
        for (Composer.Group group : groups.values()) {
            all.addAll(group.slots);
        }
        return all;
    }

    public void dispose() {
        disposed = true;
        for (Composer.Group group : groups.values()) {
            for (Object slot : group.slots) {
                forget(slot);
            }
        }
        groups.clear();
    }

    /** The values that CompositionLocalProvider gives, innermost last. */
    static final class CompositionLocals {
        final ArrayList<Map<CompositionLocal, Object>> stack = new ArrayList<>();

        Object current(CompositionLocal local) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).containsKey(local)) {
                    return stack.get(i).get(local);
                }
            }
            return local.defaultValue();
        }

        CompositionLocalMap snapshot() {
            HashMap<CompositionLocal, Object> all = new HashMap<>();
            for (Map<CompositionLocal, Object> level : stack) {
                all.putAll(level);
            }
            return new CompositionLocalMap(all);
        }
    }
}
