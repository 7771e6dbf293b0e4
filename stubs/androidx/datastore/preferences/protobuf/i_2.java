// Stands in for a minified string-building helper under a borrowed name (its library is not served).
package androidx.datastore.preferences.protobuf;

public final class i_2 {
    public static String b(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }
}
