/*
 * Callback that receives a FlowCollector2 and returns nothing.
 */
package unnamed;

public interface ValueCallback {
    void accept(FlowCollector2 flowCollector2);
}
