/*
 * Produces, on each call, a new ValueResult wrapping one value of a ValuePair, with the stored
 * index choosing which value.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
    public final int index;
    public final ValuePair source;

    public ValueCallable(ValuePair valueSource, int i) {
        this.index = i;
        this.source = valueSource;
    }

    @Override
    public final Object call() {
        int i = this.index;
        ValuePair valueSource = this.source;
        // Index 0 selects first; every other index, including negatives, selects second.
        switch (i) {
            case 0:
                return new ValueResult(valueSource.first);
            default:
                return new ValueResult(valueSource.second);
        }
    }
}
