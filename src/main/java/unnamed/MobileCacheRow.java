/*
 * Immutable row of five strings with field-by-field equality, a combined hash and a readable
 * toString. Every field takes part in equals, hashCode and toString.
 */
package unnamed;

public final class MobileCacheRow {
    public final String owner;
    public final String kind;
    public final String id;
    public final String version;
    public final String body;

    public MobileCacheRow(String owner, String kind, String id, String version, String body) {
        this.owner = owner;
        this.kind = kind;
        this.id = id;
        this.version = version;
        this.body = body;
    }

    @Override
    public final int hashCode() {
        // Starts from owner's hash times 31 and folds in kind, id and version through
        // combineStringHash, each with a multiplier argument of 31. body's hash is added last
        // without being multiplied.
        int result = this.owner.hashCode();
        result = MiscUtils.combineStringHash(result * 31, 31, this.kind);
        result = MiscUtils.combineStringHash(result, 31, this.id);
        result = MiscUtils.combineStringHash(result, 31, this.version);
        return result + this.body.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MobileCacheRow)) {
            return false;
        }
        MobileCacheRow otherRow = (MobileCacheRow) other;
        // Compares fields in declaration order and returns false at the first mismatch.
        if (!ObjectUtils.areEqual(this.owner, otherRow.owner)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.kind, otherRow.kind)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.id, otherRow.id)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.version, otherRow.version)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.body, otherRow.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Builds the text in three JsonFields steps, giving MobileCacheRow(owner=…, kind=…, id=…,
        // version=…, body=…).
        StringBuilder sb = JsonFields.start("MobileCacheRow(owner=", this.owner, ", kind=", this.kind, ", id=");
        JsonFields.append(sb, this.id, ", version=", this.version, ", body=");
        return JsonFields.finish(sb, this.body, ")");
    }
}
