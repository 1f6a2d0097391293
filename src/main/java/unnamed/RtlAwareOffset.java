/*
 * Wraps another offset calculator: on each call it reads a size, shifts the start and shrinks the
 * upper bound by that size, and applies the shift according to the layout direction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RtlAwareOffset implements OffsetCalculator {
    public final Function0 sizeProvider;
    public final boolean reverse;
    public final LayoutDirection layoutDirection;
    public final boolean ignoreLayoutDirection;
    public final OffsetCalculator delegate;
    public RtlAwareOffset(Function0 producer, boolean z, LayoutDirection scope2, boolean z2, OffsetCalculator calculator) {
        this.sizeProvider = producer;
        this.reverse = z;
        this.layoutDirection = scope2;
        this.ignoreLayoutDirection = z2;
        this.delegate = calculator;
    }
    @Override
    public final float calculate(float numerator, float f, float f2) {
        // The size is read fresh on every call and truncated to an int before use.
        float fIntValue = ((Number) this.sizeProvider.invoke()).intValue();
        int i = this.layoutDirection == LayoutDirection.Rtl ? 1 : 0;
        boolean isRtl = !this.ignoreLayoutDirection && i != 0;
        // The start shifts when reverse equals the effective RTL flag. For example, LTR with
        // reverse false, size 10 and numerator 50 passes 40 as the start and f2 minus 10 as the
        // bound.
        float start = this.reverse == isRtl ? numerator - fIntValue : numerator;
        return this.delegate.calculate(start, f, f2 - fIntValue);
    }
}
