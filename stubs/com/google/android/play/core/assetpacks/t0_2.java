// Stands in for a minified Play Core asset-pack state store (not served).
package com.google.android.play.core.assetpacks;

public class t0_2 {
    public final java.util.Map e = new java.util.HashMap();

    public Object a(Object work) {
        return Boolean.FALSE;
    }
}
