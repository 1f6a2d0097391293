package unnamed;

public final class AnimatedPainterNode extends ModifierNode implements DrawingNode {
   public VeilAnimation animation;
   public EnterSpec colorSpec;
   public TransformState animatedState;
   public ExitSpec shape;

   @Override
   public final void draw(Draw scope) {
      // Content is drawn first, so the fill lies on top of it.
      scope.drawContent();
      VeilAnimation animation = this.animation;
      AnimatedPainterLambda targetLambda = new AnimatedPainterLambda(this, 0);
      TransformState state = this.animatedState;
      Defaults initial;
      // The animation starts from the last stored colour, if one was set.
      if (state.isSet()) {
         initial = new Defaults(state.lastValue);
      } else {
         initial = null;
      }

      AnimatedValue animated = animation.animate(targetLambda, initial, null, new AnimatedPainterLambda(this, 1));
      TransformState current = this.animatedState;
      long animatedColor = ((Defaults)animated.getValue()).value;
      TransitionValues values = current.values;
      // While a transition is active and running, its target colour is used directly instead of
      // the animated one.
      long color = current.isActive() && ((Boolean)((ObservableValue)values.running).getValue()).booleanValue()
            ? ((Defaults)((ObservableValue)values.target).getValue()).value
            : animatedColor;
      // The colour is stored only while active, so the next draw can resume from it.
      if (current.isActive()) {
         current.lastValue = color;
      }

      // A zero-magnitude colour draws nothing.
      if (Defaults.magnitude(color) == 0.0F) {
         return;
      }

      SpecValue enterSpec = this.colorSpec.spec;
      SpecValue exitSpec = this.shape.spec;
      PaintScope.fillColor(scope, color, 0L, 0L, 0.0F, 126);
   }
}
