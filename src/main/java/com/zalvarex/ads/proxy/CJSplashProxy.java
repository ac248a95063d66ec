/*
 * Wraps the CJ splash ad with the same class check as the other ad wrappers. loadAd takes the size
 * and relays the library callbacks to the caller's listener, showAd puts the ad into a container
 * of an Activity, and destroy releases it. Each method casts realAd only when the constructor
 * could create it, and otherwise logs, with loadAd also reporting onError "-1".
 */
package com.zalvarex.ads.proxy;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import cj.mobile.CJSplash;
import cj.mobile.listener.CJSplashListener;

public class CJSplashProxy {
    private static final String TAG = "CJSplashProxy";
    /**
     * Set once in the constructor and never cleared, so destroy leaves it set.
     */
    private Object realAd;

    private static boolean checkSdk() {
        try { Class.forName("cj.mobile.CJSplash"); return true; }
        catch (ClassNotFoundException e) { return false; }
    }

    public interface CJSplashListenerProxy {
        void onLoad();
        void onShow();
        void onClick();
        void onClose();
        void onError(String code, String msg);
    }

    public CJSplashProxy() {
        if (checkSdk()) { realAd = new CJSplash(); }
        else { Log.w(TAG, "CJSplashProxy: SDK not loaded"); }
    }

    public void loadAd(Activity activity, String rack_key, int width, int height, CJSplashListenerProxy listener) {
        if (realAd == null) {
            Log.w(TAG, "loadAd: SDK not loaded");
            if (listener != null) listener.onError("-1", "Ad SDK not loaded");
            return;
        }
        ((CJSplash) realAd).loadAd(activity, rack_key, width, height, new CJSplashListener() {
            @Override public void onLoad() { if (listener != null) listener.onLoad(); }
            @Override public void onShow() { if (listener != null) listener.onShow(); }
            @Override public void onClick() { if (listener != null) listener.onClick(); }
            @Override public void onClose() { if (listener != null) listener.onClose(); }
            @Override public void onError(String code, String msg) { if (listener != null) listener.onError(code, msg); }
        });
    }

    /**
     * Needs both the Activity and the container, unlike the banner, which takes only a container.
     */
    public void showAd(Activity activity, ViewGroup container) {
        if (realAd != null) ((CJSplash) realAd).showAd(activity, container);
        else Log.w(TAG, "showAd: SDK not loaded");
    }

    /**
     * Only logs when the library is missing, so calling it in teardown is harmless either way.
     */
    public void destroy() {
        if (realAd != null) ((CJSplash) realAd).destroy();
        else Log.w(TAG, "destroy: SDK not loaded");
    }
}
