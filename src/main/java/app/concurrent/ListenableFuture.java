package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link Future} that accepts completion listeners.
 */
public interface ListenableFuture extends Future {

  /**
   * Registers a listener to be {@linkplain Executor#execute executed} on the provided executor.
   * The listener will run when the computation is complete.
   *
   * @param listener the listener to run when the computation is complete
   * @param executor the executor to run the listener on
   */
  void addListener(final Runnable listener, final Executor executor);
}
