/*
 * Bundles the HTTP client settings that ApiServiceImpl.createApiServiceImpl reads, assembled
 * through the nested Builder. Each Builder setter stores one value and returns the builder so
 * calls can be chained. build hands the builder to the private constructor, which copies every
 * value into a final field. Values never set stay at Java defaults: a read timeout of zero, retry
 * off, and a null base URL, header map and interceptor lists.
 */
package com.belrirex.api;

import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * Settings of the HTTP client built by ApiServiceImpl.
 */
public class ApiConfig {
    public final long readTimeout;
    public final String baseUrl;
    public final boolean retryOnConnectionFailure;
    public final Map<String, String> header;
    public final List<Interceptor> networkInterceptors;
    public final List<Interceptor> interceptors;

    /**
     * Assigns each builder field by reference, so the header map and interceptor lists are the
     * caller's own objects. Two builds from one builder share them.
     */
    private ApiConfig(Builder builder) {
        readTimeout = builder.readTimeout;
        baseUrl = builder.baseUrl;
        retryOnConnectionFailure = builder.retryOnConnectionFailure;
        header = builder.header;
        networkInterceptors = builder.networkInterceptors;
        interceptors = builder.interceptors;
    }

    public static class Builder {
        private long readTimeout;
        private String baseUrl;
        private boolean retryOnConnectionFailure;
        private Map<String, String> header;
        private List<Interceptor> networkInterceptors;
        private List<Interceptor> interceptors;

        /**
         * @param readTimeout in milliseconds
         */
        public Builder readTimeout(long readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder retryOnConnectionFailure(boolean retry) {
            this.retryOnConnectionFailure = retry;
            return this;
        }

        public Builder header(Map<String, String> header) {
            this.header = header;
            return this;
        }

        public Builder networkInterceptor(List<Interceptor> networkInterceptors) {
            this.networkInterceptors = networkInterceptors;
            return this;
        }

        public Builder interceptor(List<Interceptor> interceptors) {
            this.interceptors = interceptors;
            return this;
        }

        public ApiConfig build() {
            return new ApiConfig(this);
        }
    }
}
