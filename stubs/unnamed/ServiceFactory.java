// Stand-in for Play services' registration methods builder (outside code): its register call (store) and its
// unregister call (Headers), each an Unregistrar (RemoteCall).
package unnamed;

public final class ServiceFactory {
    public final Object store;
    public final Object Headers;

    public ServiceFactory(Object store, Object unregister) {
        this.store = store;
        this.Headers = unregister;
    }
}
