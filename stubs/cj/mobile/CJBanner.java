/* Stand-in for the CJ ad SDK: a banner ad that never loads (onError "-1"). */
package cj.mobile;

import android.app.Activity;
import android.view.ViewGroup;

import cj.mobile.listener.CJBannerListener;

public class CJBanner {

    public void loadAd(Activity activity, String adId, int width, int height, CJBannerListener listener) {
        if (listener != null) {
            listener.onError("-1", CJMobileAd.NO_ADS);
        }
    }

    public void showAd(ViewGroup container) {
    }
}
