package unnamed;

import java.nio.ByteBuffer;

/**
 * A table read in place from a FlatBuffers buffer: where it starts and where its vtable lies.
 */
public class BufferTable {
    public ByteBuffer buffer;
    public int bufferPosition;
    public int vtableStart;
    public int vtableSize;

    /**
     * Where the field at vtableOffset lies, relative to the table start; 0 when the table has no
     * such field.
     */
    public final int offset(int vtableOffset) {
        return vtableOffset < this.vtableSize ? this.buffer.getShort(this.vtableStart + vtableOffset) : 0;
    }
}
