package unnamed;

/**
 * The base of DelegatingHolder, which adds the listener it stores; it holds nothing itself.
 */
public abstract class BaseHolder {
}
