package com.example.library;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean LOG_DEBUG = BuildConfig.DEBUG;
  public static final String LIBRARY_PACKAGE_NAME = "com.example.library";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 36;
  public static final String VERSION_NAME = "3.9.0";
  public static final String SERVER_URL = "https://api.service.example/";
  /**
   * 是否测试环境
   */
  public static final Boolean isTest = false;
  /**
   * 是否运行canaryLeakTool插件，true表示会运行，false表示不会运行
   */
  public static final boolean USE_CANARY = false;
}
