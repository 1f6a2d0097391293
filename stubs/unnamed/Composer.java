// Stand-in for Jetpack Compose's runtime Composer (not served for Android here): it runs composable
// bodies, keeps remembered values per group across recompositions and builds a LayoutNode tree.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class Composer {
    /** Always true: every pass builds the node tree anew, so every node is created. */
    public boolean inserting = true;
    public long compoundKeyHash;
    /** ComposerImpl's movable-content state, which a nested recomposition swaps in and restores. */
    public final ScopeTracker scopeTracker = new ScopeTracker();
    public InsertTable insertTable;
    public int[] groupStack;
    public GroupIndex groupIndex;

    final Composition composition;
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<LayoutNode> nodes = new ArrayDeque<>();

    static final int NODE_KEY = 125;

    Composer(Composition composition, LayoutNode root) {
        this.composition = composition;
        groups.push(composition.group(0L, 0));
        nodes.push(root);
    }

    private void push(int key) {
        Group parent = groups.peek();
        int occurrence = parent.childCounts.merge(key, 1, Integer::sum) - 1;
        long id = parent.id * 1_000_003L + key * 31L + occurrence;
        groups.push(composition.group(id, key));
        compoundKeyHash = id;
    }

    private void pop() {
        groups.pop();
        compoundKeyHash = groups.peek().id;
    }

    /**
     * Recomposes the scopes invalidated in this pass. This stand-in keeps no per-scope
     * invalidations (a state change composes the whole composition again), so there is never work
     * left here and nothing is recomposed.
     */
    public boolean recompose(Object invalidations, Object shouldPause) {
        return false;
    }

    public void startRestartGroup(int key) {
        push(key);
    }

    public RecomposeScope endRestartGroup() {
        pop();
        RecomposeScope scope = new RecomposeScope();
        scope.owner = composition;
        return scope;
    }

    public void startReplaceGroup(int key) {
        push(key);
    }

    public void startMovableGroup(int key, Object dataKey) {
        push(Objects.hash(key, dataKey));
    }

    public Object joinKey(Object left, Object right) {
        return java.util.Arrays.asList(left, right);
    }

    public void endReplaceGroup() {
        pop();
    }

    /** Every body runs: nothing is skipped, so a recomposition always sees the current state. */
    public boolean shouldExecute(int flagsBit0, boolean parametersChanged) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public Object rememberedValue() {
        Group group = groups.peek();
        Object value = group.cursor < group.slots.size() ? group.slots.get(group.cursor) : SlotTable.EMPTY;
        group.cursor++;
        return value;
    }

    public void updateRememberedValue(Object value) {
        Group group = groups.peek();
        int index = group.cursor - 1;
        if (index < 0) {
            index = group.cursor++;
        }
        while (group.slots.size() <= index) {
            group.slots.add(SlotTable.EMPTY);
        }
        Object old = group.slots.set(index, value);
        if (old != value) {
            composition.replaced(old, value);
        }
    }

    /**
     * Whether value differs from the one given at the same place in the group's last pass. These
     * comparisons keep their own list beside the remembered values, so a comparison that one pass
     * skips (a short-circuited condition) shifts only later comparisons for that pass, never the
     * remembered values.
     */
    public boolean changed(Object value) {
        return compare(value, false);
    }

    public boolean changedInstance(Object value) {
        return compare(value, true);
    }

    private boolean compare(Object value, boolean identity) {
        Group group = groups.peek();
        int index = group.keyCursor++;
        Object old = index < group.keys.size() ? group.keys.get(index) : SlotTable.EMPTY;
        if (index < group.keys.size()) {
            group.keys.set(index, value);
        } else {
            group.keys.add(value);
        }
        return old == SlotTable.EMPTY || (identity ? old != value : !Objects.equals(old, value));
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public Object consume(CompositionLocal local) {
        return composition.locals.current(local);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return composition.locals.snapshot();
    }

    public void startReusableNode() {
        push(NODE_KEY);
    }

    public void createNode(Function0 factory) {
        LayoutNode node = (LayoutNode) factory.invoke();
        nodes.peek().addChild(node);
        nodes.push(node);
    }

    public void useNode() {
        throw new IllegalStateException("nodes are always inserted");
    }

    public void endNode() {
        nodes.pop();
        pop();
    }

    /** The node that setters apply to: the one opened last. */
    LayoutNode currentNode() {
        return nodes.peek();
    }

    /** Adds a leaf node (a library composable's view) to the node being built. */
    void emit(LayoutNode node) {
        nodes.peek().addChild(node);
    }

    public void startDefaults() {
        push(-127);
    }

    public void endDefaults() {
        pop();
    }

    public boolean getDefaultsInvalid() {
        return true;
    }

    public boolean getSkipping() {
        return false;
    }

    /** The remembered values of one group, kept across passes by the composition. */
    static final class Group {
        final long id;
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        /** The values last compared by changed and changedInstance, in call order. */
        final ArrayList<Object> keys = new ArrayList<>();
        final HashMap<Integer, Integer> childCounts = new HashMap<>();
        int cursor;
        int keyCursor;

        Group(long id, int key) {
            this.id = id;
            this.key = key;
        }
    }

    /** childrenComposing: how many derived-state calculations are running under this composer. */
    public int count;
}
