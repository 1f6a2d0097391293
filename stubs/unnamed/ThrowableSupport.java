// Stand-in for the library's throwable helper (outside code) that UnsafeAtomicUpdater only reads; no file calls it.
package unnamed;

public final class ThrowableSupport {
    public static final ThrowableSupport INSTANCE = new ThrowableSupport();
}
