/*
 * Gathers the download confirm policy and extras into fixed fields, and nothing reads them here.
 */
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Baidu Mobads SDK's feed request parameters, which are not served. */
public class RequestParameters {
    public final int downloadAppConfirmPolicy;
    public final Map<String, String> extras;

    RequestParameters(Builder builder) {
        this.downloadAppConfirmPolicy = builder.policy;
        this.extras = builder.extras;
    }

    public static class Builder {
        private int policy;
        private final Map<String, String> extras = new HashMap<>();

        public Builder downloadAppConfirmPolicy(int policy) {
            this.policy = policy;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
