/*
 * Identifies a client by the triple of API, options and tag so it can key a map; the hash is
 * computed once in the constructor, and equality compares all three fields with null-tolerant
 * checks.
 */
package app.auth;

import java.util.Arrays;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class ApiKey<O extends Api.ApiOptions> {
        public final Api api;
        public final Api.ApiOptions options;
        public final int hash;
        public final String tag;

        public ApiKey(Api api, Api.ApiOptions options, String tag) {
            this.api = api;
            this.options = options;
            this.tag = tag;
            // Arrays.hashCode tolerates null elements, hashing each one as 0.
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
            // The type parameter is erased at runtime, so only the three fields decide equality.
            if (!(obj instanceof ApiKey)) {
                return false;
            }
            ApiKey apiKey = (ApiKey) obj;
            return Objects.equal(this.api, apiKey.api) && Objects.equal(this.options, apiKey.options) && Objects.equal(this.tag, apiKey.tag);
        }

        @Override
        public final int hashCode() {
            return this.hash;
        }
}
