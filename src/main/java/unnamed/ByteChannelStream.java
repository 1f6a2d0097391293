/*
 * Joins an okio Source and a NIO readable channel, and adds an InputStream view.
 */
package unnamed;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

import okio.Source;

public interface ByteChannelStream
extends Source, ReadableByteChannel {
    InputStream openInputStream();
}
