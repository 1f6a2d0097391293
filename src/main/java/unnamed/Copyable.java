/*
 * Declares one operation, copy(), that yields another Copyable.
 */
package unnamed;

public interface Copyable {
    Copyable copy();
}
