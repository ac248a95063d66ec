/*
 * Static front for the CJ ad library's global settings and start-up. Each call first checks that
 * the library class can be loaded. When it can, the call goes straight to CJMobileAd; when it
 * cannot, the call logs and, for init, reports failure to the listener. Three setters go through
 * reflection instead, so they also cope with a library that lacks that method. No state is kept
 * between calls.
 */
package com.zalvarex.ads.proxy;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import cj.mobile.CJMobileAd;
import cj.mobile.listener.CJInitListener;

public class CJMobileAdProxy {
    private static final String TAG = "CJMobileAdProxy";

    /**
     * Looks the class up again on every call, with no caching. It is public, so callers can test
     * for the library before they use the other proxies.
     */
    public static boolean checkSdk() {
        try {
            Class.forName("cj.mobile.CJMobileAd");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public interface CJInitListenerProxy {
        void initSuccess();
        void initFailed(String msg);
    }

    public static void isCanUseAppList(boolean canUse) {
        if (checkSdk()) {
            CJMobileAd.isCanUseAppList(canUse);
        } else {
            Log.w(TAG, "isCanUseAppList: SDK not loaded");
        }
    }

    public static void privacyCompliance(Application application, boolean isCan) {
        if (checkSdk()) {
            CJMobileAd.privacyCompliance(application, isCan);
        } else {
            Log.w(TAG, "privacyCompliance: SDK not loaded");
        }
    }

    public static void setIsOpenShake(boolean is_open) {
        if (checkSdk()) {
            CJMobileAd.setIsOpenShake(is_open);
        } else {
            Log.w(TAG, "setIsOpenShake: SDK not loaded");
        }
    }

    /**
     * On success or failure the outcome reaches the caller only through the listener. A null
     * listener gets no word of either.
     */
    public static void init(Context context, String token, CJInitListenerProxy listener) {
        if (!checkSdk()) {
            Log.w(TAG, "init: SDK not loaded");
            // Gives a fixed message here, while failures from the library pass on the library's
            // own errorMsg.
            if (listener != null) listener.initFailed("Ad SDK not loaded");
            return;
        }
        CJMobileAd.init(context, token, new CJInitListener() {
            @Override
            public void initSuccess() {
                if (listener != null) listener.initSuccess();
            }

            @Override
            public void initFailed(String errorMsg) {
                if (listener != null) listener.initFailed(errorMsg);
            }
        });
    }

    public static void setAppUserId(String appUserId) {
        if (checkSdk()) {
            CJMobileAd.setAppUserId(appUserId);
        } else {
            Log.w(TAG, "setAppUserId: SDK not loaded");
        }
    }

    /**
     * Goes through reflection, so a library without this method, or with a different signature,
     * only logs instead of failing to link.
     */
    public static void setLogEnable(boolean isOpen) {
        try {
            Class<?> clazz = Class.forName("cj.mobile.CJMobileAd");
            // getDeclaredMethod sees only methods declared on CJMobileAd itself, not inherited
            // ones. A missing method raises NoSuchMethodException, which the catch below handles.
            java.lang.reflect.Method method = clazz.getDeclaredMethod("setLogEnable", boolean.class);
            // The receiver is null because the method is static. Any exception the call itself
            // throws is also caught and logged as "not supported".
            method.invoke(null, isOpen);
        } catch (Exception e) {
            Log.w(TAG, "setLogEnable: method not supported");
        }
    }

    /**
     * Same reflective pattern as setLogEnable. Every failure, not only a missing method, ends in
     * the same warning.
     */
    public static void setPersonalizedAdEnabled(boolean enabled) {
        try {
            Class<?> clazz = Class.forName("cj.mobile.CJMobileAd");
            java.lang.reflect.Method method = clazz.getDeclaredMethod("setPersonalizedAdEnabled", boolean.class);
            method.invoke(null, enabled);
        } catch (Exception e) {
            Log.w(TAG, "setPersonalizedAdEnabled: method not supported");
        }
    }

    public static void setOaidEnable(boolean isOpen) {
        try {
            Class<?> clazz = Class.forName("cj.mobile.CJMobileAd");
            java.lang.reflect.Method method = clazz.getDeclaredMethod("setOaidEnable", boolean.class);
            method.invoke(null, isOpen);
        } catch (Exception e) {
            Log.w(TAG, "setOaidEnable: method not supported");
        }
    }
}
