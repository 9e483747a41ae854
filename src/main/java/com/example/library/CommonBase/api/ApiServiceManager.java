/*
 * Builds one ApiServiceImpl with a 30000 read timeout, retry on connection failure, the server URL
 * plus a slash as its base, an empty header map and a single application interceptor. That
 * interceptor adds a User-Agent header and reads each response body in full. It passes the text to
 * checkResponse, which logs failed error codes, and then wraps the same text in a new body.
 * checkResponse swallows every exception, so responses that are not JSON pass through unchanged.
 */
package com.example.library.CommonBase.api;

import com.example.library.CommonBase.base.LibApplication;
import com.example.library.CommonBase.core.Urls;
import com.belrirex.api.ApiConfig;
import com.belrirex.api.service.ApiServiceImpl;
import com.belrirex.locallog.LocalLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * api访问网络管理对象
 */

public class ApiServiceManager {

    /**
     * Built once in the constructor; getApiService hands out this same instance every time.
     */
    private ApiServiceImpl apiService;
    private boolean needLogoutPop = true;

    public ApiServiceManager() {
        List<Interceptor> interceptorList = new ArrayList<>();
        List<Interceptor> networkInterceptors = new ArrayList<>();
        interceptorList.add(new CookiesInterceptor());

        Map<String, String> header = new HashMap<>();
        apiService = ApiServiceImpl.createApiServiceImpl(new ApiConfig.Builder()
                .readTimeout(30000L)
                .baseUrl(Urls.SERVER_URL + "/")
                .retryOnConnectionFailure(true)
                .header(header)
                .networkInterceptor(networkInterceptors)
                .interceptor(interceptorList)
                .build());


    }

    public ApiServiceImpl getApiService() {
        return apiService;
    }


    private class CookiesInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            builder.addHeader("User-Agent", "galmeto-android-");
            RequestBody content = chain.request().body();
            if (content != null) {
                builder.method(chain.request().method(), content);
            }
            Request request = builder.build();
            Response response = chain.proceed(request);
            if (response.body() != null) { // 读取响应体检查错误码后重新包装返回；响应体为空时再次发起请求
                // string() consumes the body stream, so the response returned below carries a new
                // body built from this text. Passing the original response downstream would hand
                // on a body that has already been read.
                String responseText = response.body().string();
                checkResponse(responseText);
                return response.newBuilder().body(
                        ResponseBody.create(
                                response.body().contentType(), responseText))
                        .build();
            } else {
                return chain.proceed(request);
            }
        }
    }

    /**
     * 检查返回的错误码，请求失败时记录日志
     *
     * @param content
     */
    private void checkResponse(String content) {
        try {
            JSONObject result = new JSONObject(content);
            // getLong throws if errorCode is absent or not numeric. The discarded msg read on the
            // next line throws if msg is absent. In both cases the catch skips logging completely.
            long error = result.getLong("errorCode");
            result.getString("msg");
            LibApplication.getInstance().getCurrentActivity();
            if (error != 0) {//请求失败都会记录
                // A 404 logs the code joined to the msg field, and any other non-zero code uses
                // the message field. For example, errorCode 500 with message "busy" logs
                // "500busy". A missing message field throws and nothing is logged.
                if (error == 404) {
                    LocalLogger.getLogger().logService("httpError",result.getInt("errorCode") + result.getString("msg"));
                } else {
                    LocalLogger.getLogger().logService("httpError",result.getInt("errorCode") + result.getString("message"));
                }
            }
        } catch (Exception e) {
            // Failures only print a stack trace; the interceptor still returns the response built
            // from the text.
            e.printStackTrace();
        }
    }


}
