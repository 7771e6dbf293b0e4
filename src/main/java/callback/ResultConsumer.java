/*
 * A single untyped function: any Object in, any Object out.
 */
package callback;

/** Takes a value and gives a result. */
public interface ResultConsumer {
    Object apply(Object value);
}
