// Stand-in for Okio's BufferedSource over a socket's input: reads whole runs of bytes.
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * readByte gives 0 to 255 here; Okio's readByte gives a signed byte.
 */
public final class DataSource implements BodySource {
    public final DataInputStream input;

    public DataSource(InputStream input) {
        this.input = new DataInputStream(input);
    }

    public int readByte() throws IOException {
        return input.readUnsignedByte();
    }

    public byte[] readBytes(long count) throws IOException {
        byte[] bytes = new byte[(int) count];
        input.readFully(bytes);
        return bytes;
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}
