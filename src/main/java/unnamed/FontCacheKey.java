/*
 * Cache key that compares and hashes by its font alone, while toString always reports loaderKey as
 * null.
 */
package unnamed;

public final class FontCacheKey {
   public final Font font;

   public FontCacheKey(Font font) {
      this.font = font;
   }

   @Override
   public final String toString() {
      return "Key(font=" + this.font + ", loaderKey=null)";
   }

   @Override
   public final int hashCode() {
      // The hash is the font's hash times 31, so font must be non-null when the key is hashed.
      return this.font.hashCode() * 31;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FontCacheKey) {
            FontCacheKey key = (FontCacheKey) other;
            if (ObjectUtils.areEqual(this.font, key.font)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
