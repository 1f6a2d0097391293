/*
 * Holds a fixed measure result: start is reported as the width and end as the height. The
 * alignment-line map and rulers callback are returned as given, and placeChildren places nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class EntrySnapshot implements MeasureResult {
    public final int start;
    public final int end;
    public final Map entries;
    public final Function1 scope;

    public EntrySnapshot(int i, int i2, Map map, Function1 callback) {
        this.start = i;
        this.end = i2;
        this.entries = map;
        this.scope = callback;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.entries;
    }

    @Override
    public final void placeChildren() {
    }

    @Override
    public final int getHeight() {
        return this.end;
    }

    @Override
    public final Function1 getRulers() {
        return this.scope;
    }

    @Override
    public final int getWidth() {
        return this.start;
    }
}
