package unnamed;

public abstract class Base64Tables {
    public static final byte[] STANDARD_ALPHABET;

    static {
        Marker marker = Marker.NONE;
        // Standard alphabet of 64 symbols; a 6-bit value indexes its character byte.
        STANDARD_ALPHABET = BetDecisionHelper.utf8Bytes("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").kind;
        BetDecisionHelper.utf8Bytes("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
