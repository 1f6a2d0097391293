package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The restore half of a saver rule, chosen by kind: it builds a state again from the value its save
 * half kept. Kind 21 is a pager's state (page, offset, page count), kind 27 a scroll state (its
 * position); the other kinds belong to savers whose states nothing in the program builds.
 */
public final class IndexCodec implements Function1 {
    public final int kind;

    public IndexCodec(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object saved) {
        switch (this.kind) {
            case 21:
                List values = (List) saved;
                Object pageCount = values.get(2);
                return new PagerStateImpl((Integer) values.get(0), (Float) values.get(1), (Function0) () -> pageCount);
            case 27:
                return new FlowBuffer((Integer) saved);
            default:
                throw new UnsupportedOperationException("IndexCodec kind " + this.kind);
        }
    }
}
