// Stand-in for Okio's Buffer as ClosableSource builds its empty body: the bytes written to it, read
// back as a ByteChannelStream (Okio's BufferedSource), over the served okio.Buffer.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import okio.Timeout;

public final class Buffer implements ByteChannelStream {
    public final okio.Buffer bytes = new okio.Buffer();

    public Buffer write(ByteSequence data) {
        bytes.write(data.data);
        return this;
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) {
        return bytes.read(sink, byteCount);
    }

    @Override
    public int read(ByteBuffer sink) throws IOException {
        return bytes.read(sink);
    }

    @Override
    public Timeout timeout() {
        return bytes.timeout();
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public void close() {
        bytes.close();
    }

    @Override
    public InputStream openInputStream() {
        return bytes.inputStream();
    }
}
