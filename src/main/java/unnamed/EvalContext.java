package unnamed;

import java.util.Map;

/**
 * The impression modifier SportsFeedUtils.evaluateWithContext adds: while enabled, the element's
 * node records the event name once, with properties and context, through TelemetryManager. The
 * key takes part in equals, so a new key gives a new node and a new record.
 */
final class EvalContext extends ModifierNodeElement {
    public final Object key;
    public final Map properties;
    public final Map context;
    public final boolean enabled;
    public final String name;

    EvalContext(Object key, Map properties, Map context, boolean enabled, String name) {
        this.key = key;
        this.properties = properties;
        this.context = context;
        this.enabled = enabled;
        this.name = name;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        Node impression = (Node) node;
        if (!ObjectUtils.areEqual(impression.element.key, key)) {
            impression.recorded = false;
        }
        impression.element = this;
        impression.recordIfShown();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EvalContext)) {
            return false;
        }
        EvalContext that = (EvalContext) other;
        return ObjectUtils.areEqual(key, that.key) && ObjectUtils.areEqual(name, that.name) && ObjectUtils.areEqual(properties, that.properties)
                && ObjectUtils.areEqual(context, that.context) && enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        return ((key == null ? 0 : key.hashCode()) * 31 + name.hashCode()) * 31 + (enabled ? 1 : 0);
    }

    /** Records its element's impression the first time it is attached while the element is enabled. */
    static final class Node extends ModifierNode {
        EvalContext element;
        boolean recorded;

        @Override
        public void onAttach() {
            recordIfShown();
        }

        void recordIfShown() {
            if (recorded || !isAttached() || !element.enabled) {
                return;
            }
            recorded = true;
            TelemetryManager.recordEventWithDefaults(element.name, element.properties, element.context, null, null);
        }
    }
}
