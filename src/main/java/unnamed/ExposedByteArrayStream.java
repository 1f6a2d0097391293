/*
 * Gives direct, uncopied access to the stream's internal buffer; bytes past size() hold no written
 * data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
    public final byte[] getBuffer() {
        return this.buf;
    }

    public ExposedByteArrayStream(int i) {
        super(i);
    }
}
