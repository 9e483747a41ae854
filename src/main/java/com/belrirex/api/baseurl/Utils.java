/*
 * Static checks that turn a null into an exception, so callers either get a non-null value back or
 * fail at once.
 */
package com.belrirex.api.baseurl;

import okhttp3.HttpUrl;

class Utils {
    private Utils() {
        throw new IllegalStateException("do not instantiation me");
    }

    /**
     * HttpUrl.parse returns null for a string it cannot parse, such as one without an http or
     * https scheme, and that null becomes an InvalidUrlException.
     */
    static HttpUrl checkUrl(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new InvalidUrlException(url);
        }
        return httpUrl;
    }

    static <T> T checkNotNull(T obj, String errorMessage) {
        if (obj == null) {
            throw new NullPointerException(errorMessage);
        }
        return obj;
    }
}
