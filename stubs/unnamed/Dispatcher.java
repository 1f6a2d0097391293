// Stand-in for the protobuf-lite pieces BetDecisionHelper names Dispatcher: the numbered field
// lists it keeps as constants (nothing reads them), and the raisers of InvalidProtocolBufferException.
package unnamed;

public final class Dispatcher {
    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }

    public static void invalidProtocol(String message) throws InvalidProtocolBufferException {
        throw new InvalidProtocolBufferException(message);
    }

    public static void invalidWireType() throws InvalidProtocolBufferException {
        throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
    }

    /**
     * UtilityHelpers.hasLayoutHolder's hand-on of an interop view holder found for a semantics id:
     * the stand-in's Android views report to accessibility themselves, so there is nothing to pass.
     */
    public static void dispatch() {
    }
}
