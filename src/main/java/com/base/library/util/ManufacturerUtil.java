/*
 * Each public check calls is(), which compares Build.MANUFACTURER with a fixed maker name without
 * regard to case.
 */
package com.base.library.util;

import android.os.Build;

/**
 * The device maker, from Build.MANUFACTURER.
 */
public class ManufacturerUtil {
    private static boolean is(String maker) {
        // The null check keeps equalsIgnoreCase safe, and the case-insensitive match lets "huawei"
        // match "HUAWEI".
        return Build.MANUFACTURER != null && Build.MANUFACTURER.equalsIgnoreCase(maker);
    }

    public static boolean isHuawei() {
        return is("HUAWEI");
    }

    public static boolean isHonor() {
        return is("HONOR");
    }

    public static boolean isXiaomi() {
        return is("Xiaomi");
    }

    public static boolean isOppo() {
        return is("OPPO");
    }

    public static boolean isVivo() {
        return is("vivo");
    }
}
