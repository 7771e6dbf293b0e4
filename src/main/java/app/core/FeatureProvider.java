/*
 * Abstract zai subclass that forwards its int to super and asks, per connection, about support and
 * required features.
 */
package app.core;

import com.google.android.gms.common.Feature;

public abstract class FeatureProvider extends com.google.android.gms.common.api.internal.zai {
    public FeatureProvider(int i) {
        super(i);
    }

    public abstract boolean isSupported(ApiConnection connection);

    public abstract Feature[] getRequiredFeatures(ApiConnection connection);
}
