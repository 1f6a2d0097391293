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
   /** The server's tour code (the filter request's "tour": atp, wta, challenger); none for All. */
   public final String code = name().equals("All") ? null : name().toLowerCase(java.util.Locale.ROOT);

   Tour(String label) {
      this.label = label;
   }
}
