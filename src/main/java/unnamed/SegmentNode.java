/*
 * Read-only view of a parent snapshot, or of SnapshotKt.GLOBAL when the parent is null, that adds
 * its own read and write observers on top of the parent's. Queries and slices merge this node's
 * observers with the caller's and delegate to the resolved parent. The getters, release, bind and
 * setFlags pass straight through. Members that would change the owner, timing, duration or commit
 * state are rejected through StateErrors.readOnly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SegmentNode extends MutableSnapshot {
    public final MutableSnapshot parent;
    public final boolean inheritsStart;
    public final boolean inheritsEnd;
    public Function1 startBound;
    public Function1 endBound;
    public final long createdAt;

    public SegmentNode(MutableSnapshot segmentBase, Function1 start, Function1 end, boolean z, boolean z2) {
        // When the parent or its bound is null, the bounds of SnapshotKt.GLOBAL are combined instead.
        super(0L, SegmentKind.DEFAULT, SnapshotKt.mergedReadObserver(start, parentStart(segmentBase), z), SnapshotKt.mergedWriteObserver(end, parentEnd(segmentBase)));
        this.parent = segmentBase;
        this.inheritsStart = z;
        this.inheritsEnd = z2;
        this.startBound = baseStart;
        this.endBound = baseEnd;
        // Holds the id of the thread that built this node.
        this.createdAt = UtilityHelpers.currentThreadId();
    }

    // Without a parent bound the shared empty segment's bound is used
    private static Function1 parentStart(MutableSnapshot segmentBase) {
        Function1 start;
        if (segmentBase == null || (start = segmentBase.getStart()) == null) {
            start = SnapshotKt.GLOBAL.baseStart;
        }
        return start;
    }

    /**
     * Write-side counterpart of parentStart, falling back to the global snapshot's end bound.
     */
    private static Function1 parentEnd(MutableSnapshot segmentBase) {
        Function1 end;
        if (segmentBase == null || (end = segmentBase.getEndBound()) == null) {
            end = SnapshotKt.GLOBAL.baseEnd;
        }
        return end;
    }

    @Override
    public final void setOwner(java.util.Set owner) {
        // readOnly is followed by throw null, so the rejected mutators never complete normally:
        // either readOnly throws, or throw null raises a NullPointerException.
        StateErrors.readOnly();
        throw null;
    }

    @Override
    public final MutableSnapshot slice(Function1 readObserver, Function1 writeObserver) {
        Function1 start = SnapshotKt.mergedReadObserver(readObserver, this.startBound, true);
        Function1 end = SnapshotKt.mergedWriteObserver(writeObserver, this.endBound);
        // Without inheritsStart, the parent is sliced with no read observer and the result is
        // wrapped in a new node that carries the merged reader. With inheritsStart, both merged
        // observers go straight to the parent.
        if (!this.inheritsStart) {
            return new SegmentNode(resolvedParent().slice(null, end), start, end, false, true);
        }
        return resolvedParent().slice(start, end);
    }

    public final MutableSnapshot resolvedParent() {
        MutableSnapshot parent = this.parent;
        // A null parent means the node sits on the global snapshot.
        return parent == null ? SnapshotKt.GLOBAL : parent;
    }

    @Override
    public final void markDirty() {
        this.dirty = true;
        // Dirtiness propagates upward only when the node was built with inheritsEnd set.
        if (this.inheritsEnd) {
            MutableSnapshot p = this.parent;
            if (p != null) {
                p.markDirty();
            }
        }
    }

    @Override
    public final SegmentKind getTimeBase() {
        return resolvedParent().getTimeBase();
    }

    @Override
    public final Function1 getStartBound() {
        return this.startBound;
    }

    @Override
    public final boolean isEmpty() {
        return resolvedParent().isEmpty();
    }

    @Override
    public final long getDuration() {
        return resolvedParent().getDuration();
    }

    @Override
    public final int getFlags() {
        return resolvedParent().getFlags();
    }

    @Override
    public final Function1 getEndBound() {
        return this.endBound;
    }

    @Override
    public final void commit() {
        // Rejected in the same way as setOwner.
        StateErrors.readOnly();
        throw null;
    }

    @Override
    public final void discard() {
        StateErrors.readOnly();
        throw null;
    }

    @Override
    public final void release() {
        resolvedParent().release();
    }

    @Override
    public final void bind(Object r) {
        resolvedParent().bind(r);
    }

    @Override
    public final void setTimeBase(SegmentKind kind) {
        StateErrors.readOnly();
        throw null;
    }

    @Override
    public final void setDuration(long duration) {
        StateErrors.readOnly();
        throw null;
    }

    @Override
    public final void setFlags(int i) {
        // Unlike the rejected setters, flags are forwarded to the parent.
        resolvedParent().setFlags(i);
    }

    @Override
    public final Snapshot query(Function1 readObserver) {
        Function1 start = SnapshotKt.mergedReadObserver(readObserver, this.startBound, true);
        // As in slice: without inheritsStart, the parent is queried with no reader and wrapped in
        // a transparent snapshot that carries the merged reader.
        if (!this.inheritsStart) {
            return SnapshotKt.createTransparentSnapshotWithNoParentReadObserver(resolvedParent().query(null), start, true);
        }
        return resolvedParent().query(start);
    }

    @Override
    public final Snapshot getState() {
        return resolvedParent().getState();
    }

    @Override
    public final java.util.Set getOwner() {
        return resolvedParent().getOwner();
    }

    @Override
    public final Function1 getStart() {
        return this.startBound;
    }
}
