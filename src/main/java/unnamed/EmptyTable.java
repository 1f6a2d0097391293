package unnamed;

/**
 * Adds nothing to Table and keeps its no-argument constructor.
 */
public final class EmptyTable extends Table {
   public EmptyTable() {
      super();
   }
}
