/* Stand-in for the CJ ad SDK: a splash ad that never loads (onError "-1"). */
package cj.mobile;

import android.app.Activity;
import android.view.ViewGroup;

import cj.mobile.listener.CJSplashListener;

public class CJSplash {

    public void loadAd(Activity activity, String adId, int width, int height, CJSplashListener listener) {
        if (listener != null) {
            listener.onError("-1", CJMobileAd.NO_ADS);
        }
    }

    public void showAd(Activity activity, ViewGroup container) {
    }

    public void destroy() {
    }
}
