// Stand-in for Firebase encoders' EncodingException: a value that can't be encoded.
package unnamed;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
