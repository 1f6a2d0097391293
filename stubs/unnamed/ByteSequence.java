// Stand-in for Okio's ByteString: an immutable run of bytes, as a WebSocket frame's payload.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);
    public final byte[] data;
    /** The text the bytes were encoded from, kept once known. */
    public String utf8;

    public ByteSequence(byte[] data) {
        this.data = data;
    }

    public static ByteSequence encodeUtf8(String text) {
        return new ByteSequence(text.getBytes(StandardCharsets.UTF_8));
    }

    public String utf8() {
        return new String(data, StandardCharsets.UTF_8);
    }
}
