/*
 * Forwards writes and flushes to a wrapped FileOutputStream, but makes close a no-op. Closing this
 * adapter therefore leaves the underlying stream open.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileOutputStreamAdapter extends OutputStream {
    public final FileOutputStream stream;

    public FileOutputStreamAdapter(FileOutputStream fileOutputStream) {
        this.stream = fileOutputStream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        this.stream.flush();
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        buffer.getClass();
        this.stream.write(buffer);
    }

    @Override
    public final void write(int value) throws IOException {
        this.stream.write(value);
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        buffer.getClass();
        this.stream.write(buffer, offset, length);
    }
}
