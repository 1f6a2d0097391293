/*
 * Value type pairing a group number with an optional data offset; equality, hashing and text are
 * built from both.
 */
package unnamed;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectLocation)) {
            return false;
        }
        ObjectLocation other = (ObjectLocation) obj;
        if (this.group != other.group) {
            return false;
        }
        return ObjectUtils.areEqual(dataOffset, other.dataOffset);
    }

    @Override
    public final int hashCode() {
        // group times 31 plus the offset's hash, or 0 when the offset is absent; e.g. group 2 with
        // offset 5 gives 67, and group 2 with null gives 62.
        return (Integer.hashCode(this.group) * 31) + (this.dataOffset == null ? 0 : dataOffset.hashCode());
    }

    @Override
    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
