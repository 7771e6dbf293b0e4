/*
 * Wraps System.arraycopy with a Kotlin-style argument order (destination offset, source start,
 * exclusive source end, source, destination); the deque uses it to shift ranges within one array.
 */
package app.collection;

import kotlin.jvm.internal.Intrinsics;

public class ArrayUtilsKt {

    public static final void copyInto(int destinationOffset, int startIndex, int endIndex, Object[] source,
            Object[] destination) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
