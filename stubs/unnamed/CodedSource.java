// Stand-in for protobuf's CodedInputStream over a byte array: tags, varints, fixed-width values
// and length-delimited bytes in the protobuf wire format (little-endian fixed values).
package unnamed;

import java.io.IOException;

public final class CodedSource {
    public final byte[] buffer;
    public int position;

    public CodedSource(byte[] buffer) {
        this.buffer = buffer;
    }

    public boolean isAtEnd() {
        return position >= buffer.length;
    }

    /** The next tag, or 0 at the end of the input. */
    public int readTag() throws IOException {
        // Unlike protobuf's readTag, a tag that decodes to zero is returned here without the
        // invalid-tag exception.
        return isAtEnd() ? 0 : (int) readRawVarint64();
    }

    public long readInt64() throws IOException {
        return readRawVarint64();
    }

    public long readFixed64() throws IOException {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value |= (readRawByte() & 0xffL) << (8 * i);
        }
        return value;
    }

    public int readFixed32() throws IOException {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value |= (readRawByte() & 0xff) << (8 * i);
        }
        return value;
    }

    public ByteSlice readBytes() throws IOException {
        int length = (int) readRawVarint64();
        // A negative length gets the truncated-input message here, while protobuf throws its
        // separate negative-size message.
        if (length < 0 || length > buffer.length - position) {
            throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        ByteSlice slice = new ByteSlice(buffer, position, length);
        position += length;
        return slice;
    }

    public long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    private byte readRawByte() throws IOException {
        if (position >= buffer.length) {
            throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        return buffer[position++];
    }
}
