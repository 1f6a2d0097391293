// Stand-in for OkHttp's ResponseBody: its content type and length.
package unnamed;

public abstract class ResponseBody {
    /** The content type, or null. */
    public abstract Object contentType();

    /** The content length, or -1 when unknown. */
    public abstract long contentLength();
}
