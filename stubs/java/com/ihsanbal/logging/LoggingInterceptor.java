// Stand-in for ihsanbal LoggingInterceptor (com.ihsanbal.logging): logs through OkHttp's
// HttpLoggingInterceptor to android.util.Log when loggable, else passes the call through.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptor implements Interceptor {

    private final HttpLoggingInterceptor mDelegate;

    private LoggingInterceptor(Builder builder) {
        if (!builder.loggable || builder.level == Level.NONE) {
            mDelegate = null;
            return;
        }
        final int priority = builder.priority;
        final String requestTag = builder.requestTag;
        final String responseTag = builder.responseTag;
        // In this stub lines come out in the format of OkHttp's HttpLoggingInterceptor, and only
        // those starting "<--" get the response tag; the library itself formats request and
        // response logs in its own framed blocks.
        mDelegate = new HttpLoggingInterceptor(message ->
                Log.println(priority, message.startsWith("<--") ? responseTag : requestTag, message));
        mDelegate.setLevel(HttpLoggingInterceptor.Level.valueOf(builder.level.name()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (mDelegate == null) {
            return chain.proceed(chain.request());
        }
        return mDelegate.intercept(chain);
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "LoggingI";
        private String responseTag = "LoggingI";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
