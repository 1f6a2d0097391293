package unnamed;

/**
 * Looks up services by their Class.
 */
public interface ServiceLocator {
    boolean hasService(Class serviceClass);
    ServiceInstance getService(Class serviceClass);
}
