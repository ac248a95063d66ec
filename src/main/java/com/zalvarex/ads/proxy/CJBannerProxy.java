/*
 * Wraps the CJ banner ad so the app still runs when that library is absent at runtime. The
 * constructor checks for the class and only then creates the ad, which it keeps in realAd typed as
 * Object. loadAd relays each library callback to the caller's listener, and showAd hands a
 * container to the banner. With no library both methods only log, and loadAd reports failure
 * through onError with code "-1".
 */
package com.zalvarex.ads.proxy;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import cj.mobile.CJBanner;
import cj.mobile.listener.CJBannerListener;

public class CJBannerProxy {
    private static final String TAG = "CJBannerProxy";
    /**
     * Null means the library class was not found. Each method checks it before casting, so no
     * library type is touched when it is absent.
     */
    private Object realAd;

    private static boolean checkSdk() {
        try { Class.forName("cj.mobile.CJBanner"); return true; }
        catch (ClassNotFoundException e) { return false; }
    }

    public interface CJBannerListenerProxy {
        void onLoad();
        void onShow();
        void onClick();
        void onClose();
        void onError(String code, String msg);
    }

    public CJBannerProxy() {
        if (checkSdk()) { realAd = new CJBanner(); }
        else { Log.w(TAG, "CJBannerProxy: SDK not loaded"); }
    }

    public void loadAd(Activity activity, String rack_key, int width, int height, CJBannerListenerProxy listener) {
        if (realAd == null) {
            Log.w(TAG, "loadAd: SDK not loaded");
            // A null listener is allowed here and in every relayed callback; events are then
            // dropped.
            if (listener != null) listener.onError("-1", "Ad SDK not loaded");
            return;
        }
        ((CJBanner) realAd).loadAd(activity, rack_key, width, height, new CJBannerListener() {
            @Override public void onLoad() { if (listener != null) listener.onLoad(); }
            @Override public void onShow() { if (listener != null) listener.onShow(); }
            @Override public void onClick() { if (listener != null) listener.onClick(); }
            @Override public void onClose() { if (listener != null) listener.onClose(); }
            @Override public void onError(String code, String msg) { if (listener != null) listener.onError(code, msg); }
        });
    }

    public void showAd(ViewGroup container) {
        if (realAd != null) ((CJBanner) realAd).showAd(container);
        else Log.w(TAG, "showAd: SDK not loaded");
    }
}
