// Stands in for a minified Play Core session notifier (not served).
package com.google.android.play.core.assetpacks;

public class v1_2 {
    public void c(int sessionId) {
    }
}
