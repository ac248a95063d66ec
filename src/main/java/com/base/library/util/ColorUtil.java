package com.base.library.util;

import android.graphics.Color;

public class ColorUtil {
    /**
     * The colour a fraction (0 to 1) of the way from startColor to endColor, alpha included.
     */
    public static int colorChange(int startColor, int endColor, float fraction) {
        fraction = Math.max(0f, Math.min(1f, fraction));
        int a = (int) (Color.alpha(startColor) + (Color.alpha(endColor) - Color.alpha(startColor)) * fraction);
        int r = (int) (Color.red(startColor) + (Color.red(endColor) - Color.red(startColor)) * fraction);
        int g = (int) (Color.green(startColor) + (Color.green(endColor) - Color.green(startColor)) * fraction);
        int b = (int) (Color.blue(startColor) + (Color.blue(endColor) - Color.blue(startColor)) * fraction);
        return Color.argb(a, r, g, b);
    }

    /**
     * The colour lightened half way to white.
     */
    public static int getBrighterColor(int color) {
        return colorChange(color, (Color.WHITE & 0x00ffffff) | (color & 0xff000000), 0.5f);
    }

    /**
     * The lighter start colour of a gradient that ends in color.
     */
    public static int getGradient(int color) {
        return colorChange(color, (Color.WHITE & 0x00ffffff) | (color & 0xff000000), 0.3f);
    }
}
