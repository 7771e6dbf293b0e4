package app.core;

import api.Api;

import common.ObjectUtils;

import java.util.Arrays;

/**
 * The type parameter O is not compared, so keys differing only in O are equal.
 */
public final class ApiKey<O extends Api.Options> {
    public final Api api;
    public final Api.Options option;
    public final String tag;
    public final int hash;

    public ApiKey(Api api, Api.Options option, String tag) {
        this.api = api;
        this.option = option;
        this.tag = tag;
        // The hash is computed once; all three fields are final, so it stays consistent with
        // equals.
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
        return ObjectUtils.equal(api, apiKey.api) && ObjectUtils.equal(option, apiKey.option)
                && ObjectUtils.equal(tag, apiKey.tag);
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
