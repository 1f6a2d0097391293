/*
 * Accepts SSL sockets only when the Conscrypt adapter is available and the socket is Conscrypt's;
 * configure returns a new adapter, not using the socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptAdapterFactory implements SslSocketAdapter {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return ConscryptSocketAdapter.available && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final SocketAdapter configure(SSLSocket socket) {
        return new ConscryptSocketAdapter();
    }
}
