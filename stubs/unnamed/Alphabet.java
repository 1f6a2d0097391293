// Stand-in for Guava's BaseEncoding.Alphabet (package-private in the served Guava): the characters
// of an encoding, each standing for bitsPerChar bits; bytesPerChunk bytes make one whole run of chars.
package unnamed;

public final class Alphabet {
    public final String name;
    public final char[] chars;
    public final int bitsPerChar;
    public final int bytesPerChunk;

    public Alphabet(String name, char[] chars) {
        this.name = name;
        this.chars = chars;
        this.bitsPerChar = Integer.numberOfTrailingZeros(chars.length);
        int charsPerChunk = 8 / Math.min(8, Integer.lowestOneBit(bitsPerChar));
        this.bytesPerChunk = bitsPerChar * charsPerChunk / 8;
    }
}
