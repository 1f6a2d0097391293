package unnamed;

/**
 * Stand-in for Google Play services' TaskApiCall builder (outside code): the remote call (its
 * writer, such as NamedStringWriter) that a client read runs.
 */
public final class ApiCallBuilder {
    /** The built call. */
    public static final class ApiCall {
        public final Object remoteCall;

        ApiCall(Object remoteCall) {
            this.remoteCall = remoteCall;
        }
    }

    public Object remoteCall;

    public static ApiCallBuilder newBuilder() {
        return new ApiCallBuilder();
    }

    public ApiCall build() {
        if (this.remoteCall == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return new ApiCall(this.remoteCall);
    }
}
