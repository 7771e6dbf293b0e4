/*
 * Lookup key holding final references to an API, its options and a tag. Equality compares all
 * three with the null-tolerant Objects.equal, and the hash of the same three values is computed
 * once in the constructor.
 */
package app.core;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class ApiKey<O extends Api.ApiOptions> {
    public final Api api;
    public final Api.ApiOptions option;
    public final String tag;
    public final int hash;

    public ApiKey(Api api, Api.ApiOptions option, String tag) {
        this.api = api;
        this.option = option;
        this.tag = tag;
        // Hashing the same fields that equals compares keeps equal keys in the same hash bucket.
        hash = Arrays.hashCode(new Object[]{api, option, tag});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) obj;
        return Objects.equal(api, apiKey.api) && Objects.equal(option, apiKey.option)
                && Objects.equal(tag, apiKey.tag);
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
