/*
 * Defines five shared ChoiceKind constants, ALPHA to EPSILON; ChoiceKind declares no fields, so
 * they differ only by identity.
 */
package unnamed;

public final class ChoiceKind extends Choice {
   public static final ChoiceKind ALPHA = new ChoiceKind();
   public static final ChoiceKind BETA = new ChoiceKind();
   public static final ChoiceKind GAMMA = new ChoiceKind();
   public static final ChoiceKind DELTA = new ChoiceKind();
   public static final ChoiceKind EPSILON = new ChoiceKind();
}
