/*
 * Unchecked exception for an unusable URL, naming the URL or a fixed marker when it is null or
 * empty.
 */
package com.belrirex.api.baseurl;

import android.text.TextUtils;

/**
 * 异常信息类
 */
public class InvalidUrlException extends RuntimeException {
    public InvalidUrlException(String url) {
        super("You've configured an invalid url : " + (TextUtils.isEmpty(url) ? "EMPTY_OR_NULL_URL" : url));
    }
}
