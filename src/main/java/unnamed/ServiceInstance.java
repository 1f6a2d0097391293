package unnamed;

/** A service that a ServiceLocator hands out for its class. */
public interface ServiceInstance {
}
