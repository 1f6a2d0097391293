package unnamed;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

/**
 * A readable byte channel that can also be opened as an InputStream.
 */
public interface ByteChannelStream
extends j83, ReadableByteChannel {
    InputStream openInputStream();
}
