package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

/**
 * The save half of MatchOddsUtils' saver rules, chosen by kind: it answers the value to keep for a
 * state. Kind 7 keeps a pager's page, offset and page count; the other kinds belong to savers whose
 * states nothing in the program builds.
 */
public final class CodecFactory implements Function2 {
    public final int kind;

    public CodecFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        switch (this.kind) {
            case 7:
                PagerStateImpl pager = (PagerStateImpl) value;
                float offset = Math.max(-0.5f, Math.min(0.5f, pager.currentPageOffsetFraction));
                return Arrays.asList(pager.getCurrentPage(), offset, pager.getPageCount());
            default:
                throw new UnsupportedOperationException("CodecFactory kind " + this.kind);
        }
    }
}
