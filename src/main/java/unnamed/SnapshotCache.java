/*
 * Wraps a LayoutOwner as a Density, forwarding density and font scale to it. It adds two
 * operations on the owner. takeSnapshot returns the owner's coordinates, caching the rounded root
 * position and packed size while no position is cached yet, and notifies the root node's tracker.
 * putEntry records alignment-line values in the owner's LineEntries, which keeps keys, float
 * values and state bytes in parallel arrays. A new key gets state 3 and a changed value gets state
 * 1, while re-putting an equal value turns state 2 into 0.
 */
package unnamed;

import java.util.Arrays;

public final class SnapshotCache implements Density {
    public long cachedDuration;
    public long cachedTime;
    public boolean hasSnapshot;
    public final LayoutOwner owner;

    public SnapshotCache(LayoutOwner owner) {
        this.owner = owner;
        // Sentinel meaning that no position has been cached yet.
        this.cachedTime = 9223372034707292159L;
        this.cachedDuration = 0L;
    }

    public final Coordinates takeSnapshot() {
        this.hasSnapshot = true;
        LayoutOwner owner = this.owner;
        Coordinates coordinates = owner.getCoordinates();
        // While cachedTime still holds the sentinel, the root position of local point 0 is rounded
        // and cached together with the packed size. Otherwise the cached pair is left as it is.
        if (LongValue.same(this.cachedTime, 9223372034707292159L)) {
            this.cachedTime = ObjectUtils.round(coordinates.localToRoot(0L));
            this.cachedDuration = coordinates.getPackedSize();
        }
        // The tracker is notified on every call, whether the cache was filled or not.
        owner.getRootNode().tracker.notifyChanged();
        return coordinates;
    }

    @Override
    public final float getDensity() {
        return this.owner.getDensity();
    }

    public final void putEntry(AlignmentLine key, float value) {
        LayoutOwner owner = this.owner;
        LineEntries entries = owner.alignmentEntries;
        // The entries table is created lazily on the owner the first time a value is put.
        if (entries == null) {
            entries = new LineEntries();
            owner.alignmentEntries = entries;
        }
        int index = ArraySearch.indexOf((AlignmentLine[]) entries.keys, key);
        // A non-negative index means the key is already present, so no new slot is added.
        if (index >= 0) {
            float[] values = (float[]) entries.values;
            // An equal value leaves the entry untouched, except that state 2 is cleared to 0.
            if (values[index] == value) {
                byte[] states = (byte[]) entries.states;
                if (states[index] == 2) {
                    states[index] = 0;
                    return;
                }
                return;
            }
            // A different value overwrites the old one and marks the slot with state 1.
            values[index] = value;
            ((byte[]) entries.states)[index] = 1;
            return;
        }
        int size = entries.size;
        Object keysObject = entries.keys;
        AlignmentLine[] keys = (AlignmentLine[]) keysObject;
        // When full, all three arrays are doubled together so their indexes stay aligned. For
        // example, a size of 4 grows to a capacity of 8.
        if (size == keys.length) {
            int newCapacity = size * 2;
            entries.keys = (AlignmentLine[]) Arrays.copyOf((AlignmentLine[]) keysObject, newCapacity);
            entries.values = Arrays.copyOf((float[]) entries.values, newCapacity);
            entries.states = Arrays.copyOf((byte[]) entries.states, newCapacity);
        }
        ((AlignmentLine[]) entries.keys)[size] = key;
        ((byte[]) entries.states)[size] = 3;
        ((float[]) entries.values)[size] = value;
        // size advances only after the key, state and value are all written.
        entries.size = size + 1;
    }

    @Override
    public final float getFontScale() {
        return this.owner.getFontScale();
    }
}
