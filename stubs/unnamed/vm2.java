// Stand-in for OkHttp's ResponseBody: its content type and length.
package unnamed;

public abstract class vm2 {
    /** The content type, or null. */
    public abstract Object b();

    /** The content length, or -1 when unknown. */
    public abstract long a();
}
