/*
 * Immutable wrapper around a packed int. Two instances are equal exactly when their packedValue
 * fields match, and the hash is that int's hash, so instances can serve as map keys.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PointerKeyboardModifiers)) {
            return false;
        }
        return this.packedValue == ((PointerKeyboardModifiers) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return MiscUtils.joinIntStrings(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
