// Stand-in for Play services' RemoteCall (outside code): a call on the connected client that completes its task.
package unnamed;

public interface Unregistrar {
    void accept(Object client, TaskSource completer);
}
