/*
 * Build-wide constants: a test flag, the package name, the API version number, and a FileProvider
 * authority string built on the package name.
 */
package com.zalvarex.common.config;

public class Config {
    public final static boolean IS_TEST = false;

    public final static String APP_PACKAGE = "com.zalvarex.yixingetc";

    /**
     * 接口版本
     */
    public final static int API_VERSION = 131;

    /**
     * file provider authorities
     */
    public static final String UPDATE_FILE_PRIVIDER_AUTHORITIES = "com.zalvarex.yixingetc"
            + ".UpdateFilePrivider.provider";

}
