/*
 * Wraps the CJ interstitial ad with the same guard as the banner wrapper. A class check in the
 * constructor decides whether realAd is created, and loadAd and showAd cast it only when it is
 * set. Library callbacks are relayed one for one to the caller's listener. Without the library,
 * loadAd reports onError "-1" and showAd only logs.
 */
package com.zalvarex.ads.proxy;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cj.mobile.CJInterstitial;
import cj.mobile.listener.CJInterstitialListener;

public class CJInterstitialProxy {
    private static final String TAG = "CJInterstitialProxy";
    /**
     * Stays null when the library is missing. Both public methods use that as their only test.
     */
    private Object realAd;

    private static boolean checkSdk() {
        try { Class.forName("cj.mobile.CJInterstitial"); return true; }
        catch (ClassNotFoundException e) { return false; }
    }

    public interface CJInterstitialListenerProxy {
        void onLoad();
        void onShow();
        void onClick();
        void onClose();
        void onError(String code, String msg);
    }

    public CJInterstitialProxy() {
        if (checkSdk()) { realAd = new CJInterstitial(); }
        else { Log.w(TAG, "CJInterstitialProxy: SDK not loaded"); }
    }

    /**
     * Takes a Context for loading, while showAd needs an Activity.
     */
    public void loadAd(Context context, String rack_key, CJInterstitialListenerProxy listener) {
        if (realAd == null) {
            Log.w(TAG, "loadAd: SDK not loaded");
            // Reports the failure at once, on the calling thread, so the listener must be ready
            // before loadAd is called.
            if (listener != null) listener.onError("-1", "Ad SDK not loaded");
            return;
        }
        ((CJInterstitial) realAd).loadAd(context, rack_key, new CJInterstitialListener() {
            @Override public void onLoad() { if (listener != null) listener.onLoad(); }
            @Override public void onShow() { if (listener != null) listener.onShow(); }
            @Override public void onClick() { if (listener != null) listener.onClick(); }
            @Override public void onClose() { if (listener != null) listener.onClose(); }
            @Override public void onError(String code, String msg) { if (listener != null) listener.onError(code, msg); }
        });
    }

    public void showAd(Activity activity) {
        if (realAd != null) ((CJInterstitial) realAd).showAd(activity);
        else Log.w(TAG, "showAd: SDK not loaded");
    }
}
