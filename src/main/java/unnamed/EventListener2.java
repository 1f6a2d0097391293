/*
 * Callback contract that receives one Event per onEvent call.
 */
package unnamed;

public interface EventListener2 {
    void onEvent(Event event);
}
