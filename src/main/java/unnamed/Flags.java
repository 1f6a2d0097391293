/*
 * Holds a zero default flag value, and loading it also initializes Defaults.
 */
package unnamed;

public abstract class Flags {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      Sentinel unused = Defaults.DEFAULT;
   }

}
