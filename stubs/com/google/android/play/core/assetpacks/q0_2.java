// Stands in for a minified Play Core asset-pack record (not served).
package com.google.android.play.core.assetpacks;

public class q0_2 {
    public int a;
    public Name d;

    public static class Name {
        public String a;
    }
}
