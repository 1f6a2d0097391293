// Stand-in for kotlinx.serialization's JsonToStringWriter: the encoded text in a char array that is
// borrowed from CharArrayPool and handed back by release.
package unnamed;

public final class CharBuffer {
    public char[] chars;
    public int size;

    public CharBuffer(int flags, byte unused) {
    }

    public void append(String text) {
        int needed = size + text.length();
        if (needed > chars.length) {
            char[] grown = new char[Math.max(needed, chars.length * 2)];
            System.arraycopy(chars, 0, grown, 0, size);
            chars = grown;
        }
        text.getChars(0, text.length(), chars, size);
        size = needed;
    }

    public void release() {
        CharArrayPool.INSTANCE.release(chars);
    }

    @Override
    public String toString() {
        return new String(chars, 0, size);
    }
}
