/*
 * Exposes the protected getFailure of a future to any caller.
 */
package app.concurrent.internal;

public final class FailureAccessHelper {

    public static Throwable getFailure(FailureAccessible future) {
        return future.getFailure();
    }
}
