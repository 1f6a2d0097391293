// Stand-in for OkHttp's Response: the parts a copy of the embedded client reads (its body and a builder
// from it).
package unnamed;

public final class tm2 {
    public final int code;
    public final String message;
    /** The body. */
    public final vm2 t;

    public tm2(int code, String message, vm2 body) {
        this.code = code;
        this.message = message;
        this.t = body;
    }

    /** A builder holding this response's values (newBuilder). */
    public final sm2 b() {
        sm2 builder = new sm2();
        builder.code = this.code;
        builder.message = this.message;
        builder.g = this.t;
        return builder;
    }
}
