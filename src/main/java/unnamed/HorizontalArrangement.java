/*
 * Contract that arranges sizes within a total size; spacing defaults to zero.
 */
package unnamed;

public interface HorizontalArrangement {
   void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions);

   default float getSpacing() {
      return 0.0F;
   }
}
