// Stand-in for protobuf's UnsafeUtil byte access: a byte written at an offset of an array.
package unnamed;

public final class UnsafeBytes {
    private UnsafeBytes() {
    }

    public static void putByte(byte[] array, long offset, byte value) {
        array[(int) offset] = value;
    }
}
