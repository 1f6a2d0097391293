/*
 * Places items one after another on a vertical axis, writing each item's start offset into
 * outPositions at the same index as its size in sizes. Mode 0 packs the items against the end of
 * totalSize and other modes pack them from 0. The constructor sets mode 1, and toString names the
 * matching arrangement.
 */
package unnamed;

public final class ArrangementPlacer implements VerticalPlacer {
   public final int mode;

   public ArrangementPlacer() {
      this.mode = 1;
   }

   @Override
   public final void placeVertically(Density density, int totalSize, int[] sizes, int[] outPositions) {
      int mode = this.mode;
      int index = 0;
      switch (mode) {
         case 0: {
            // Packs the items against the end of the available space.
            int consumed = 0;
            for (int size : sizes) {
               consumed += size;
            }

            int length = sizes.length;
            // The first offset is the space left after all sizes: totalSize 100 with sizes 20 and
            // 30 gives offsets 50 and 70, and sizes adding up to more than totalSize give a
            // negative first offset.
            int position = totalSize - consumed;
            int outIndex = 0;
            while (index < length) {
               int size = sizes[index];
               // outPositions must be at least as long as sizes, since every size writes one
               // offset.
               outPositions[outIndex] = position;
               position += size;
               index++;
               outIndex++;
            }

            return;
         }
         default: {
            int length = sizes.length;
            int outIndex = 0;
            // Offsets start at 0 and grow by each size, so sizes 20 and 30 give offsets 0 and 20,
            // whatever totalSize is.
            int position = 0;
            while (index < length) {
               int size = sizes[index];
               outPositions[outIndex] = position;
               position += size;
               index++;
               outIndex++;
            }

            return;
         }
      }
   }

   @Override
   public final String toString() {
      switch (this.mode) {
         case 0:
            return "Arrangement#Bottom";
         default:
            return "Arrangement#Top";
      }
   }
}
