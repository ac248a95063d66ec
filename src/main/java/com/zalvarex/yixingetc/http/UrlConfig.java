/*
 * Holds the base URL that HttpManage gives Retrofit; Retrofit requires its trailing slash.
 */
package com.zalvarex.yixingetc.http;

public class UrlConfig {
    public static final String ip = "https://api.etc-service.example/";

    public static String getBaseIP() {
        return ip;
    }
}
