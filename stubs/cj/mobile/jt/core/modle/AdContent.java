/* Stand-in for the CJ ad SDK's AdContent: the texts and image addresses of one ad. */
package cj.mobile.jt.core.modle;

public class AdContent {

    public AdInfo adInfo = new AdInfo();

    public AppInfo appInfo;

    public Config config = new Config();

    public static class AdInfo {
        public String iconUrl;
        public String title;
        public String description;
        public String label;
    }

    public static class AppInfo {
        public String iconUrl;
        public String appName;
        public String description;
    }

    public static class Config {
        public ShakeConfig shakeConfig;
    }
}
