package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlignedLayoutPolicy implements Function1 {
   public final PlaceableResult centre;
   public final MeasureDensity density;
   public final EdgeInsets alignment;
   public final PlaceableResult end;
   public final int height;
   public final PlaceableResult label;
   public final PlaceableResult start;
   public final Badge badge;
   public final int offset;
   public final PlaceableResult trailing;
   public final Integer spacing;
   public final int width;

   public AlignedLayoutPolicy(PlaceableResult start, PlaceableResult end, PlaceableResult centre, int width, EdgeInsets alignment, MeasureDensity density, int height, int offset, PlaceableResult trailing, Badge badge, PlaceableResult label, Integer spacing) {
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
      LayoutPlacer placer = (LayoutPlacer)scope;
      // Start and end are placed at the origin.
      LayoutPlacer.place(placer, this.start, 0, 0);
      LayoutPlacer.place(placer, this.end, 0, 0);
      PlaceableResult centre = this.centre;
      int centreWidth = centre.width;
      // For example, width 300 and centre width 100 give free 200. With insets 16 and 24, x = (16
      // + 200 - 24) / 2 = 96, and integer division truncates.
      int free = this.width - centreWidth;
      DensityScope density = this.density;
      LayoutDirection direction = density.getLayoutDirection();
      EdgeInsets alignment = this.alignment;
      // Centres the middle element between the start and end insets.
      int x = (alignment.startOffset(density, direction) + free - alignment.endOffset(density, density.getLayoutDirection())) / 2;
      int height = this.height;
      LayoutPlacer.place(placer, centre, x, height - this.offset);
      PlaceableResult trailing = this.trailing;
      // Trailing is bottom-aligned to height.
      LayoutPlacer.place(placer, trailing, 0, height - trailing.height);
      Badge badge = this.badge;
      // The label is placed only when a badge exists. spacing must then be non-null, or unboxing
      // throws.
      if (badge != null) {
         int badgeX = badge.height;
         Integer spacing = this.spacing;
         int y = height - spacing.intValue();
         LayoutPlacer.place(placer, this.label, badgeX, y);
      }

      return Unit.INSTANCE;
   }
}
