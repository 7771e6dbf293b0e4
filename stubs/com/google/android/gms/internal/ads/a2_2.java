// Stands in for a minified internal splitter strategy (not served); only the members the library copies use.
package com.google.android.gms.internal.ads;

public class a2_2 implements xl1 {
    public a2_2(int a, Object b) {
    }

    @Override
    public java.util.Iterator d(Object splitter, CharSequence text) {
        return java.util.Collections.emptyIterator();
    }
}
