package com.example.library.CommonBase.constants;

/**
 * Bmob settings. The application copies the values of its own app into the assignable fields at
 * start.
 */
public class Constants {
    public static String BMOB_APP_ID;
    public static String BMOB_API_KEY;
    public static String BMOB_API_BASEURL;

    public static final String BMOB_LIANAI_APP_ID = "BMOB_APP_ID";
    public static final String BMOB_LIANAI_API_KEY = "BMOB_REST_API_KEY";
    public static final String BMOB_LIANAI_API_BASEURL = "https://api2.bmob.cn/";
    public static final String BMOB_LIANAI_DOMAIN = "https://api2.bmob.cn/";
}
