/*
 * Places up to six measured children in one pass of a placement callback. The scope is cast to a
 * StateMachine, and every child goes through the static StateMachine.apply with that placer. Start
 * and end sit at the origin. The centre child is centred horizontally in the room its width
 * leaves, less the insets. Trailing is bottom-aligned, and label is placed only when a badge
 * exists.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlignedLayoutPolicy implements Function1 {
   public final PlaceableResult centre;
   public final MeasureContext density;
   public final EdgeInsets alignment;
   public final PlaceableResult end;
   public final int height;
   public final PlaceableResult label;
   public final PlaceableResult start;
   public final PlaceableResult badge;
   public final int offset;
   public final PlaceableResult trailing;
   public final Integer spacing;
   public final int width;

   public AlignedLayoutPolicy(PlaceableResult start, PlaceableResult end, PlaceableResult centre, int width, EdgeInsets alignment, MeasureContext density, int height, int offset, PlaceableResult trailing, PlaceableResult badge, PlaceableResult label, Integer spacing) {
      this.start = start;
      this.end = end;
      this.centre = centre;
      this.width = width;
      this.alignment = alignment;
      this.density = density;
      this.height = height;
      this.offset = offset;
      this.trailing = trailing;
      this.badge = badge;
      this.label = label;
      this.spacing = spacing;
   }

   @Override
   public final Object invoke(Object scope) {
      StateMachine placer = (StateMachine)scope;
      StateMachine.apply(placer, this.start, 0, 0);
      StateMachine.apply(placer, this.end, 0, 0);
      PlaceableResult centre = this.centre;
      int centreWidth = centre.width;
      // The room left is what the centre child does not fill. For example, width 200 and centre
      // width 50 give 150, and with a start inset of 10 and an end inset of 20 the next step gives
      // x = (10 + 150 - 20) / 2 = 70.
      int free = this.width - centreWidth;
      MeasureContext density = this.density;
      LayoutDirection direction = density.getLayoutDirection();
      EdgeInsets alignment = this.alignment;
      // Centres the middle element between the start and end insets.
      int x = (alignment.startOffset(density, direction) + free - alignment.endOffset(density, density.getLayoutDirection())) / 2;
      int height = this.height;
      // The centre's top is offset pixels above the bottom edge, so height 100 and offset 30 put
      // it at y 70.
      StateMachine.apply(placer, centre, x, height - this.offset);
      PlaceableResult trailing = this.trailing;
      // Bottom-aligns trailing: height 100 and trailing height 24 give y 76.
      StateMachine.apply(placer, trailing, 0, height - trailing.height);
      PlaceableResult badge = this.badge;
      // Spacing is unboxed only on this path, so it must be non-null whenever badge is non-null.
      // Label goes right of the badge's width.
      if (badge != null) {
         int badgeX = badge.width;
         Integer spacing = this.spacing;
         int y = height - spacing.intValue();
         StateMachine.apply(placer, this.label, badgeX, y);
      }

      return Unit.INSTANCE;
   }
}
