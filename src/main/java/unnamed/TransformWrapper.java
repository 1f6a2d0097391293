/*
 * Wraps each easing spec in a ConfiguredSpec together with the config reference held when wrap is
 * called.
 */
package unnamed;

public final class TransformWrapper extends Transformer2 {
   public Config config;

   @Override
   public final EasingSpec wrap(EasingSpec delegate) {
      Config currentConfig = this.config;
      return new ConfiguredSpec(delegate, currentConfig);
   }
}
