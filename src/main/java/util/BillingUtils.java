package util;

import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public final class BillingUtils {

    /** The first item that matches, or null. */
    public static <T> T find(List<T> list, Predicate<T> predicate) {
        for (T item : list) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    public static <T> List<T> listOf(T item) {
        return Collections.singletonList(item);
    }

    /** A null list has size 0. */
    public static int sizeOf(List<?> list) {
        return list == null ? 0 : list.size();
    }
}
