/*
 * Declares one measuring callback that takes a context, a measurable and a packed long.
 */
package unnamed;

public interface PeriodCreator extends DelegatableNode {
   MeasureResult createPeriod(MeasureContext context, Measurable scope, long packedValue);
}
