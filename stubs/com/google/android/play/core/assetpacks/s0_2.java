// Stands in for a minified Play Core internal supplier interface (not served).
package com.google.android.play.core.assetpacks;

public interface s0_2 {
    Object a();
}
