/*
 * Copies every value the sequence's iterator yields into a new list, in order; this consumes a
 * single-use sequence.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SequenceBase {

    public static <T> List<T> toList(final Sequence<? extends T> sequence) {
        List<T> list = new ArrayList<>();
        for (Iterator<? extends T> it = sequence.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        return list;
    }
}
