// Stand-in for OkHttp's Response.Builder.
package unnamed;

public final class ResponseBuilder {
    public int code;
    public String message;
    /** The body. */
    public ResponseBody body;

    /** The response (build). */
    public final Response build() {
        return new Response(this.code, this.message, this.body);
    }
}
