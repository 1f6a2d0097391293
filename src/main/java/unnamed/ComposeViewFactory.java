/*
 * Pager helpers built from three pieces: a default PagerLayoutInfo with zero sizes created at
 * class load, an offset function that measures a page's end against the viewport, and a factory
 * that remembers a page-state creator and restores or creates a PagerStateImpl through
 * rememberSaveable.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class ComposeViewFactory {
    public static final Density defaultHolder = Density.of(1.0F, 1.0F);
    public static final PagerLayoutInfo defaultStyle;

    static {
        BetDecisionHelper defaultSpec = BetDecisionHelper.ONE;
        MeasureResult objectHolder = MeasureResult.of(0, 0);
        CoroutineScope defaultEffect = ClipDataFactory.createScope(EmptyCoroutineContext.INSTANCE);
        long toPxConstraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
        defaultStyle = new PagerLayoutInfo(0, 0, 0, 0, 0, 0, defaultSpec, objectHolder, defaultEffect,
                defaultHolder, toPxConstraints);
    }

    public static final long computeOffset(PagerLayoutInfo style, int index) {
        int totalItems = style.pageSpacing;
        int itemSize = style.pageSize;
        // Offset is index*(size+spacing) plus both paddings minus one spacing, less the viewport
        // extent, floored at 0. Index 3, size 100, spacing 10, paddings 20 and 30 and viewport 250
        // give 370-250=120, while index 0 gives 40-250 and returns 0.
        long containerSize = ((long) index * (itemSize + totalItems)) + style.afterContentPadding + style.beforeContentPadding - totalItems;
        // The viewport value packs the width in its high 32 bits and the height in its low 32
        // bits.
        long orientationSize = (style.orientation == Orientation.Horizontal) ?
                (int) (style.viewportSize() >> 32) : (int) (style.viewportSize() & 4294967295L);
        style.snapPosition.getClass();
        // coerceIn(0, 0, extent) is 0 for a non-negative extent, so maxSize is the whole extent.
        long maxSize = orientationSize - RangesKt.coerceIn(0, 0, (int) orientationSize);
        long offset = containerSize - maxSize;
        if (offset < 0) {
            return 0;
        }
        return offset;
    }

    public static final PagerStateImpl rememberPagerState(int i, Function0 onNavigateToDestination,
                                        Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            i = 0;
        }
        Object[] args = new Object[0];
        Rule saver = MatchOddsUtils.pagerSaver;
        boolean changed1 = composer.changed(i) | composer.changed(0.0f) |
                (((changed & 896) ^ 384) > 256 && composer.changed(onNavigateToDestination) ||
                        (changed & 384) == 256);

        Object next = composer.rememberedValue();
        if (changed1 || next == SlotTable.EMPTY) {
            next = new PagerStateFactory(i, onNavigateToDestination);
            composer.updateRememberedValue(next);
        }

        PagerStateImpl viewModel = (PagerStateImpl) RememberSaveableKt.rememberSaveable(args, saver, (Function0) next, composer, 0);
        // This is set on every call, so a state restored by the saver also holds this
        // composition's lambda.
        viewModel.pageCountState.setValue(onNavigateToDestination);
        return viewModel;
    }
}
