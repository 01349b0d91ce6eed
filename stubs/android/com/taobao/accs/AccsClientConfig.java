/*
 * Stand-in for the Umeng push SDK (its ACCS channel is not rebuilt): no server is reached.
 */
package com.taobao.accs;

public class AccsClientConfig {
    private final String appKey;
    private final String appSecret;
    private final String tag;

    private AccsClientConfig(Builder builder) {
        appKey = builder.appKey;
        appSecret = builder.appSecret;
        tag = builder.tag;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getTag() {
        return tag;
    }

    public static class Builder {
        private String appKey;
        private String appSecret;
        private String tag;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public AccsClientConfig build() {
            return new AccsClientConfig(this);
        }
    }
}
