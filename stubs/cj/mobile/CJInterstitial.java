/* Stand-in for the CJ ad SDK: an interstitial ad that never loads (onError "-1"). */
package cj.mobile;

import android.app.Activity;
import android.content.Context;

import cj.mobile.listener.CJInterstitialListener;

public class CJInterstitial {

    public void loadAd(Context context, String adId, CJInterstitialListener listener) {
        if (listener != null) {
            listener.onError("-1", CJMobileAd.NO_ADS);
        }
    }

    public void showAd(Activity activity) {
    }
}
