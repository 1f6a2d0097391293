/*
 * Recomposition callback that replays one of two composable calls with the arguments it captured.
 * The constructor used fixes mode, and invoke casts the Object-typed fields back to the types that
 * constructor stored, so each mode reads only its own pairing. invoke takes the Composer as its
 * first argument, ignores the second, and always returns Unit.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualModeContinuation implements Function2 {
   public final ChainableStep modifier;
   public final Object primary;
   public final PaddingValues padding;
   public final Object layout;
   public final Object appearance;
   public final boolean enabled;
   public final Object decoration;
   public final Object motion;
   public final Function content;
   /**
    * Flags from the original call; invoke sets their low bit before passing them on, while
    * defaults is passed on unchanged.
    */
   public final int changed;
   public final int defaults;
   /**
    * 0 from the Button constructor, 1 from the LazyRow constructor; read only by invoke.
    */
   public final int mode;
   /**
    * Mode 0: primary holds a Function0, layout a Shape, appearance a ButtonColors, motion an
    * ElevationSpec, decoration a BorderStroke, content a ThreeArgFunction.
    */
   public DualModeContinuation(Function0 primary, ChainableStep modifier, boolean enabled, Shape layout, ButtonColors appearance, ElevationSpec motion, BorderStroke decoration, PaddingValues padding, ThreeArgFunction content, int changed, int defaults) {
      this.mode = 0;
      this.primary = primary;
      this.modifier = modifier;
      this.enabled = enabled;
      this.layout = layout;
      this.appearance = appearance;
      this.motion = motion;
      this.decoration = decoration;
      this.padding = padding;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Mode 1: primary holds a LazyListState, layout an Arrangement, appearance an
    * Alignment, motion a FlingBehavior, decoration an OverscrollEffect, content a Function1.
    */
   public DualModeContinuation(ChainableStep modifier, LazyListState primary, PaddingValues padding, Arrangement layout, Alignment appearance, FlingBehavior motion, boolean enabled, OverscrollEffect decoration, Function1 content, int changed, int defaults) {
      this.mode = 1;
      this.modifier = modifier;
      this.primary = primary;
      this.padding = padding;
      this.layout = layout;
      this.appearance = appearance;
      this.motion = motion;
      this.enabled = enabled;
      this.decoration = decoration;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer)p1;
            // For example, changed 4 becomes 5 (binary 100 | 001) before updateChangedFlags
            // converts it for the call.
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ButtonKt.Button((Function0)this.primary, this.modifier, this.enabled, (Shape)this.layout, (ButtonColors)this.appearance, (ElevationSpec)this.motion, (BorderStroke)this.decoration, this.padding, (ThreeArgFunction)this.content, composer, flags, this.defaults);
            return Unit.INSTANCE;
         }
         // Any mode other than 0 takes this branch, so mode 1 calls LazyRow; its fourth argument
         // is always false and has no field of its own.
         default: {
            Composer composer = (Composer)p1;
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            LazyDslKt.LazyRow(this.modifier, (LazyListState)this.primary, this.padding, false, (Arrangement)this.layout, (Alignment)this.appearance, (FlingBehavior)this.motion, this.enabled, (OverscrollEffect)this.decoration, (Function1)this.content, composer, flags, this.defaults);
            return Unit.INSTANCE;
         }
      }
   }
}
