// Stand-in for OkHttp's ConscryptSocketAdapter: the socket adapter of Conscrypt's sockets; available
// says whether Conscrypt can be used on this device.
package unnamed;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements SocketAdapter {
    public static final boolean available = isAvailable();

    private static boolean isAvailable() {
        try {
            return Conscrypt.isAvailable();
        } catch (NoClassDefFoundError | UnsatisfiedLinkError e) {
            return false;
        }
    }
}
