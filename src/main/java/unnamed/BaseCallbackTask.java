/*
 * Abstract subclass of FlowCollector2 that adds no members of its own.
 */
package unnamed;

public abstract class BaseCallbackTask extends FlowCollector2 {
}
