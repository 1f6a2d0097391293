// Stand-in for Okio's BufferedSink over a socket's output.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes go straight to the stream; Okio's BufferedSink buffers them.
 */
public final class DataSink implements Closeable2 {
    public final OutputStream output;

    public DataSink(OutputStream output) {
        this.output = output;
    }

    public void write(byte[] bytes) throws IOException {
        output.write(bytes);
    }

    public void flush() throws IOException {
        output.flush();
    }

    @Override
    public void close() throws IOException {
        output.close();
    }
}
