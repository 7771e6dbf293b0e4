// Stands in for Play Core's AssetPackState (Play Core is not served).
package com.google.android.play.core.assetpacks;

public abstract class AssetPackState {
}
