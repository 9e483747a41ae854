/*
 * Holds a single compile-time test flag, fixed at false.
 */
package com.example.library.CommonBase.utils;

/**
 * 公司配置信息
 */
public class CompanyConfig {
    public static final boolean isTest = false;
}
