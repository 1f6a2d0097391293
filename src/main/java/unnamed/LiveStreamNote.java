/*
 * Immutable record of one live-stream event carrying sixteen mostly optional fields. It is built
 * directly, through a bit-mask constructor that nulls chosen fields, or through copy, which
 * replaces event, scope, socket and timestamp. toJson turns a note into a JSON object and drops or
 * replaces values that fall outside fixed ranges or sets. equals, hashCode and toString cover
 * every field, phoneNs included, so two notes that differ only in timestamp are not equal.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class LiveStreamNote {
    public final EventType event;
    public final Long scope;
    public final Long socket;
    public final Long message;
    public final Integer chars;
    public final String wireKind;
    public final String generation;
    public final Long sequence;
    public final Integer code;
    public final NetworkErrorKind failure;
    public final StreamState reason;
    public final Boolean visible;
    public final String lifecycle;
    public final Long waitMs;
    public final Boolean connected;
    public final long phoneNs;

    public LiveStreamNote(EventType event, Long scope, Long socket, Long message, Integer chars, String wireKind, String generation, Long sequence, Integer code, NetworkErrorKind failure, StreamState reason, Boolean visible, String lifecycle, Long waitMs, Boolean connected, long phoneNs) {
        this.event = event;
        this.scope = scope;
        this.socket = socket;
        this.message = message;
        this.chars = chars;
        this.wireKind = wireKind;
        this.generation = generation;
        this.sequence = sequence;
        this.code = code;
        this.failure = failure;
        this.reason = reason;
        this.visible = visible;
        this.lifecycle = lifecycle;
        this.waitMs = waitMs;
        this.connected = connected;
        this.phoneNs = phoneNs;
    }

    // bits set in mask leave the matching field at its default; phoneNs defaults to the current time
    public LiveStreamNote(EventType event, Long message, Integer chars, String wireKind, String generation, Long sequence, Integer code, NetworkErrorKind failure, StreamState reason, Boolean visible, String lifecycle, Long waitMs, Boolean connected, long phoneNs, int mask) {
        // In this form scope and socket are always null and mask bits 1, 2 and 4 are ignored. For
        // example, mask 8 | 32768 leaves message null and stamps phoneNs with System.nanoTime(),
        // and every other argument is kept as passed.
        this(event, null, null, (mask & 8) != 0 ? null : message, (mask & 16) != 0 ? null : chars, (mask & 32) != 0 ? null : wireKind, (mask & 64) != 0 ? null : generation, (mask & 128) != 0 ? null : sequence, (mask & 256) != 0 ? null : code, (mask & 512) != 0 ? null : failure, (mask & 1024) != 0 ? null : reason, (mask & 2048) != 0 ? null : visible, (mask & 4096) != 0 ? null : lifecycle, (mask & 8192) != 0 ? null : waitMs, (mask & 16384) != 0 ? null : connected, (mask & 32768) != 0 ? System.nanoTime() : phoneNs);
    }

    /**
     * Copies a note and replaces only event, scope, socket and phoneNs. A set bit 1, 2, 4 or 32768
     * keeps the note's own value instead of the argument, and the other twelve fields always come
     * from the note. For example, mask 1 | 32768 keeps the old event and timestamp but takes scope
     * and socket from the arguments, which may be null.
     */
    public static LiveStreamNote copy(LiveStreamNote note, EventType event, Long scope, Long socket, long phoneNs, int mask) {
        EventType newEvent = (mask & 1) != 0 ? note.event : event;
        Long newScope = (mask & 2) != 0 ? note.scope : scope;
        Long newSocket = (mask & 4) != 0 ? note.socket : socket;
        Long message = note.message;
        Integer chars = note.chars;
        String wireKind = note.wireKind;
        String generation = note.generation;
        Long sequence = note.sequence;
        Integer code = note.code;
        NetworkErrorKind failure = note.failure;
        StreamState reason = note.reason;
        Boolean visible = note.visible;
        String lifecycle = note.lifecycle;
        Long waitMs = note.waitMs;
        Boolean connected = note.connected;
        if ((mask & 32768) != 0) {
            phoneNs = note.phoneNs;
        }
        return new LiveStreamNote(newEvent, newScope, newSocket, message, chars, wireKind, generation, sequence, code, failure, reason, visible, lifecycle, waitMs, connected, phoneNs);
    }

    public final JSONObject toJson() throws JSONException {
        // kind, phone_ns and event are always written, and event.name() throws a
        // NullPointerException if event is null. Each later key is written only when its field is
        // non-null and, where checked, passes its range or set test.
        JSONObject json = new JSONObject().put("kind", "stream").put("phone_ns", this.phoneNs).put("event", this.event.name());
        Long scope = this.scope;
        if (scope != null) {
            json.put("scope", scope.longValue());
        }
        Long socket = this.socket;
        if (socket != null) {
            json.put("socket", socket.longValue());
        }
        Long message = this.message;
        if (message != null) {
            json.put("message", message.longValue());
        }
        Integer chars = this.chars;
        if (chars != null) {
            // chars goes through MathUtils.clamp with bounds 0 and 2000001 rather than being
            // dropped when out of range.
            json.put("chars", MathUtils.clamp(chars.intValue(), 0, 2000001));
        }
        String wireKind = this.wireKind;
        if (wireKind != null) {
            // A wire kind outside the three listed names is still written, but as "unknown", so
            // the key appears whenever the field is set.
            json.put("wire_kind", SetUtils.setOf(new String[]{"snapshot", "patch", "heartbeat"}).contains(wireKind) ? wireKind : "unknown");
        }
        String generation = this.generation;
        if (generation != null) {
            // The generation is kept only when it matches the 8-4-4-4-12 hexadecimal pattern;
            // otherwise the key is left out entirely rather than replaced.
            if (!MiscUtils.matchesRegex("[0-9a-fA-F]{8}(-[0-9a-fA-F]{4}){3}-[0-9a-fA-F]{12}", generation)) {
                generation = null;
            }
            if (generation != null) {
                json.put("generation", generation);
            }
        }
        Long sequence = this.sequence;
        // A negative sequence is omitted, so -1 yields no "sequence" key, while 0 is written.
        if (sequence != null && sequence.longValue() >= 0) {
            json.put("sequence", sequence.longValue());
        }
        Integer code = this.code;
        if (code != null) {
            int codeValue = code.intValue();
            // Codes are accepted from 0 to 4999 inclusive; 5000 or a negative code leaves "code"
            // out.
            if (codeValue >= 0 && codeValue < 5000) {
                json.put("code", codeValue);
            }
        }
        NetworkErrorKind failure = this.failure;
        if (failure != null) {
            json.put("failure", failure.name());
        }
        StreamState reason = this.reason;
        if (reason != null) {
            json.put("reason", reason.name());
        }
        Boolean visible = this.visible;
        if (visible != null) {
            json.put("visible", visible.booleanValue());
        }
        String lifecycle = this.lifecycle;
        if (lifecycle != null) {
            // Unlike wire_kind, a lifecycle name outside the five listed values is dropped instead
            // of being mapped to a placeholder.
            if (!SetUtils.setOf(new String[]{"DESTROYED", "INITIALIZED", "CREATED", "STARTED", "RESUMED"}).contains(lifecycle)) {
                lifecycle = null;
            }
            if (lifecycle != null) {
                json.put("lifecycle", lifecycle);
            }
        }
        Long waitMs = this.waitMs;
        if (waitMs != null) {
            long waitValue = waitMs.longValue();
            // The wait is written only from 0 to 15000 ms inclusive; 15001 or any negative value
            // omits "wait_ms".
            if (0L <= waitValue && waitValue < 15001L) {
                json.put("wait_ms", waitValue);
            }
        }
        Boolean connected = this.connected;
        if (connected != null) {
            json.put("connected", connected.booleanValue());
        }
        return json;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveStreamNote)) {
            return false;
        }
        LiveStreamNote other = (LiveStreamNote) obj;
        // Enum fields are compared by identity, and boxed and string fields go through areEqual,
        // so two nulls count as equal.
        if (this.event != other.event || !ObjectUtils.areEqual(this.scope, other.scope) || !ObjectUtils.areEqual(this.socket, other.socket) || !ObjectUtils.areEqual(this.message, other.message) || !ObjectUtils.areEqual(this.chars, other.chars) || !ObjectUtils.areEqual(this.wireKind, other.wireKind) || !ObjectUtils.areEqual(this.generation, other.generation) || !ObjectUtils.areEqual(this.sequence, other.sequence) || !ObjectUtils.areEqual(this.code, other.code) || this.failure != other.failure || this.reason != other.reason || !ObjectUtils.areEqual(this.visible, other.visible) || !ObjectUtils.areEqual(this.lifecycle, other.lifecycle) || !ObjectUtils.areEqual(this.waitMs, other.waitMs) || !ObjectUtils.areEqual(this.connected, other.connected) || this.phoneNs != other.phoneNs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running hash by adding its hash (0 when null) and multiplying by
        // 31, with phoneNs added last. event must be non-null here as well.
        int hash = this.event.hashCode() * 31;
        Long scope = this.scope;
        int hash2 = (hash + (scope == null ? 0 : scope.hashCode())) * 31;
        Long socket = this.socket;
        int hash3 = (hash2 + (socket == null ? 0 : socket.hashCode())) * 31;
        Long message = this.message;
        int hash4 = (hash3 + (message == null ? 0 : message.hashCode())) * 31;
        Integer chars = this.chars;
        int hash5 = (hash4 + (chars == null ? 0 : chars.hashCode())) * 31;
        String wireKind = this.wireKind;
        int hash6 = (hash5 + (wireKind == null ? 0 : wireKind.hashCode())) * 31;
        String generation = this.generation;
        int hash7 = (hash6 + (generation == null ? 0 : generation.hashCode())) * 31;
        Long sequence = this.sequence;
        int hash8 = (hash7 + (sequence == null ? 0 : sequence.hashCode())) * 31;
        Integer code = this.code;
        int hash9 = (hash8 + (code == null ? 0 : code.hashCode())) * 31;
        NetworkErrorKind failure = this.failure;
        int hash10 = (hash9 + (failure == null ? 0 : failure.hashCode())) * 31;
        StreamState reason = this.reason;
        int hash11 = (hash10 + (reason == null ? 0 : reason.hashCode())) * 31;
        Boolean visible = this.visible;
        int hash12 = (hash11 + (visible == null ? 0 : visible.hashCode())) * 31;
        String lifecycle = this.lifecycle;
        int hash13 = (hash12 + (lifecycle == null ? 0 : lifecycle.hashCode())) * 31;
        Long waitMs = this.waitMs;
        int hash14 = (hash13 + (waitMs == null ? 0 : waitMs.hashCode())) * 31;
        Boolean connected = this.connected;
        return Long.hashCode(this.phoneNs) + ((hash14 + (connected != null ? connected.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order and prints nulls as "null".
        return "LiveStreamNote(event=" + this.event + ", scope=" + this.scope + ", socket=" + this.socket + ", message=" + this.message + ", chars=" + this.chars + ", wireKind=" + this.wireKind + ", generation=" + this.generation + ", sequence=" + this.sequence + ", code=" + this.code + ", failure=" + this.failure + ", reason=" + this.reason + ", visible=" + this.visible + ", lifecycle=" + this.lifecycle + ", waitMs=" + this.waitMs + ", connected=" + this.connected + ", phoneNs=" + this.phoneNs + ")";
    }
}
