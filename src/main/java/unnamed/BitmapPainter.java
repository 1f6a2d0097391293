/*
 * Paints an image bitmap stretched over the whole drawing area, applying an alpha, a colour filter
 * and a filter-quality code. The source size packs width in its high 32 bits and height in its low
 * 32 bits. The constructor rejects sizes that are negative or larger than the bitmap. Equality and
 * hashing use the image, the source size and the filter quality. Alpha and colour filter play no
 * part in them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapPainter extends Painter {
   public float alpha;
   public ColorFilter colorFilter;
   /**
    * Quality code, shown by toString as None, Low, Medium or High for 0 to 3. It starts at 1.
    */
   public int filterQuality;
   public final ImageBitmap image;
   /**
    * Set equal to srcSize and reported as the intrinsic size.
    */
   public final long size;
   public final long srcSize;

   public BitmapPainter(ImageBitmap image, long srcSize) {
      this.image = image;
      this.srcSize = srcSize;
      this.filterQuality = 1;
      // For example, srcSize (100L << 32) | 50 unpacks to width 100 and height 50.
      int width = (int)(srcSize >> 32);
      if (width >= 0) {
         int height = (int)(4294967295L & srcSize);
         if (height >= 0 && width <= image.bitmap.getWidth() && height <= image.bitmap.getHeight()) {
            this.size = srcSize;
            this.alpha = 1.0F;
            return;
         }
      }

      // Any negative dimension, or one larger than the bitmap, ends up here instead of finishing
      // construction.
      Errors.fail("Failed requirement.");
      throw null;
   }

   @Override
   public final void applyAlpha(float alpha) {
      this.alpha = alpha;
   }

   @Override
   public final void applyColorFilter(ColorFilter colorFilter) {
      this.colorFilter = colorFilter;
   }

   @Override
   public final long getIntrinsicSize() {
      return PackedIntPair.toSize(this.size);
   }

   @Override
   public final void onDraw(DrawingScope scope) {
      // The scope size packs two float bit patterns. Each half is decoded back to a float and
      // rounded, so 99.6 becomes 100.
      long width = (long)Math.round(Float.intBitsToFloat((int)(scope.getSize() >> 32)));
      long height = (long)Math.round(Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)));
      ImageBitmap image = this.image;
      long srcSize = this.srcSize;
      // Repacks the rounded values in the same layout as srcSize. The mask stops a negative height
      // from overwriting the width bits.
      long dstSize = width << 32 | height & 4294967295L;
      float alpha = this.alpha;
      ColorFilter colorFilter = this.colorFilter;
      int filterQuality = this.filterQuality;
      // Both offsets are 0, so the full source region is scaled onto the full destination.
      DrawingScope.drawImage(scope, image, 0L, srcSize, 0L, dstSize, alpha, colorFilter, filterQuality, 328);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BitmapPainter)) {
         return false;
      } else {
         BitmapPainter painter = (BitmapPainter)other;
         if (!Intrinsics.areEqual(this.image, painter.image)) {
            return false;
         } else if (!PackedIntPair.equals(0L, 0L)) {
            return false;
         } else if (!PackedIntPair.equals(this.srcSize, painter.srcSize)) {
            return false;
         } else {
            return this.filterQuality == painter.filterQuality;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same three fields that equals compares, which keeps equal painters hashing alike.
      int imageHash = this.image.hashCode();
      long srcSize = this.srcSize;
      return Integer.hashCode(this.filterQuality) + MiscUtils.combineLongHash(MiscUtils.combineLongHash(imageHash * 31, 31, 0L), 31, srcSize);
   }

   @Override
   public final String toString() {
      String srcOffset = PackedIntPair.formatOffset(0L);
      String srcSize = PackedIntPair.format(this.srcSize);
      int quality = this.filterQuality;
      String qualityName;
      if (quality == 0) {
         qualityName = "None";
      } else if (quality == 1) {
         qualityName = "Low";
      } else if (quality == 2) {
         qualityName = "Medium";
      } else {
         // Any code outside 0 to 3 is shown as Unknown.
         if (quality == 3) {
            qualityName = "High";
         } else {
            qualityName = "Unknown";
         }
      }

      StringBuilder builder = new StringBuilder();
      builder.append("BitmapPainter(image=");
      builder.append(this.image);
      builder.append(", srcOffset=");
      builder.append(srcOffset);
      builder.append(", srcSize=");
      builder.append(srcSize);
      builder.append(", filterQuality=");
      builder.append(qualityName);
      builder.append(')');
      return builder.toString();
   }
}
