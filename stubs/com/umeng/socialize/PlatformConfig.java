/* Stand-in for the Umeng share SDK (not served here): takes the WeChat keys the app hands over and
   drops them, because this build links no share platform. */
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
