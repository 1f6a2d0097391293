package unnamed;

/**
 * An immutable run of bytes backed by a whole array (protobuf's literal byte string); ByteSlice
 * narrows it to a part of the array.
 */
public class ByteArrayView {
    public final byte[] bytes;

    /** Keeps the given array itself, not a copy. */
    public ByteArrayView(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Checks that start..end lies within an array of size and gives its length; a range outside
     * it throws IndexOutOfBoundsException.
     */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public byte byteAt(int i) {
        return bytes[i];
    }

    /** Copies the first count bytes into target from its start. */
    public void copyTo(int count, byte[] target) {
        System.arraycopy(bytes, 0, target, 0, count);
    }

    /** Where the bytes start in the array. */
    public int getOffset() {
        return 0;
    }

    public byte internalByteAt(int i) {
        return bytes[i];
    }

    public int size() {
        return bytes.length;
    }
}
