package app.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureResults {

    /**
     * Waits for the result through interrupts; an interrupt that came meanwhile is set again on
     * the thread before returning.
     */
    public static <V> V getResult(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
