/*
 * Builds one Retrofit instance from an ApiConfig and keeps it in the field set by the private
 * constructor. createApiServiceImpl first sets the read timeout and retry flag on an OkHttp client
 * builder. It then adds interceptors in a fixed order: the header-setting interceptor, then
 * config.interceptors as application interceptors, then config.networkInterceptors at network
 * level. Retrofit gets the finished client, the base URL and an RxJava 2 call adapter.
 */
package com.belrirex.api.service;

import com.belrirex.api.ApiConfig;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit client of one server, built from an ApiConfig: its headers go on every request.
 */
public class ApiServiceImpl {
    private final Retrofit mRetrofit;

    private ApiServiceImpl(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    public static ApiServiceImpl createApiServiceImpl(ApiConfig config) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(config.retryOnConnectionFailure);
        // A null or empty map adds no interceptor. Because this one is added before
        // config.interceptors, those interceptors already see the configured headers and can
        // overwrite them.
        if (config.header != null && !config.header.isEmpty()) {
            client.addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                for (Map.Entry<String, String> entry : config.header.entrySet()) {
                    request.header(entry.getKey(), entry.getValue());
                }
                return chain.proceed(request.build());
            });
        }
        if (config.interceptors != null) {
            for (Interceptor interceptor : config.interceptors) {
                client.addInterceptor(interceptor);
            }
        }
        if (config.networkInterceptors != null) {
            for (Interceptor interceptor : config.networkInterceptors) {
                client.addNetworkInterceptor(interceptor);
            }
        }
        return new ApiServiceImpl(new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .build());
    }
}
