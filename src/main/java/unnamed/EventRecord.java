/*
 * Holds an analytics event: name, origin, a parameter Bundle and two long values. It converts to
 * and from EventParcel, copying the Bundle on the way out. toString formats the variant 1 fields
 * and falls back to Object.toString for variant 0.
 */
package unnamed;

import android.os.Bundle;

public final class EventRecord {
    // Variant 1 holds an analytics event; variant 0 reuses the fields for a modifier, a transform and content.
    public final int variant;
    public final Object name;
    public final Object origin;
    public final Object params;
    public final long timestamp;
    public final long duration;

    public EventRecord(long timestamp, long duration, Bundle params, String name, String origin) {
        this.variant = 1;
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    /**
     * Converts the parcel's params to a Bundle with toBundle; the other fields are copied as they
     * are.
     */
    public static EventRecord fromRecord(EventParcel parcel) {
        return new EventRecord(parcel.timestamp, parcel.duration, parcel.params.toBundle(), parcel.name, parcel.origin);
    }

    public EventParcel toRecord() {
        // Works only for variant 1; on variant 0 the String cast of name throws
        // ClassCastException. The Bundle copy constructor gives the parcel its own shallow-copied
        // map, so later puts on either side do not affect the other.
        return new EventParcel(((String) this.name), new EventParams(new Bundle((Bundle) this.params)), (String) this.origin, this.timestamp, this.duration);
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 1: {
                String origin = (String) this.origin;
                String paramsText = ((Bundle) this.params).toString();
                int length = String.valueOf(origin).length();
                String name = (String) this.name;
                int length2 = String.valueOf(name).length();
                int length3 = paramsText.length();
                // The capacity counts the literal labels: "origin=" plus ",name=" is 13
                // characters, and ",params=" is 8. A null origin or name counts as the 4
                // characters of "null".
                StringBuilder sb = new StringBuilder(length + 13 + length2 + 8 + length3);
                JsonFields.append(sb, "origin=", origin, ",name=", name);
                return JsonFields.finish(sb, ",params=", paramsText);
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Variant 0 constructor: name holds the modifier, origin holds the transform and params holds
     * the content, so toRecord cannot be used on the result.
     */
    public EventRecord(ChainableStep modifier, long timestamp, long duration, Transform transform, ComposableLambdaImpl content) {
        this.variant = 0;
        this.name = modifier;
        this.timestamp = timestamp;
        this.duration = duration;
        this.origin = transform;
        this.params = content;
    }
}
