/*
 * Value pairing a network type with a mobile subtype, either of which may be null. equals and
 * hashCode both handle null field by field, and toString prints a null field as "null".
 */
package unnamed;

public final class NetworkConnectionInfo extends AbstractConnectionInfo {
    public final NetworkTypeInfo networkType;
    public final MobileSubtypeInfo mobileSubtype;

    public NetworkConnectionInfo(NetworkTypeInfo networkType, MobileSubtypeInfo mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AbstractConnectionInfo)) {
            return false;
        }
        AbstractConnectionInfo info = (AbstractConnectionInfo) other;
        NetworkTypeInfo type = this.networkType;
        if (type != null ? type.equals(((NetworkConnectionInfo) info).networkType) : ((NetworkConnectionInfo) info).networkType == null) {
            MobileSubtypeInfo subtype = this.mobileSubtype;
            MobileSubtypeInfo otherSubtype = ((NetworkConnectionInfo) info).mobileSubtype;
            if (subtype == null ? otherSubtype == null : subtype.equals(otherSubtype)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkTypeInfo type = this.networkType;
        // The type's hash is XORed with 1000003 and multiplied by it, then XORed with the
        // subtype's hash; with both fields null this is 1000003 * 1000003, which overflows int to
        // -721379959.
        int hashCode = ((type == null ? 0 : type.hashCode()) ^ 1000003) * 1000003;
        MobileSubtypeInfo subtype = this.mobileSubtype;
        return hashCode ^ (subtype != null ? subtype.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + String.valueOf(this.networkType) + ", mobileSubtype=" + String.valueOf(this.mobileSubtype) + "}";
    }
}
