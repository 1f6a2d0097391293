/*
 * Immutable value pairing an event with its numeric id and transport context, with equality,
 * hashing and text built from all three fields. equals and hashCode dereference both object
 * fields, so they expect non-null values.
 */
package unnamed;

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final Event event;

    public PersistedEvent(long id, TransportContext transportContext, Event event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PersistedEvent)) {
            return false;
        }
        PersistedEvent other = (PersistedEvent) obj;
        // Equal only when the ids match and both the context and the event are equal by their own
        // equals.
        if (this.id != other.id || !this.transportContext.equals(other.transportContext) || !this.event.equals(other.event)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Folds the id's high and low 32 bits into one int, then mixes in the context and event
        // hashes with the multiplier 1000003, so objects equal by equals get equal hashes.
        int hash = ((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003;
        return this.event.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
