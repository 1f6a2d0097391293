// Stand-in for OkHttp's WebSocketWriter on the client side: writes masked frames (RFC 6455 5.2) to the sink.
// Messages go out uncompressed; the deflate parameters are kept as negotiated.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;

public final class FrameWriter {
    public final DataSink sink;
    public final Random random;
    public final boolean perMessageDeflate;
    public final boolean noContextTakeover;
    public final long minimumDeflateSize;

    public FrameWriter(DataSink sink, Random random, boolean perMessageDeflate, boolean noContextTakeover, long minimumDeflateSize) {
        this.sink = sink;
        this.random = random;
        this.perMessageDeflate = perMessageDeflate;
        this.noContextTakeover = noContextTakeover;
        this.minimumDeflateSize = minimumDeflateSize;
    }

    public void writeControlFrame(int opcode, ByteSequence payload) throws IOException {
        if (payload.data.length > 125) {
            throw new IllegalArgumentException("Payload size must be less than or equal to 125");
        }
        writeFrame(opcode, payload.data);
    }

    public void writeMessageFrame(int opcode, ByteSequence payload) throws IOException {
        writeFrame(opcode, payload.data);
    }

    private void writeFrame(int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        int length = payload.length;
        if (length <= 125) {
            frame.write(0x80 | length);
        } else if (length <= 0xFFFF) {
            frame.write(0x80 | 126);
            frame.write(length >>> 8);
            frame.write(length);
        } else {
            frame.write(0x80 | 127);
            for (int shift = 56; shift >= 0; shift -= 8) {
                frame.write((int) ((long) length >>> shift));
            }
        }
        byte[] mask = new byte[4];
        random.nextBytes(mask);
        frame.write(mask);
        for (int i = 0; i < length; i++) {
            frame.write(payload[i] ^ mask[i % 4]);
        }
        sink.write(frame.toByteArray());
        sink.flush();
    }
}
