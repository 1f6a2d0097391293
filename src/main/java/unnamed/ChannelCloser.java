package unnamed;

import kotlin.Unit;

public final class ChannelCloser implements ResourceCloser {
   public final FileSource source;
   public final Channel2 signal;

   public ChannelCloser(FileSource source) {
      this.source = source;
      this.signal = ChannelFactory.create(0, 7, null);
   }

   @Override
   public final void close() {
      this.signal.offer(Unit.INSTANCE);
   }
}
