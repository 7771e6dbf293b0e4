/*
 * Wraps a string-keyed map of arbitrary values, backed by a ConcurrentHashMap so several threads
 * can read and write it, and hands equality, hash and text form to that map.
 */
package definition;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class Properties {

    public final Map<String, Object> data;

    // The argument is ignored; the map always starts empty.
    public Properties(Object ignored) {

        // ConcurrentHashMap rejects null keys and null values, so nothing null can be stored in
        // data.
        Map<String, Object> data = new ConcurrentHashMap<>();

        this.data = data;
    }

    public Properties(){
        this(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Properties) {
            Properties other = (Properties) o;
            // Two instances are equal when their maps hold equal entries, even if they are
            // different maps.
            if (Intrinsics.areEqual(data, other.data)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Properties(data=" + data + ")";
    }
}
