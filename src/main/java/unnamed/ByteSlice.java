/*
 * Serves as a read-only window onto the bytes from offset to offset + length of a shared array.
 * The constructor validates the range once. byteAt checks each index against length before it adds
 * the offset, while internalByteAt trusts its caller.
 */
package unnamed;

public final class ByteSlice extends ByteArrayView {
    public final int offset;
    public final int length;

    public ByteSlice(byte[] bs, int offset, int length) {
        super(bs);
        // The range is checked before the fields are set, so a slice that reaches past the array
        // is never constructed.
        ByteArrayView.checkRange(offset, offset + length, bs.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int i) {
        int length = this.length;
        // a negative index or one past the end makes the combined value negative
        if ((length - (i + 1) | i) < 0) {
            // Example with length 4 and i = 4: (4 - 5) | 4 is -1, and because i is not negative
            // the "Index > length" message is chosen.
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(MiscUtils.appendInt(i, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(MiscUtils.joinMixed("Index > length: ", i, ", ", length, ""));
        }
        int position = offset + i;
        return bytes[position];
    }

    @Override
    public final void copyTo(int count, byte[] target) {
        // Copies count bytes, starting at this slice's offset, to the start of target.
        System.arraycopy(bytes, offset, target, 0, count);
    }

    @Override
    public final int getOffset() {
        return offset;
    }

    @Override
    public final byte internalByteAt(int i) {
        // There is no bounds check here, so the caller must keep i within 0 to length - 1.
        int position = offset + i;
        return bytes[position];
    }

    @Override
    public final int size() {
        return length;
    }
}
