/*
 * Converts between dp, sp and pixels using the resources' display metrics, and reads screen,
 * window and status-bar sizes. dp values scale by density, while sp values scale by scaledDensity,
 * which also follows the user's font size. Each conversion adds 0.5 before truncating, so positive
 * results round to the nearest pixel.
 */
package com.base.library.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        // Example: 10dp at density 2.75 gives 27.5 + 0.5, truncated to 28 px. A negative value
        // truncates toward zero after the 0.5 is added, so -10dp gives -27.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // Read from the context's resource metrics, whereas getDisplayWidth asks the activity's
        // window manager.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Width of the window's display area.
     */
    public static int getDisplayWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics leaves out the area of system decorations such as a navigation bar, which
        // getRealMetrics includes.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getDisplayHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Full height of the screen, system bars included.
     */
    public static int getRealScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics requires API level 17 or higher.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Height of the status bar in px: the system's value, or 25dp when it has none.
     */
    public static int getStatusHeighByDensity(Context context) {
        // Looks up the platform's status_bar_height dimen by name; an id of 0 means the resource
        // does not exist.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        return dip2px(context, 25);
    }

    /**
     * The view's x and y on the screen.
     */
    public static int[] getLocation(View view) {
        int[] location = new int[2];
        // getLocationOnScreen writes x into index 0 and y into index 1.
        view.getLocationOnScreen(location);
        return location;
    }
}
