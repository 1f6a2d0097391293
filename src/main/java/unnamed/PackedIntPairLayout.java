/*
 * Measurement result that stores width and height as one packed long and records a kind; each kind
 * packs the size the same way and answers Integer.MIN_VALUE for every alignment line.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PackedIntPairLayout extends PlaceableResult {
   public final int kind;

   // width goes into the high 32 bits, height into the low 32 bits
   public PackedIntPairLayout(int width, int height, int kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            // Masking height with 0xffffffffL keeps a negative height from filling the high half
            // with sign bits: width 3 and height 5 give 0x0000000300000005, and height -1 gives
            // low half 0xFFFFFFFF with the width untouched.
            this.setMeasuredSize((height & 0xffffffffL) | ((long)width << 32));
            return;
         case 2:
            this.setMeasuredSize((height & 0xffffffffL) | ((long)width << 32));
            return;
         default:
            this.setMeasuredSize((height & 0xffffffffL) | ((long)width << 32));
            return;
      }
   }

   private final void applyAlphaAt(long position, float zIndex, Function1 layerBlock) {
   }

   private final void applyScaleAt(long position, float zIndex, Function1 layerBlock) {
   }

   private final void applyTintAt(long position, float zIndex, Function1 layerBlock) {
   }

   @Override
   public final int alignmentLinePosition(AlignmentLine alignmentLine) {
      switch (this.kind) {
         case 0:
            return Integer.MIN_VALUE;
         case 1:
            return Integer.MIN_VALUE;
         default:
            return Integer.MIN_VALUE;
      }
   }

   @Override
   public final void placeAt(long position, float zIndex, Function1 layerBlock) {
      int kind = this.kind;
   }
}
