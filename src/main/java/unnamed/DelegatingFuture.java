/*
 * Forwards every future operation (listener registration, cancellation, both get variants, the two
 * status checks and toString) to the wrapped ListenableFuture, adding no state or logic of its
 * own.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.util.concurrent.ListenableFuture;

public final class DelegatingFuture extends BaseConstants {
  public final ListenableFuture delegate;

  public DelegatingFuture(ListenableFuture delegate) {
    this.delegate = delegate;
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    this.delegate.addListener(listener, executor);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return this.delegate.cancel(mayInterruptIfRunning);
  }

  @Override
  public Object get() throws InterruptedException, ExecutionException {
    return this.delegate.get();
  }

  @Override
  public boolean isCancelled() {
    return this.delegate.isCancelled();
  }

  @Override
  public boolean isDone() {
    return this.delegate.isDone();
  }

  @Override
  public String toString() {
    return this.delegate.toString();
  }

  @Override
  public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    // The timeout and interruption behaviour is the delegate's own, so TimeoutException and
    // InterruptedException propagate unchanged.
    return this.delegate.get(timeout, unit);
  }
}
