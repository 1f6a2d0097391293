// Stand-in for Guava's BaseEncoding.StandardBaseEncoding (package-private in the served Guava): an
// encoding over an Alphabet, padded with paddingChar; a subclass writes whole chunks in encodeTo.
package unnamed;

import java.io.IOException;

public abstract class BaseEncoder {
    public final Alphabet alphabet;
    public final char paddingChar;

    public BaseEncoder(Alphabet alphabet, char paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    public abstract void encodeTo(StringBuilder out, byte[] raw, int len) throws IOException;

    /** Writes len (at most one chunk of) bytes from off, then pads the chunk. */
    public final void encodeTail(StringBuilder out, byte[] raw, int off, int len) {
        long bits = 0;
        for (int i = 0; i < len; i++) {
            bits = (bits | (raw[off + i] & 0xFF)) << 8;
        }
        int bitsPerChar = alphabet.bitsPerChar;
        int shift = (len + 1) * 8 - bitsPerChar;
        int done = 0;
        for (; done < len * 8; done += bitsPerChar) {
            out.append(alphabet.chars[(int) (bits >>> (shift - done)) & (alphabet.chars.length - 1)]);
        }
        for (; done < alphabet.bytesPerChunk * 8; done += bitsPerChar) {
            out.append(paddingChar);
        }
    }
}
