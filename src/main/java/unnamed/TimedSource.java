/*
 * Source wrapper whose size() returns the stored nanosecond time. cursor() always returns null,
 * and source() returns the wrapped stream.
 */
package unnamed;

import android.database.Cursor;

public final class TimedSource extends ClosableSource {
   public final ByteChannelStream source;
   public final long timeNanos;

   public TimedSource(long timeNanos, ByteChannelStream source) {
      this.timeNanos = timeNanos;
      this.source = source;
   }

   @Override
   public final Cursor cursor() {
      return null;
   }

   @Override
   public final long size() {
      return this.timeNanos;
   }

   @Override
   public final ByteChannelStream source() {
      return this.source;
   }
}
