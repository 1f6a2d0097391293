/*
 * BufferTable subclass that adds no state or behavior of its own.
 */
package unnamed;

public final class EmptyTable extends BufferTable {
   public EmptyTable() {
      super();
   }
}
