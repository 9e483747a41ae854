package com.example.library.CommonBase.module.api;

import com.example.library.CommonBase.constants.Constants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the Bmob REST keys set in Constants to the requests sent to the Bmob API; other requests
 * pass unchanged.
 */
public class BaseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (Constants.BMOB_API_BASEURL != null && request.url().toString().startsWith(Constants.BMOB_API_BASEURL)) {
            request = request.newBuilder()
                    .header("X-Bmob-Application-Id", Constants.BMOB_APP_ID)
                    .header("X-Bmob-REST-API-Key", Constants.BMOB_API_KEY)
                    .build();
        }
        return chain.proceed(request);
    }
}
