// Stand-in for Play services measurement's service client (outside code) as its idle check reads it: its scion,
// whether it holds a connection to the measurement service, and the disconnect; it runs on the caller's thread.
package unnamed;

public class ServiceClient {
    public final Object host;
    public boolean connected;

    public ServiceClient(ServiceHost host) {
        this.host = host;
    }

    public void checkOnWorkerThread() {
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        connected = false;
    }
}
