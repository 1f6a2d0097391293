/*
 * One cancel call with no arguments and no result, for implementers to define.
 */
package unnamed;

public interface Cancelable {
    void cancel();
}
