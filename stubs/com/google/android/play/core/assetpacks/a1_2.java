// Stands in for a minified Play Core extraction task type (not served).
package com.google.android.play.core.assetpacks;

public class a1_2 extends com.google.android.gms.internal.ads.db2 {
}
