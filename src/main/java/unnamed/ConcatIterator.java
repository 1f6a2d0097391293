/*
 * Merges two iterators into one stream of KeyTokens: the Integers of the first, turned into
 * decimal strings, come before the Strings of the second. The source argument is not stored.
 */
package unnamed;

import java.util.Iterator;

public final class ConcatIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(KeySource source, Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        return this.first.hasNext() || this.second.hasNext();
    }

    @Override
    public final Object next() {
        Iterator iterator = this.first;
        if (iterator.hasNext()) {
            return new KeyToken(((Integer) iterator.next()).toString());
        }
        Iterator iterator2 = this.second;
        if (iterator2.hasNext()) {
            return new KeyToken((String) iterator2.next());
        }
        // Both iterators are exhausted at this point; the null return is reached only if
        // noSuchElement returns normally.
        Errors.noSuchElement();
        return null;
    }
}
