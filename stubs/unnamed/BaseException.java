// Stand-in for kotlinx.serialization's SerializationException (outside code): a failure to encode or
// decode a value, the base of MissingFieldsException.
package unnamed;

public class BaseException extends IllegalArgumentException {
    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
