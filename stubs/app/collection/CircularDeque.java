// Stands in for the app's copy of Kotlin's ArrayDeque (the served kotlin.collections.ArrayDeque keeps
// these members private): the ring buffer ArrayDequeList.remove works on.
package app.collection;

import java.util.NoSuchElementException;

public class CircularDeque<E> extends ArrayDequeList<E> {
    /**
     * Ten slots from the start; Kotlin's ArrayDeque() begins empty and takes ten on its first add.
     */
    public Object[] elements = new Object[10];
    public int head;
    public int size;

    public final int wrapIndex(int index) {
        return index >= elements.length ? index - elements.length : index;
    }

    public final int nextIndex(int index) {
        return index == elements.length - 1 ? 0 : index + 1;
    }

    public final E removeFirst() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        E first = (E) elements[head];
        elements[head] = null;
        head = nextIndex(head);
        size--;
        return first;
    }

    @Override
    public final E get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return (E) elements[wrapIndex(head + index)];
    }
}
