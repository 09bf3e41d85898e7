package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A Future that can run listeners on completion, each on the executor given when it was
 * registered.
 */
public interface ListenableFuture<V> extends Future<V> {
  /**
   * Registers a listener to be run on the given executor when this future completes.
   *
   * @param listener the listener to run when the computation is complete.
   * @param executor the executor to run the listener in.
   */
  void addListener(Runnable listener, Executor executor);
}
