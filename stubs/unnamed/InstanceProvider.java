package unnamed;

/** Stand-in for Firebase components' Provider (outside code): gives an instance. */
public interface InstanceProvider {
    Object get();
}
