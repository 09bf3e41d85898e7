package app.concurrent;

/**
 * Hears the outcome of a future: its value or its failure.
 */
public interface ResultCallback<V> {

    void onSuccess(V result);

    void onFailure(Throwable t);
}
