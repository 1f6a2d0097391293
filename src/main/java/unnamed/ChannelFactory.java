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
    /**
     * Shared empty stack trace, for exceptions that skip stack capture.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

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

    /**
     * Compose's Arrangement.Center placement: the children packed in the middle of totalSize, each
     * position rounded. With reverse, the children are laid out from the last one.
     */
    public static final void layoutCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2.0f;
        for (int k = 0; k < sizes.length; k++) {
            int index = reverse ? sizes.length - 1 - k : k;
            outPositions[index] = Math.round(current);
            current += sizes[index];
        }
    }

    /**
     * Compose's Arrangement.SpaceBetween placement: the free space split evenly between the
     * children, none before the first or after the last. A single child sits at the start, or at
     * the end when reversed.
     */
    public static final void layoutSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        if (sizes.length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = (float) (totalSize - consumed) / Math.max(sizes.length - 1, 1);
        float current = reverse && sizes.length == 1 ? gap : 0.0f;
        for (int k = 0; k < sizes.length; k++) {
            int index = reverse ? sizes.length - 1 - k : k;
            outPositions[index] = Math.round(current);
            current += sizes[index] + gap;
        }
    }

    /**
     * The modifier the live consent dialog's scrolling column adds after its scroll; the first commit
     * names nothing more of it, so it adds nothing (guess).
     */
    public static final ChainableStep o = NoBrush.INSTANCE;

    /** modifier followed by other in the chain (the live consent dialog's column). */
    public static ChainableStep H(ChainableStep modifier, ChainableStep other) {
        return modifier.then(other);
    }
}
