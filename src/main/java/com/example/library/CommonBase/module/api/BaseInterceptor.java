package com.example.library.CommonBase.module.api;

import com.example.library.CommonBase.constants.Constants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the Bmob REST keys set in Constants to every request.
 */
public class BaseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (Constants.BMOB_APP_ID != null) {
            builder.header("X-Bmob-Application-Id", Constants.BMOB_APP_ID);
        }
        if (Constants.BMOB_API_KEY != null) {
            builder.header("X-Bmob-REST-API-Key", Constants.BMOB_API_KEY);
        }
        return chain.proceed(builder.build());
    }
}
