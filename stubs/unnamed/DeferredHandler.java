package unnamed;

/** Stand-in for Firebase components' Deferred.DeferredHandler (outside code): told the provider once it is there. */
public interface DeferredHandler {
    void handle(InstanceProvider provider);
}
