/*
 * App-wide constants: a test switch, a project code and a service phone number.
 */
package com.zalvarex.yixingetc.configs;

/**
 * 此类用于APP的全局配置
 */
public class Config {
    public static final boolean IS_TEST = false;
    public static final int APP_PROJECT_CODE = 4;
    public static final String SERVICE_PHONE = "10000000000";

}
