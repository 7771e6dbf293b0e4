package app.core;

import com.google.android.gms.common.Feature;

/**
 * Request that reports connection support and the features it needs.
 */
public abstract class FeatureProvider extends com.google.android.gms.common.api.internal.zai {
    public FeatureProvider(int i) {
        super(i);
    }

    public abstract boolean isSupported(com.google.android.gms.common.api.internal.zabq connection);

    public abstract Feature[] getRequiredFeatures(com.google.android.gms.common.api.internal.zabq connection);
}
