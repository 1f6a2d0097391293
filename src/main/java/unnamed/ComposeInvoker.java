/*
 * Adapts a captured set of avatar arguments to a two-argument function. When invoked with a
 * Composer, it calls AvatarPlaceholder with the stored title, subtitle, size, style, enabled flag
 * and weight. It ignores the changed argument and passes its own stored flags instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
   public final String title;
   public final String subtitle;
   public final float size;
   public final ChainableStep style;
   public final boolean enabled;
   public final int flags;
   public final int weight;

   public ComposeInvoker(String title, String subtitle, float size, ChainableStep style, boolean enabled, int flags, int weight) {
      this.title = title;
      this.subtitle = subtitle;
      this.size = size;
      this.style = style;
      this.enabled = enabled;
      this.flags = flags;
      this.weight = weight;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      // The stored flags get their lowest bit set and pass through updateChangedFlags before the
      // call.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      AvatarComposablesKt.AvatarPlaceholder(this.title, this.subtitle, this.size, this.style, this.enabled, composer, updatedFlags, this.weight);
      return Unit.INSTANCE;
   }
}
