package app.sequence;

import java.util.Iterator;

public final class SequenceBuilder {

    /** A sequence over the given iterator, so it can be read once. */
    @SuppressWarnings("unchecked")
    public static <T> Sequence<T> asSequence(final Iterator<? extends T> iterator) {
        return () -> (Iterator<T>) iterator;
    }
}
