/*
 * Abstract closeable wrapper that exposes a byte stream, a database cursor and a size; close
 * quietly closes the stream, and one shared empty instance is built at class load.
 */
package unnamed;

import android.database.Cursor;

import java.io.Closeable;

public abstract class ClosableSource implements Closeable {
    // source holding no bytes
    public static final TimedSource EMPTY;

    static {
        ByteSequence empty = ByteSequence.EMPTY;
        Buffer buffer = new Buffer();
        buffer.write(empty);
        EMPTY = new TimedSource(empty.data.length, buffer);
    }

    public abstract ByteChannelStream source();

    public abstract Cursor cursor();

    public abstract long size();

    @Override
    public void close() {
        Splitter.closeQuietly(source());
    }
}
