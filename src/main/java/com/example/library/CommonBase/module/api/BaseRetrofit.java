/*
 * Lazily builds and caches a single Retrofit instance for the base URL in
 * Constants.BMOB_API_BASEURL. getBmobRetrofit creates it on the first call, and later calls get
 * the same object. initRetrofit builds an OkHttp client that runs a custom interceptor and then a
 * logging interceptor, and adds a string converter and an RxJava2 call adapter.
 */
package com.example.library.CommonBase.module.api;

import android.util.Log;

import com.example.library.CommonBase.constants.Constants;
import com.example.library.CommonBase.utils.StringConverterFactory;
import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class BaseRetrofit {

    private static Retrofit bmobRetrofit;

    private static Retrofit initRetrofit(String url){
        // Logging is configured but turned off with loggable(false), so it prints nothing until
        // that flag changes.
        LoggingInterceptor httpLoggingInterceptor  = new LoggingInterceptor
                .Builder()//构建者模式
                .loggable(false) //是否开启日志打印
                .setLevel(Level.BASIC) //打印的等级
                .log(Log.INFO) // 打印类型
                .request("Request") // request的Tag
                .response("Response")// Response的Tag
                .build();

        // BaseInterceptor is added first, so it sees each request before the logging interceptor
        // does.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new BaseInterceptor())
                .addInterceptor(httpLoggingInterceptor)
                .build();

        return new Retrofit.Builder()
                .baseUrl(url)
                //增加返回String支持
                .addConverterFactory(StringConverterFactory.create())
                //增加返回值为Observable<T>支持
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    public static Retrofit getBmobRetrofit(){
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each building a client.
        if(bmobRetrofit == null){
            synchronized (BaseRetrofit.class){
                if(bmobRetrofit == null){
                    bmobRetrofit = initRetrofit(Constants.BMOB_API_BASEURL);
                }
            }
        }
        return bmobRetrofit;
    }
}
