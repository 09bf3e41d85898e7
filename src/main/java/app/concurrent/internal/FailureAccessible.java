package app.concurrent.internal;

/**
 * A future that can tell its failure without its result being read.
 */
public abstract class FailureAccessible {

    /** The failure, or null when the future did not fail. */
    protected abstract Throwable getFailure();
}
