/*
 * An immutable key/value pair of strings with value equality, a hash mixed from both strings and a
 * readable toString form.
 */
package unnamed;

public final class CustomAttribute extends AbstractAttribute {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CustomAttribute)) {
            return false;
        }
        CustomAttribute other = (CustomAttribute) obj;
        // Both fields must be non-null, because equals and hashCode call methods on them and would
        // throw NullPointerException otherwise.
        return this.key.equals(other.key) && this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        // The key's hash is scrambled by the odd constant before the value's hash is xor-ed in, so
        // swapping key and value usually gives a different hash. Int overflow in the multiply just
        // wraps.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        return JsonFields.finish(new StringBuilder("CustomAttribute{key=").append(this.key).append(", value="), this.value, "}");
    }
}
