/*
 * Appends every element of an iterable to a list, nulls included; a Collection goes through one
 * addAll call, and any other iterable is walked element by element.
 */
package app.collection;

import java.util.ArrayList;
import java.util.Collection;

public class CollectionExtensionsKt {

    public static final void filterNotNullTo(Iterable iterable, ArrayList destination) {
        if (iterable instanceof Collection) {
            destination.addAll((Collection) iterable);
            return;
        }
        for (Object element : iterable) {
            destination.add(element);
        }
    }
}
