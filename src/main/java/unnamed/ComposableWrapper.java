/*
 * Composable restart callback that re-invokes one of three card or label functions with the
 * captured arguments when it is called with a Composer and an integer of changed flags. The mode
 * picks the function and decides how content and modifier are cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
   public final int mode;
   public final Object content;
   public final boolean enabled;
   public final Object modifier;
   public final int changedFlags;
   public final int defaultFlags;

   public ComposableWrapper(Object content, boolean enabled, Object modifier, int changedFlags, int defaultFlags, int mode) {
      this.mode = mode;
      this.content = content;
      this.enabled = enabled;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Composer composer = (Composer)arg1;
      ((Integer)arg2).getClass();
      // Modes other than 0 and 1 go to ActionButton, where modifier must be a Function0 rather
      // than a ChainableStep, so a mismatched mode makes the cast throw ClassCastException.
      switch(this.mode) {
         case 0:
            // In each branch, bit 0 is set on the stored flags before they pass through
            // updateChangedFlags.
            Compares.DailyCelebrationCard((DailyResultPresentation)this.content, this.enabled, (ChainableStep)this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
            return Unit.INSTANCE;
         case 1:
            PredictionLeagueScreen.showLabel((String)this.content, this.enabled, (ChainableStep)this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
            return Unit.INSTANCE;
         default:
            PredictionLeagueScreen.ActionButton((String)this.content, this.enabled, (Function0)this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
            return Unit.INSTANCE;
      }
   }
}
