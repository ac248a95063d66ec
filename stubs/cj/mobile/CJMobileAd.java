/* Stand-in for the CJ ad SDK (not served here): an ad service that is not there. The switches are
   accepted and init reports initFailed; the ad classes load nothing and report onError. */
package cj.mobile;

import android.app.Application;
import android.content.Context;

import cj.mobile.listener.CJInitListener;

public class CJMobileAd {

    /** Message of every failure the CJ stand-ins report. */
    static final String NO_ADS = "no ad service in this build";

    public static void isCanUseAppList(boolean canUse) {
    }

    public static void privacyCompliance(Application application, boolean isCan) {
    }

    public static void setIsOpenShake(boolean open) {
    }

    public static void setAppUserId(String appUserId) {
    }

    public static void init(Context context, String appKey, CJInitListener listener) {
        if (listener != null) {
            listener.initFailed(NO_ADS);
        }
    }
}
