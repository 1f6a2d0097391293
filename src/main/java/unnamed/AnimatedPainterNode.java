/*
 * Draws the node's content and then covers it with a rectangle in an animated colour. The
 * animation is seeded from the colour stored in animatedState. While that state is active and its
 * running value is true, the state's target colour is used in place of the animated one. A fully
 * transparent result skips the rectangle.
 */
package unnamed;

public final class AnimatedPainterNode extends ModifierNode implements DrawingNode {
   public VeilAnimation animation;
   public EnterSpec colorSpec;
   public TransformState animatedState;
   public ExitSpec shape;

   @Override
   public final void draw(Draw scope) {
      // Content is drawn first so the rectangle lands on top of it.
      scope.drawContent();
      VeilAnimation animation = this.animation;
      AnimatedPainterLambda targetLambda = new AnimatedPainterLambda(this, 0);
      TransformState state = this.animatedState;
      Color3 initial;
      // When a colour was stored earlier, it is passed as the animation's initial value. Otherwise
      // initial is null.
      if (state.isSet()) {
         initial = new Color3(state.lastValue);
      } else {
         initial = null;
      }

      State animated = animation.animate(targetLambda, initial, null, new AnimatedPainterLambda(this, 1));
      TransformState current = this.animatedState;
      long animatedColor = ((Color3)animated.getValue()).value;
      TransitionValues values = current.values;
      // The target colour wins only when both the state is active and running reads true.
      long color = current.isActive() && ((Boolean)((State)values.running).getValue()).booleanValue()
            ? ((Color3)((State)values.target).getValue()).value
            : animatedColor;
      // The chosen colour is stored only while active, so the next draw can seed from it.
      if (current.isActive()) {
         current.lastValue = color;
      }

      // A fully transparent colour draws nothing.
      if (Color3.alpha(color) == 0.0F) {
         return;
      }

      Object enterSpec = this.colorSpec.spec;
      Object exitSpec = this.shape.spec;
      Draw.drawRect(scope, color, 0L, 0L, 0.0F, 126);
   }
}
