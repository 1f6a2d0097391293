package unnamed;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Kotlin library helpers under one name, forwarded to kotlin.io and kotlinx.coroutines.channels.
 */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static final String readText(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    /**
     * Channel(capacity) with the `$default` mask: bit 0 set means the default capacity
     * (rendezvous); the overflow policy and the undelivered-element handler keep their defaults.
     */
    public static final Channel createChannel(int capacity, int mask, Object marker) {
        return ChannelKt.Channel((mask & 1) != 0 ? 0 : capacity, BufferOverflow.SUSPEND, null);
    }
}
