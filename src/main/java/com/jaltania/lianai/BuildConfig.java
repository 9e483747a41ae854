package com.jaltania.lianai;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jaltania.lianai";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "aqq";
  public static final int VERSION_CODE = 36;
  public static final String VERSION_NAME = "3.9.0";
  public static final boolean LOG_DEBUG = false;
  public static final String APPNAME = "qq";
  public static final String have_pay = "true";
  public static final String have_ad = "true";
}
