// Stand-in for OkHttp's platform SocketAdapter: the TLS setup of one kind of SSLSocket, which an
// SslSocketAdapter (its factory) hands out for a socket it matches.
package unnamed;

public interface SocketAdapter {
}
