/*
 * Wraps the CJ native render ad so callers avoid the library types. The constructor creates the ad
 * only when its class exists. loadAd relays the library callbacks to a caller listener,
 * getRenderAdInfo exposes the loaded image URL through a small interface, and transformView turns
 * the caller's layout and click views into the ad view. Without the library, loadAd reports
 * onError "-1", and the other two return null.
 */
package com.zalvarex.ads.proxy;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cj.mobile.CJRenderNative;
import cj.mobile.constants.RenderAdInfo;
import cj.mobile.listener.CJRenderListener;

import java.util.List;

public class CJRenderNativeProxy {
    private static final String TAG = "CJRenderNativeProxy";
    /**
     * Null marks a missing library. getRenderAdInfo and transformView return null in that case, so
     * callers must handle null.
     */
    private Object realAd;

    private static boolean checkSdk() {
        try { Class.forName("cj.mobile.CJRenderNative"); return true; }
        catch (ClassNotFoundException e) { return false; }
    }

    public interface CJRenderAdInfoProxy {
        String getImgUrl();
    }

    /**
     * Has no onClose, unlike the banner, interstitial and splash listeners.
     */
    public interface CJRenderListenerProxy {
        void onLoad();
        void onShow();
        void onClick();
        void onError(String code, String msg);
    }

    public CJRenderNativeProxy() {
        if (checkSdk()) { realAd = new CJRenderNative(); }
        else { Log.w(TAG, "CJRenderNativeProxy: SDK not loaded"); }
    }

    public void loadAd(Context context, String rack_key, CJRenderListenerProxy listener) {
        if (realAd == null) {
            Log.w(TAG, "loadAd: SDK not loaded");
            if (listener != null) listener.onError("-1", "Ad SDK not loaded");
            return;
        }
        ((CJRenderNative) realAd).loadAd(context, rack_key, new CJRenderListener() {
            @Override public void onLoad() { if (listener != null) listener.onLoad(); }
            @Override public void onShow() { if (listener != null) listener.onShow(); }
            @Override public void onClick() { if (listener != null) listener.onClick(); }
            @Override public void onError(String code, String msg) { if (listener != null) listener.onError(code, msg); }
        });
    }

    public CJRenderAdInfoProxy getRenderAdInfo() {
        if (realAd == null) return null;
        // Can be null before a load has finished, and that null is passed on to the caller.
        final RenderAdInfo info = ((CJRenderNative) realAd).getRenderAdInfo();
        if (info == null) return null;
        // The anonymous class keeps the info object, so getImgUrl reads it each time it is called
        // rather than copying the URL now.
        return new CJRenderAdInfoProxy() {
            @Override
            public String getImgUrl() {
                return info.getImgUrl();
            }
        };
    }

    /**
     * Returns null with only a log when the library is missing. The caller must check before
     * adding the result to a layout.
     */
    public View transformView(Activity activity, ViewGroup viewGroup, List<View> clickViews) {
        if (realAd == null) { Log.w(TAG, "transformView: SDK not loaded"); return null; }
        return ((CJRenderNative) realAd).transformView(activity, viewGroup, clickViews);
    }
}
