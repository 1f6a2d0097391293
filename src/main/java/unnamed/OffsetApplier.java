/*
 * Places a run of measured children when invoked with a placement scope, one call per child from
 * index scope up to but not including measured. Each child gets its first coordinate from end and
 * its second from a shared base plus its own alignment offset, falling back to the context's
 * default alignment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetApplier implements Function1 {
    public final int[] steps;
    public final int offsets;
    public final int scope;
    public final int measured;
    public final PlaceableResult[] indices;
    public final Context3 context;
    public final int mode;
    public final Scope2 start;
    public final int[] end;

    public OffsetApplier(int[] steps, int offsets, int scope, int measured, PlaceableResult[] indices, Context3 context, int mode, Scope2 start, int[] end) {
        this.steps = steps;
        this.offsets = offsets;
        this.scope = scope;
        this.measured = measured;
        this.indices = indices;
        this.context = context;
        this.mode = mode;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object obj) {
        CrossAxisAlignment matchOddsUtils;
        StateMachine placementScope = (StateMachine) obj;
        int[] iArr = this.steps;
        // The base offset is steps[offsets], or 0 when no steps array was given.
        int i = iArr != null ? iArr[this.offsets] : 0;
        for (int i2 = this.scope; i2 < this.measured; i2++) {
            PlaceableResult placeable = this.indices[i2];
            placeable.getClass();
            Object parentData = placeable.getParentData();
            RowColumnParentData holder = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
            if (holder == null || (matchOddsUtils = holder.alignment) == null) {
                matchOddsUtils = this.context.defaultAlignment;
            }
            // end is indexed from 0 for the first placed child, so with scope 2, child 2 reads
            // end[0]; the alignment offset depends on mode, the child's height and start.
            StateMachine.apply(placementScope, placeable, this.end[i2 - this.scope], i + matchOddsUtils.align(this.mode, placeable.height, this.start));
        }
        return Unit.INSTANCE;
    }
}
