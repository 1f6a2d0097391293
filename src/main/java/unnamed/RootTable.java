package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The root table of an emoji metadata buffer; its field 6 is the vector of emoji entries.
 */
public final class RootTable extends BufferTable {
    /** Reads the root table whose offset stands at the buffer's current position. */
    public RootTable(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.buffer = buffer;
        this.bufferPosition = buffer.getInt(buffer.position()) + buffer.position();
        this.vtableStart = this.bufferPosition - buffer.getInt(this.bufferPosition);
        this.vtableSize = buffer.getShort(this.vtableStart);
    }
}
