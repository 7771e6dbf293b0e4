/*
 * Gives an iterable's size for presizing, or a fixed 10 when it is not a Collection.
 */
package app.collection;

import java.util.Collection;

public class IterableUtilsKt {

    public static final int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
