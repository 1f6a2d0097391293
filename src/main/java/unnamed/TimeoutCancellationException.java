/*
 * A cancellation exception that reports a timeout in milliseconds; for example, 500 gives "Timed
 * out waiting for 500 ms".
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
   public TimeoutCancellationException(long timeoutMillis) {
      super("Timed out waiting for " + timeoutMillis + " ms");
   }

   @Override
   public final Throwable fillInStackTrace() {
      this.setStackTrace(ChannelFactory.EMPTY_STACK_TRACE);
      return this;
   }
}
