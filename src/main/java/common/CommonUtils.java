/*
 * Cannot be instantiated, and its one static method does nothing when called.
 */
package common;

/** A minifier leftover: the splash calls prepare() only to load this class. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void prepare() {
    }
}
