// Stand-in for Jetpack Compose's MutableSnapshot (the global snapshot is one): a snapshot that writes go to.
package unnamed;

import kotlin.jvm.functions.Function1;

public class MutableSnapshot extends Snapshot {
    /** The read and write observers. */
    public Function1 baseStart;
    public Function1 baseEnd;
    /** Set once the snapshot is disposed (markDirty). */
    public boolean dirty;
    private long id;
    private SegmentKind invalid = SegmentKind.DEFAULT;
    private java.util.Set modified;
    private int writeCount;

    public MutableSnapshot() {
    }

    public MutableSnapshot(long id, SegmentKind invalid, Function1 readObserver, Function1 writeObserver) {
        this.id = id;
        this.invalid = invalid;
        this.baseStart = readObserver;
        this.baseEnd = writeObserver;
    }

    /** readObserver. */
    public Function1 getStart() {
        return baseStart;
    }

    public Function1 getStartBound() {
        return baseStart;
    }

    /** writeObserver. */
    public Function1 getEndBound() {
        return baseEnd;
    }

    /** modified: the state objects written in this snapshot. */
    public java.util.Set getOwner() {
        return modified;
    }

    public void setOwner(java.util.Set modified) {
        this.modified = modified;
    }

    /** invalid: the snapshot ids this one does not see; the stand-in keeps none. */
    public SegmentKind getTimeBase() {
        return invalid;
    }

    public void setTimeBase(SegmentKind invalid) {
        this.invalid = invalid;
    }

    /** id. */
    public long getDuration() {
        return id;
    }

    public void setDuration(long id) {
        this.id = id;
    }

    /** writeCount. */
    public int getFlags() {
        return writeCount;
    }

    public void setFlags(int writeCount) {
        this.writeCount = writeCount;
    }

    /** readOnly: a mutable snapshot takes writes. */
    public boolean isEmpty() {
        return false;
    }

    /** root: the snapshot nested ones hang from. */
    public Snapshot getState() {
        return this;
    }

    /** dispose. */
    public void markDirty() {
        this.dirty = true;
        dispose();
    }

    /** nestedActivated / nestedDeactivated: the stand-in keeps no count of nested snapshots. */
    public void commit() {
    }

    public void discard() {
    }

    /** notifyObjectsInitialized: the stand-in's states need no initialization step. */
    public void release() {
    }

    /** recordModified(state): the state joins the modified set, made on first write. */
    public void bind(Object state) {
        if (modified == null) {
            modified = new java.util.HashSet();
        }
        modified.add(state);
    }

    /** takeNestedMutableSnapshot(readObserver, writeObserver), as takeNestedMutable. */
    public MutableSnapshot slice(Function1 readObserver, Function1 writeObserver) {
        return takeNestedMutable(readObserver, writeObserver);
    }

    /** takeNestedSnapshot(readObserver): a read-only snapshot over this one. */
    public Snapshot query(Function1 readObserver) {
        return new TransparentObserverSnapshot(this, readObserver, true, false);
    }

    /**
     * takeNestedMutableSnapshot(readObserver, writeObserver): the stand-in's states are not isolated,
     * so a transparent mutable snapshot over this one.
     */
    public MutableSnapshot takeNestedMutable(Function1 readObserver, Function1 writeObserver) {
        return new TransparentObserverMutableSnapshot(this, readObserver, writeObserver, false, false);
    }

    /** apply(): with no isolated writes to merge, applying always succeeds. */
    public SnapshotApplyResult applyChanges() {
        return SnapshotApplyResult.SUCCESS;
    }
}
