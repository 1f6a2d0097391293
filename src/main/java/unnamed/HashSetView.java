/*
 * Presents a HashTable as a mutable Set: queries go through backing and writes through table,
 * which the constructor sets to the same object. Most methods delegate directly. addAll and
 * removeAll work on the table's arrays themselves: addAll claims a slot with findInsertIndex and
 * links it into the insertion-order chain in links, and removeAll repeats an open-addressing probe
 * over metadata before calling removeAt. Both report a change by comparing size before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableSet;

public final class HashSetView implements KMappedMarker, Set, KMutableSet {
    public final HashTable backing;
    public final HashTable table;

    public HashSetView(HashTable hashTable) {
        this.backing = hashTable;
        this.table = hashTable;
    }

    @Override
    public final boolean add(Object obj) {
        return this.table.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        Iterable iterable = collection;
        HashTable hashTable = this.table;
        int size = hashTable.size;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int oldSize = hashTable.size;
            // An unchanged size after findInsertIndex is taken to mean next is already present, so
            // it is skipped without touching elements or links.
            int index = hashTable.findInsertIndex(next);
            if (hashTable.size == oldSize) {
                continue;
            }
            hashTable.elements[index] = next;
            // Each links entry packs the previous slot in bits 0 to 30 and the next slot in bits
            // 31 to 61, with 0x7fffffff (Integer.MAX_VALUE) meaning none. The new slot gets the
            // old tail as previous, no next, and its top two bits clear.
            long[] links = hashTable.links;
            int tail = hashTable.tail;
            // append the slot after the current tail of the insertion order
            links[index] = (tail & 0x7fffffffL) | 0x3fffffff80000000L;
            if (tail != Integer.MAX_VALUE) {
                // Rewrites only the old tail's next field, keeping its previous field and top two
                // bits; an empty chain (tail MAX_VALUE) has no tail to update.
                links[tail] = (links[tail] & 0xc00000007fffffffL) | ((index & 0x7fffffffL) << 31);
            }
            hashTable.tail = index;
            // The first element added to an empty chain also becomes the head.
            if (hashTable.head == Integer.MAX_VALUE) {
                hashTable.head = index;
            }
        }
        // True when at least one element was new; a value repeated within the collection is added
        // once.
        return size != hashTable.size;
    }

    @Override
    public final void clear() {
        this.table.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.backing.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another HashSetView whose backing tables are equal.
        return this == obj || ((obj instanceof HashSetView) && this.backing.equals(((HashSetView) obj).backing));
    }

    @Override
    public final int hashCode() {
        return this.backing.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new OrderedSetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.table.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        Iterable iterable = collection;
        HashTable hashTable = this.table;
        int size = hashTable.size;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Spreads the hash code by multiplying, then xoring in itself shifted up 16 bits; null
            // hashes as 0. The low 7 bits become the fingerprint held in metadata bytes, and the
            // remaining bits pick the starting slot.
            int hashCode = (next != null ? next.hashCode() : 0) * -862048943;
            int hash = hashCode ^ (hashCode << 16);
            int fingerprint = hash & 0x7f;
            int mask = hashTable.mask;
            int probeOffset = (hash >>> 7) & mask;
            int probeStep = 0;
            int found = -1;
            // probe the metadata in groups of 8 control bytes until a match or an empty slot
            search:
            while (true) {
                long[] metadata = hashTable.metadata;
                int word = probeOffset >> 3;
                int shift = (probeOffset & 7) << 3;
                // Reads 8 control bytes starting at probeOffset, which may straddle two longs.
                // When shift is 0 the sign-mask term is 0, so the shift by 64 (a no-op in Java)
                // cannot mix in the next word.
                long group = ((metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | (metadata[word] >>> shift);
                long matchBits = (fingerprint * 0x0101010101010101L) ^ group;
                // The XOR zeroes every byte equal to the fingerprint, and this expression sets the
                // high bit of such bytes; it can also flag a byte wrongly, which the equality
                // check below rejects.
                long matches = ~matchBits & (matchBits - 0x0101010101010101L) & 0x8080808080808080L;
                while (matches != 0L) {
                    // Byte position from the lowest set bit plus the group start, wrapped by mask,
                    // e.g. a match in byte 2 at offset 14 gives slot 16 & mask.
                    int candidate = ((Long.numberOfTrailingZeros(matches) >> 3) + probeOffset) & mask;
                    if (ObjectUtils.areEqual(hashTable.elements[candidate], next)) {
                        found = candidate;
                        break search;
                    }
                    matches &= matches - 1L;
                }
                // A byte with its high bit set and bit 1 clear marks an empty slot, and probing
                // stops there with no match.
                if ((group & (~group << 6) & 0x8080808080808080L) != 0L) {
                    break;
                }
                probeStep += 8;
                // The step grows by 8 each round, so from offset 5 the probe visits 13, then 29,
                // then 53, each wrapped by mask.
                probeOffset = (probeOffset + probeStep) & mask;
            }
            if (found >= 0) {
                hashTable.removeAt(found);
            }
        }
        return size != hashTable.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        return this.table.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.backing.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return ObjectUtils.collectionToTypedArray(this, objArr);
    }

    @Override
    public final String toString() {
        return this.backing.toString();
    }

    @Override
    public final Object[] toArray() {
        return ObjectUtils.collectionToArray(this);
    }
}
