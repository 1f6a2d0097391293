package unnamed;

/**
 * The tennis tour filter. TennisTourUtils.parseTour reads it from a title's prefix; label heads the
 * formatted title. The filter saves the constant's name.
 */
public enum Tour {
   All("Все"),
   ATP("ATP"),
   WTA("WTA"),
   Challenger("Challenger");

   public final String label;

   Tour(String label) {
      this.label = label;
   }
}
