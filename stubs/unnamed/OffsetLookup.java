// Stand-in for Compose foundation's lazy currentRawLine of a selection adjustment: the line of the
// moved handle's raw offset.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OffsetLookup implements Function0 {
    public final SelectableInfo info;
    public final int offset;

    public OffsetLookup(SelectableInfo info, int offset) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return info.layoutResult.getLineForOffset(offset);
    }
}
