/*
 * Checks whether an SSLSocket fits, then builds a SocketAdapter for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
   boolean matchesSocket(SSLSocket sslSocket);

   SocketAdapter configure(SSLSocket sslSocket) throws NoSuchMethodException;
}
