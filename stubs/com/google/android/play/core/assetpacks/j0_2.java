// Stands in for a minified Play Core extraction error (not served).
package com.google.android.play.core.assetpacks;

public class j0_2 extends RuntimeException {
    public int s;
}
