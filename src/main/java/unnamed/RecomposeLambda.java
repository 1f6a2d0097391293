/*
 * Restart lambda for an AnimatedVisibility call. It keeps every argument that call received and,
 * when invoked with a composer, calls AnimatedVisibility again with the same arguments.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda extends Lambda implements Function2 {
   public final boolean visible;
   public final ChainableStep modifier;
   public final EnterSpec enter;
   public final ExitSpec exit;
   public final String label;
   public final ComposableLambdaImpl content;
   public final int changed;
   public final int defaults;

   public RecomposeLambda(boolean visible, ChainableStep modifier, EnterSpec enter, ExitSpec exit, String label, ComposableLambdaImpl content, int changed, int defaults) {
      super(2);
      this.visible = visible;
      this.modifier = modifier;
      this.enter = enter;
      this.exit = exit;
      this.label = label;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // OR-ing 1 into changed sets the lowest flag bit before updateChangedFlags adjusts the flags
      // for the repeated call. For example, a changed of 4 becomes 5 before the update. The
      // defaults flags are passed through unchanged.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      int defaults = this.defaults;
      AnimatedVisibilityKt.AnimatedVisibility(this.visible, this.modifier, this.enter, this.exit, this.label, this.content, composer, updatedChanged, defaults);
      // Returns Unit because a Function2 must return an Object.
      return Unit.INSTANCE;
   }
}
