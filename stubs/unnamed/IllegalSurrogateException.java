// Stand-in for protobuf's Utf8.UnpairedSurrogateException: a string with a lone surrogate can't be
// written as UTF-8.
package unnamed;

public final class IllegalSurrogateException extends IllegalArgumentException {
    public IllegalSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
