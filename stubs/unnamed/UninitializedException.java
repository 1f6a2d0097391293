// Stand-in for protobuf-lite's UninitializedMessageException: a message was built without a required field.
package unnamed;

public final class UninitializedException extends RuntimeException {
    public UninitializedException() {
        super("Message was missing required fields.");
    }
}
