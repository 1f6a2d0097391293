/*
 * A closeable connection that prepares SQL statements and reports whether it is open.
 */
package unnamed;

public interface DatabaseConnection extends AutoCloseable {
   Statement prepare(String sql);

   boolean isOpen();
}
