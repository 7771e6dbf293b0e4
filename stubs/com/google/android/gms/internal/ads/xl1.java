// Stands in for a minified internal string-splitter strategy (not served); only the members the library copies use.
package com.google.android.gms.internal.ads;

public interface xl1 {
    java.util.Iterator d(Object splitter, CharSequence text);
}
