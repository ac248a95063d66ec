/*
 * Checks for an installed package by asking the application context's package manager for its
 * info. A null or empty name returns false without a lookup, and an unknown name returns false
 * through NameNotFoundException.
 */
package com.base.library.util;

import android.content.pm.PackageManager;

import com.base.library.application.MainApplication;

public class CheckInstallAppUtil {
    public static boolean isInstallApp(String packageName) {
        if (packageName == null || packageName.length() == 0) {
            return false;
        }
        try {
            MainApplication.appContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
