// Stand-in for kotlinx.serialization's JSON Composer: prints text into the encoder's buffer.
package unnamed;

public final class Writer {
    public final CharBuffer buffer;

    public Writer(CharBuffer buffer) {
        this.buffer = buffer;
    }

    public void print(String text) {
        buffer.append(text);
    }
}
