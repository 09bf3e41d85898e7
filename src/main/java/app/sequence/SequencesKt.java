/*
 * Static entry points that forward their arguments unchanged to SequenceBuilder and SequenceBase.
 */
package app.sequence;

import java.util.Iterator;
import java.util.List;

public final class SequencesKt extends SequenceBase {

    /**
     * Turns an iterator into a Sequence.
     */
    public static <T> Sequence<T> asSequence(final Iterator<? extends T> iterator) {
        return SequenceBuilder.asSequence(iterator);
    }

    /**
     * Collects a Sequence into a List.
     */
    public static <T> List<T> toList(final Sequence<? extends T> sequence) {
        return SequenceBase.toList(sequence);
    }
}
