/*
 * Server address taken from the build's SERVER_URL configuration field.
 */
package com.example.library.CommonBase.core;

import com.example.library.BuildConfig;

public class Urls {
    public static final String SERVER_URL = BuildConfig.SERVER_URL;
}
