// Stand-in for protobuf-lite's CodedInputStreamReader: reads a message's fields tag by tag from a
// CodedSource; tag is the last tag read, Integer.MAX_VALUE once the input (or a group) ends.
package unnamed;

import java.io.IOException;

public final class TagReader {
    public final Object input;
    public int tag;

    public TagReader(CodedSource input) {
        this.input = input;
    }

    /** The next field's tag; an end-group tag or the end of the input gives Integer.MAX_VALUE. */
    public int readTag() throws IOException {
        CodedSource source = (CodedSource) input;
        tag = source.readTag();
        if (tag == 0 || (tag & 7) == 4) {
            return Integer.MAX_VALUE;
        }
        return tag >>> 3;
    }

    /** Requires the current tag's wire type to be wireType. */
    public void advanceTo(int wireType) throws IOException {
        if ((tag & 7) != wireType) {
            throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
        }
    }

    public ByteSlice readBytes() throws IOException {
        advanceTo(2);
        return ((CodedSource) input).readBytes();
    }
}
