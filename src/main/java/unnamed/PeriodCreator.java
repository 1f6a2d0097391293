package unnamed;

public interface PeriodCreator extends LayoutNodeBase {
   /**
    * Builds a layout result from the context, the scope and one long argument.
    */
   LayoutResult createPeriod(MeasureContext context, MeasureScope scope, long packedValue);
}
