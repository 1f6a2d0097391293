/*
 * Single-method interface for objects that release their resources through close.
 */
package unnamed;

public interface Releasable {
    void close();
}
