// Stand-in for protobuf's Internal.partialHash: the hash of a byte range that protobuf's maps use for bytes values.
package unnamed;

public final class ByteHashing {
    private ByteHashing() {
    }

    /** Folds bytes[offset, offset + length) into h, each byte as h * 31 + byte. */
    public static int hash(int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}
