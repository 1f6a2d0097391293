package unnamed;

public interface HorizontalArrangement {
   void arrange(Callback2 density, int totalSize, int[] sizes, Scope2 direction, int[] outPositions);

   /**
    * Arrangements without their own spacing report 0.
    */
   default float getSpacing() {
      return 0.0F;
   }
}
