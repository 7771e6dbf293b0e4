/*
 * Removes by index and reports size straight from a circular deque's ring buffer, where elements
 * start at slot head and size counts them. remove drops the last element in place, hands index 0
 * to removeFirst, and otherwise shifts whichever side of the gap holds fewer elements, then clears
 * the vacated slot.
 */
package app.collection;

import java.util.AbstractList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMutableList;

/**
 * List base for {@link CircularDeque}; removal and size work directly on the deque's ring buffer.
 */
public abstract class ArrayDequeList<E> extends AbstractList<E> implements List<E>, KMutableList {

    @Override
    public final E remove(int index) {
        // A subclass that is not a CircularDeque fails here with ClassCastException.
        CircularDeque deque = (CircularDeque) this;
        int size = deque.size;
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(androidx.datastore.preferences.protobuf.i_2.b("index: ", index,
                    ", size: ", size));
        }
        Object removed;
        if (index == kotlin.collections.CollectionsKt.getLastIndex(deque)) {
            if (deque.isEmpty()) {
                throw new NoSuchElementException("ArrayDeque is empty.");
            }
            int head = deque.head;
            // Physical slot of the last element; for example head 2 and size 4 gives slot 5.
            int internalIndex = deque.wrapIndex(kotlin.collections.CollectionsKt.getLastIndex(deque) + head);
            Object[] elementData = deque.elements;
            removed = elementData[internalIndex];
            // Clearing the slot drops the array's reference to the removed object; head stays put,
            // so only size shrinks.
            elementData[internalIndex] = null;
            deque.size--;
        } else if (index == 0) {
            removed = deque.removeFirst();
        } else {
            int internalIndex = deque.wrapIndex(deque.head + index);
            Object[] elementData = deque.elements;
            removed = elementData[internalIndex];
            // Fewer elements lie before the gap when index is under half of size; for example size
            // 10 and index 3 moves 3 leading elements rather than 6 trailing ones.
            if (index < deque.size >> 1) {
                // Closer to the head: shift the leading part one slot towards the tail.
                int head = deque.head;
                if (internalIndex >= head) {
                    ArrayUtilsKt.copyInto(head + 1, head, internalIndex, elementData, elementData);
                } else {
                    // The gap sits past the array's wrap point: shift slots 0 to internalIndex - 1
                    // up by one, move the last array slot into slot 0, then shift from head onward
                    // up by one; slot 0 must be freed before it takes the wrapped element.
                    ArrayUtilsKt.copyInto(1, 0, internalIndex, elementData, elementData);
                    Object[] elements = deque.elements;
                    elements[0] = elements[elements.length - 1];
                    int currentHead = deque.head;
                    ArrayUtilsKt.copyInto(currentHead + 1, currentHead, elements.length - 1, elements, elements);
                }
                Object[] elements = deque.elements;
                int currentHead = deque.head;
                // The old head slot now holds a stale copy, so it is cleared and head advances one
                // slot.
                elements[currentHead] = null;
                deque.head = deque.nextIndex(currentHead);
            } else {
                // Closer to the tail: shift the trailing part one slot towards the head.
                int head = deque.head;
                int tail = deque.wrapIndex(kotlin.collections.CollectionsKt.getLastIndex(deque) + head);
                Object[] elements = deque.elements;
                int nextIndex = internalIndex + 1;
                if (internalIndex <= tail) {
                    ArrayUtilsKt.copyInto(internalIndex, nextIndex, tail + 1, elements, elements);
                } else {
                    // Tail wrapped: the mirror of the head case, pulling the run up to the array
                    // end down by one and carrying slot 0 into the last slot.
                    ArrayUtilsKt.copyInto(internalIndex, nextIndex, elements.length, elements, elements);
                    Object[] currentElements = deque.elements;
                    currentElements[currentElements.length - 1] = currentElements[0];
                    ArrayUtilsKt.copyInto(0, 1, tail + 1, currentElements, currentElements);
                }
                deque.elements[tail] = null;
            }
            deque.size--;
        }
        return (E) removed;
    }

    @Override
    public final int size() {
        return ((CircularDeque) this).size;
    }
}
