/*
 * Records one tracked change of an item: the generation, version and sequence it came from, its
 * trace id, the value it was received with, the changed fields, the changed keys flagged as
 * visible and a category label. Three concurrent string sets start empty and accept later
 * concurrent updates; equals, hashCode and toString cover every field, these sets included.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Receipt {
    public final String generation;
    public final long version;
    public final long sequence;
    public final String id;
    public final String trace;
    public final long received;
    public final LinkedHashMap<String, String> changes;
    public final Set<String> visibleKeys;
    public final String category;
    /**
     * Because equals and hashCode read these sets, the hash changes whenever one of them is
     * updated, so a Receipt should not serve as a hashed key while they change.
     */
    public final Set<String> scheduled = ConcurrentHashMap.newKeySet();
    public final Set<String> framed = ConcurrentHashMap.newKeySet();
    public final Set<String> rejected = ConcurrentHashMap.newKeySet();

    /**
     * The changes map and visibleKeys set are stored as given, so later changes made through the
     * caller's references show up here.
     */
    public Receipt(String generation, long version, long sequence, String id, String trace, long received, LinkedHashMap<String, String> changes, Set<String> visibleKeys, String category) {
        this.generation = generation;
        this.version = version;
        this.sequence = sequence;
        this.id = id;
        this.trace = trace;
        this.received = received;
        this.changes = changes;
        this.visibleKeys = visibleKeys;
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Receipt)) {
            return false;
        }
        Receipt other = (Receipt) obj;
        // Every field, including the three mutable sets, must match: strings and collections by
        // equals, the three longs by value.
        if (this.generation.equals(other.generation) && this.version == other.version && this.sequence == other.sequence && this.id.equals(other.id) && this.trace.equals(other.trace) && this.received == other.received && this.changes.equals(other.changes) && this.visibleKeys.equals(other.visibleKeys) && this.category.equals(other.category) && this.scheduled.equals(other.scheduled) && this.framed.equals(other.framed) && this.rejected.equals(other.rejected)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds generation, version, sequence, id, trace and received in order with a multiplier
        // of 31, then adds changes, visibleKeys, category and the three sets one by one,
        // multiplying by 31 between steps.
        int hash = MiscUtils.combineLongHash(MiscUtils.combineStringHash(MiscUtils.combineStringHash(MiscUtils.combineLongHash(MiscUtils.combineLongHash(this.generation.hashCode() * 31, 31, this.version), 31, this.sequence), 31, this.id), 31, this.trace), 31, this.received);
        int withChanges = (this.changes.hashCode() + hash) * 31;
        int withCategory = MiscUtils.combineStringHash((this.visibleKeys.hashCode() + withChanges) * 31, 31, this.category);
        int withScheduled = (this.scheduled.hashCode() + withCategory) * 31;
        int withFramed = (this.framed.hashCode() + withScheduled) * 31;
        return this.rejected.hashCode() + withFramed;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Receipt(generation=");
        builder.append(this.generation);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", sequence=");
        builder.append(this.sequence);
        builder.append(", id=");
        // Appends id, the trace label and value, and the received label in one call.
        TextBuilders.appendAll(builder, this.id, ", trace=", this.trace, ", received=");
        builder.append(this.received);
        builder.append(", changes=");
        builder.append(this.changes);
        builder.append(", visibleKeys=");
        builder.append(this.visibleKeys);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", scheduled=");
        builder.append(this.scheduled);
        builder.append(", framed=");
        builder.append(this.framed);
        builder.append(", rejected=");
        builder.append(this.rejected);
        builder.append(")");
        return builder.toString();
    }
}
