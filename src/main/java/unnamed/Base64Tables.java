/*
 * Holds the standard Base64 alphabet as UTF-8 bytes, built once at class load, so index n (0 to
 * 63) gives the character for six-bit value n.
 */
package unnamed;

public abstract class Base64Tables {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteSequence marker = ByteSequence.EMPTY;
        STANDARD_ALPHABET = BetDecisionHelper.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        BetDecisionHelper.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
