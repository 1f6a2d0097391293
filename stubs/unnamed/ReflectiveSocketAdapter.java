// Stand-in for OkHttp's AndroidSocketAdapter: the socket adapter of the platform's OpenSSL socket
// class, which it reaches by reflection.
package unnamed;

public final class ReflectiveSocketAdapter implements SocketAdapter {
    public final Class socketClass;

    public ReflectiveSocketAdapter(Class socketClass) {
        this.socketClass = socketClass;
    }
}
