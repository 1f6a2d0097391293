/*
 * Holds a file source and a signal channel; each close() offers one Unit value to that channel.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;

public final class ChannelCloser implements ResourceCloser {
   public final FileSource source;
   public final Channel signal;

   public ChannelCloser(FileSource source) {
      this.source = source;
      this.signal = ChannelFactory.createChannel(0, 7, null);
   }

   @Override
   public final void close() {
      // offer() does not suspend, so close() returns at once even when the value cannot be sent.
      this.signal.offer(Unit.INSTANCE);
   }
}
