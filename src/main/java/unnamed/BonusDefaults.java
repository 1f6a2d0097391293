/*
 * Holds the shared default style constant, PlayerCardSupport.TAG_0.
 */
package unnamed;

public interface BonusDefaults {
   PlayerCardSupport DEFAULT_STYLE = PlayerCardSupport.TAG_0;
}
