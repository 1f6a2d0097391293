/*
 * Pools reusable Segment objects in atomic buckets, choosing a bucket by masking the current
 * thread id. take and recycle both swap EMPTY_SEGMENT into the bucket as a busy marker, then pop
 * or push the head of a list linked through f. The head's c_2 holds a running total that rises by
 * 8192 for each pooled segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final Segment EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);
    public static final AtomicReference[] buckets;
    public static final int bucketCount;

    static {
        int i = 0;
        int processors = Runtime.getRuntime().availableProcessors();
        // This is the largest power of two not above 2 * processors - 1, so bucketCount - 1 works
        // as a bit mask; 4 cores give 7 and therefore 4 buckets.
        bucketCount = Integer.highestOneBit(processors * 2 - 1);
        buckets = new AtomicReference[bucketCount];
        while (i<bucketCount) {
            SegmentPool.buckets[i] = new AtomicReference();
            ++i;
        }
    }

    public static final Segment take() {
        AtomicReference atomicReference = buckets[(int)(Thread.currentThread().getId() & (long)(bucketCount - 1))];
        Segment segment = EMPTY_SEGMENT;
        Segment segment2 = (Segment)atomicReference.getAndSet(segment);
        // Another thread holds this bucket, so the method allocates instead of waiting.
        if (segment2 == segment) {
            return new Segment();
        }
        if (segment2 == null) {
            atomicReference.set(null);
            return new Segment();
        }
        atomicReference.set(segment2.f);
        segment2.f = null;
        segment2.c_2 = 0;
        return segment2;
    }

    public static final void recycle(Segment segment) {
        segment.getClass();
        // Only unlinked segments may be pooled, and segments with d set are dropped.
        if (!(segment.f == null && segment.g == null)) {
            Errors.fail("Failed requirement.");
            return;
        }
        if (segment.d) {
            return;
        }
        AtomicReference atomicReference = buckets[(int)(Thread.currentThread().getId() & (long)(bucketCount - 1))];
        Segment segment2 = (Segment)atomicReference.getAndSet(EMPTY_SEGMENT);
        if (segment2 == EMPTY_SEGMENT) {
            return;
        }
        int n = segment2 != null ? segment2.c_2 : 0;
        // A full bucket, at 65536 or eight segments of 8192, gets its head restored while this
        // segment is discarded.
        if (n >= 65536) {
            atomicReference.set(segment2);
            return;
        }
        segment.f = segment2;
        segment.b = 0;
        segment.c_2 = n + 8192;
        atomicReference.set(segment);
    }
}
