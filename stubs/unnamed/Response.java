// Stand-in for OkHttp's Response: the parts a copy of the embedded client reads (its body and a builder
// from it).
package unnamed;

public final class Response {
    public final int code;
    public final String message;
    /** The body. */
    public final ResponseBody body;

    public Response(int code, String message, ResponseBody body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    /** A builder holding this response's values (newBuilder). */
    public final ResponseBuilder newBuilder() {
        ResponseBuilder builder = new ResponseBuilder();
        builder.code = this.code;
        builder.message = this.message;
        builder.body = this.body;
        return builder;
    }
}
