package app.sequence;

import java.util.Iterator;

/**
 * Values that are read in order through an iterator.
 */
public interface Sequence<T> {

    Iterator<T> iterator();
}
