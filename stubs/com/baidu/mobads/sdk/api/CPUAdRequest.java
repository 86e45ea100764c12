package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu Mobads SDK's content (CPU) feed request, which is not served. */
public class CPUAdRequest {
    public final String customUserId;
    public final String subChannelId;

    CPUAdRequest(Builder builder) {
        this.customUserId = builder.customUserId;
        this.subChannelId = builder.subChannelId;
    }

    public static class Builder {
        private String customUserId;
        private String subChannelId;

        /**
         * The policy is dropped here; the Baidu SDK's builder keeps it in the request it builds.
         */
        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            this.customUserId = userId;
            return this;
        }

        public Builder setSubChannelId(String subChannelId) {
            this.subChannelId = subChannelId;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
