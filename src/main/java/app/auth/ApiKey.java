package app.auth;

import java.util.Arrays;

import api.Api;
import client.ObjectUtils;

/**
 * Map key for connections. Two keys are equal when api, options and tag all match.
 */
public final class ApiKey<O extends Api.Options> {
        public final Api api;
        public final Api.Options options;
        public final int hash;
        public final String tag;

        public ApiKey(Api api, Api.Options options, String tag) {
            this.api = api;
            this.options = options;
            this.tag = tag;
            // The hash is computed once. It stays consistent with equals only while options keeps
            // its own hash unchanged. A null element hashes as 0.
            this.hash = Arrays.hashCode(new Object[]{api, options, tag});
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            // The generic parameter is not checked, so keys with different O can compare equal.
            if (!(obj instanceof ApiKey)) {
                return false;
            }
            ApiKey apiKey = (ApiKey) obj;
            return ObjectUtils.equal(this.api, apiKey.api) && ObjectUtils.equal(this.options, apiKey.options) && ObjectUtils.equal(this.tag, apiKey.tag);
        }

        @Override
        public final int hashCode() {
            return this.hash;
        }
}
