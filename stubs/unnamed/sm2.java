// Stand-in for OkHttp's Response.Builder.
package unnamed;

public final class sm2 {
    public int code;
    public String message;
    /** The body. */
    public vm2 g;

    /** The response (build). */
    public final tm2 a() {
        return new tm2(this.code, this.message, this.g);
    }
}
