/*
 * Helpers for attaching success and failure callbacks to listenable futures and for reading a
 * finished future's result. addCallback registers a CallbackRunnable with the future, which runs
 * it on the given executor after completion. The runnable then reads the outcome through getDone
 * and routes it to onSuccess or onFailure.
 */
package app.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.base.Checks;
import app.base.ObjectStrings;
import app.concurrent.internal.FailureAccessHelper;
import app.concurrent.internal.FailureAccessible;

/** Static utility methods pertaining to the {@link java.util.concurrent.Future} interface. */
public final class Futures extends FuturesBase {

  public static <V> void addCallback(
      final ListenableFuture<V> future,
      final ResultCallback<? super V> callback,
      Executor executor) {
    Checks.checkNotNull(callback);
    future.addListener(new CallbackRunnable<V>(future, callback), executor);
  }

  public static <V> V getDone(Future<V> future) throws ExecutionException {
    // Checks completion with Checks.checkState before reading, so an unfinished future is not
    // read.
    Checks.checkState(future.isDone(), "Future was expected to be done: %s", future);
    return FutureResults.getResult(future);
  }

  private static final class CallbackRunnable<V> implements Runnable {

    final Future<V> future;
    final ResultCallback<? super V> callback;

    CallbackRunnable(Future<V> future, ResultCallback<? super V> callback) {
      this.future = future;
      this.callback = callback;
    }

    @Override
    public void run() {
      // Fast path: futures that expose their failure directly skip the exception-based read.
      if (future instanceof FailureAccessible) {
        Throwable t = FailureAccessHelper.getFailure((FailureAccessible) future);
        if (t != null) {
          callback.onFailure(t);
          return;
        }
      }
      final V value;
      try {
        value = Futures.getDone(future);
      } catch (ExecutionException e) {
        // The ExecutionException wrapper is removed, so callbacks see the original failure.
        callback.onFailure(e.getCause());
        return;
      } catch (RuntimeException e) {
        // Runtime exceptions and errors thrown while reading the result also go to onFailure
        // instead of propagating.
        callback.onFailure(e);
        return;
      } catch (Error e) {
        callback.onFailure(e);
        return;
      }
      callback.onSuccess(value);
    }

    @Override
    public String toString() {
      return ObjectStrings.builder(this).addValue(callback).toString();
    }
  }

}
