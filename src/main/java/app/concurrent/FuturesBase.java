package app.concurrent;

/**
 * The base of Futures; it holds nothing of its own.
 */
public abstract class FuturesBase {
}
